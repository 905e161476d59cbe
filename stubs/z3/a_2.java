// Stand-in for the ad SDK's interstitial ad (InterstitialAd): no ad server; loads succeed, showing reports shown and closed at once.
package z3;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.pd0;

public class a_2 {
    public p3.l_2 contentCallback;

    /** Load: posted so the caller returns first. */
    public static void b(Context context, String adUnitId, p3.e_2 request, pd0 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.d(new a_2()));
    }

    public void c(p3.l_2 callback) {
        contentCallback = callback;
    }

    /** Show: nothing to display, so it is shown and dismissed at once. */
    public void e(Activity activity) {
        if (contentCallback != null) {
            contentCallback.c();
            contentCallback.a();
        }
    }
}
