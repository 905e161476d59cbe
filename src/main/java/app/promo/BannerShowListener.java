package app.promo;

import android.view.View;

/**
 * On d(), reveals the banner container that loadBannerAd hid.
 */
public final class BannerShowListener extends p3.c_2 {
    public final AdHostActivity host;
    public BannerShowListener(AdHostActivity host) {
        this.host = host;
    }

    @Override
    public final void d() {
        host.bannerContainer.setVisibility(View.VISIBLE);
    }
}
