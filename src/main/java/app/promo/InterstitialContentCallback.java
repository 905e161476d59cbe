package app.promo;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Once the interstitial has closed, or could not be shown, drops it and lets the host carry out
 * the navigation it was waiting for.
 */
public final class InterstitialContentCallback extends FullScreenContentCallback {

    public final InterstitialLoadCallback callback;

    public InterstitialContentCallback(InterstitialLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        navigate();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        navigate();
    }

    public final void navigate() {
        AdHostActivity host = callback.host;
        host.interstitialAd = null;
        host.onAdStateChanged(host.pendingAction);
    }
}
