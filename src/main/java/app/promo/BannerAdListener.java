package app.promo;

import android.view.View;

/**
 * Listener used by loadBannerAd. d() makes the hidden banner container visible.
 */
public final class BannerAdListener extends p3.c_2 {

    public final AdHostActivity host;

    public BannerAdListener(AdHostActivity host) {
        this.host = host;
    }

    @Override
    public final void d() {
        host.bannerContainer.setVisibility(View.VISIBLE);
    }


}
