/*
 * On its own thread, fetches the promo app list, stores it under promo_apps in nagole_preferences,
 * and records the sync moment through PromoPrefs.saveTime.
 */
package app.imagetools;

import android.content.Context;
import android.content.SharedPreferences;

import com.draladex.photoframes.utils.AppsRetriever;

/* Baixa a lista de aplicativos promocionais e guarda junto com a hora da sincronização. */
public final class AppsSyncThread extends Thread {

    public final Context context;

    public AppsSyncThread(Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        try {
            String promo_apps = AppsRetriever.fetch();
            SharedPreferences.Editor pref = context.getSharedPreferences("nagole_preferences", Context.MODE_PRIVATE).edit();
            pref.putString("promo_apps", promo_apps);
            pref.apply();
            // The sync time is saved only after the fetch and store succeed. An exception skips
            // it.
            PromoPrefs.saveTime(context, "prev_sync_time", System.currentTimeMillis());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This line sits after the catch, so serverUrl is cleared whether or not the fetch failed.
        AppsRetriever.serverUrl = null;
    }
}
