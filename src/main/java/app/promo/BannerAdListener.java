package app.promo;

import android.view.View;

import com.google.android.gms.ads.AdListener;

/**
 * Listener used by loadBannerAd. onAdLoaded() makes the hidden banner container visible.
 */
public final class BannerAdListener extends AdListener {

    public final AdHostActivity host;

    public BannerAdListener(AdHostActivity host) {
        this.host = host;
    }

    @Override
    public final void onAdLoaded() {
        host.bannerContainer.setVisibility(View.VISIBLE);
    }


}
