/*
 * Reads and writes values in the private nagole_preferences file, the same file AppsSyncThread
 * writes.
 */
package app.imagetools;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Preferências de aplicativos promocionais
 */

public final class PromoPrefs {
	
	public static String getPromoApps(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("nagole_preferences", Context.MODE_PRIVATE);
        // Returns null when the key is absent, so a list that was never synced differs from a
        // stored empty string.
        if (preferences.contains("promo_apps")) {
            return preferences.getString("promo_apps", "");
        }
        return null;
    }
	
	public final static void saveTime(Context context, String key, long value) {
        SharedPreferences preferences = context.getSharedPreferences("nagole_preferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putLong(key, value);
        // apply() writes to disk asynchronously, but the in-memory value is readable at once.
        edit.apply();
    }
}
