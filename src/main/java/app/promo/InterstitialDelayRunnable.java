/*
 * Delayed task posted by requestNavigation. It closes the progress dialog, then on the UI thread
 * shows the loaded interstitial and saves the current time under key_ad_sync_time, which starts
 * requestNavigation's 60 s cooldown.
 */
package app.promo;

import app.imagetools.PromoPrefs;

import com.draladex.photoframes.MainActivity;

public final class InterstitialDelayRunnable implements Runnable {

    public final AdHostActivity host;

    /**
     * Takes a MainActivity, the type requestNavigation passes.
     */
    public InterstitialDelayRunnable(MainActivity host) {
        this.host = host;
    }

    @Override
    public final void run() {
        AdHostActivity ctx = this.host;
        ctx.dismissProgress();

        ctx.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                InterstitialDelayRunnable runnable = InterstitialDelayRunnable.this;

                AdHostActivity activity = runnable.host;
                activity.interstitialAd.show(activity);

                PromoPrefs.saveTime(
                        runnable.host,
                        "key_ad_sync_time",
                        System.currentTimeMillis()
                );
            }
        });
    }
}
