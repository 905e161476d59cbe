package app.promo;

/**
 * Once the interstitial has closed, or could not be shown, drops it and lets the host carry out
 * the navigation it was waiting for.
 */
public final class InterstitialContentCallback extends p3.l_2 {

    public final InterstitialLoadCallback callback;

    public InterstitialContentCallback(InterstitialLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void a() {
        navigate();
    }

    @Override
    public final void b(p3.a_2 error) {
        navigate();
    }

    public final void navigate() {
        AdHostActivity host = callback.host;
        host.interstitialAd = null;
        host.onAdStateChanged(host.pendingAction);
    }
}
