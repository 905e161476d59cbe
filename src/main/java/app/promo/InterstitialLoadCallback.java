package app.promo;

import com.google.android.gms.internal.ads.pd0;
import com.draladex.photoframes.SupportApplication;

/**
 * Stores a loaded interstitial on the host. On failure it clears the reference, so
 * requestNavigation navigates directly.
 */
public final class InterstitialLoadCallback extends pd0 {

    public final AdHostActivity host;

    public InterstitialLoadCallback(AdHostActivity host) {
        this.host = host;
    }

    @Override
    public final void d(Object obj) {
        z3.a_2 interstitial = (z3.a_2) obj;
        host.interstitialAd = interstitial;
        interstitial.c(new InterstitialContentCallback(this));
    }

    @Override
    public final void c(p3.j_2 loadAdError) {
        host.interstitialAd = null;
        SupportApplication.j = false;
    }
}
