/*
 * Receives the result of loadInterstitialAd. Success stores the ad on the host and attaches
 * InterstitialContentCallback. Failure clears the host's ad, so requestNavigation navigates
 * directly, and resets isStoreLaunch.
 */
package app.promo;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.draladex.photoframes.SupportApplication;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    public final AdHostActivity host;

    public InterstitialLoadCallback(AdHostActivity host) {
        this.host = host;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitial) {
        host.interstitialAd = interstitial;
        // Attached before the ad can be shown.
        interstitial.setFullScreenContentCallback(new InterstitialContentCallback(this));
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        host.interstitialAd = null;
        SupportApplication.isStoreLaunch = false;
    }
}
