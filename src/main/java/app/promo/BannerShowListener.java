package app.promo;

import android.view.View;

import com.google.android.gms.ads.AdListener;

/**
 * On onAdLoaded(), reveals the banner container that loadBannerAd hid.
 */
public final class BannerShowListener extends AdListener {
    public final AdHostActivity host;
    public BannerShowListener(AdHostActivity host) {
        this.host = host;
    }

    @Override
    public final void onAdLoaded() {
        host.bannerContainer.setVisibility(View.VISIBLE);
    }
}
