// Stand-in for the ad SDK's NativeAd: empty, every asset is null so its views hide.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

/**
 * Every getter returns null, unlike the SDK's NativeAd, which returns the loaded ad's assets.
 */
public class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public static class Image {
        public Drawable getDrawable() {
            return null;
        }
    }

    public String getHeadline() {
        return null;
    }

    public String getBody() {
        return null;
    }

    public String getCallToAction() {
        return null;
    }

    public Image getIcon() {
        return null;
    }

    public String getPrice() {
        return null;
    }

    public String getStore() {
        return null;
    }

    public Double getStarRating() {
        return null;
    }

    public String getAdvertiser() {
        return null;
    }

    public void destroy() {
    }
}
