// Stand-in for the ad SDK's native ad listener wrapper: a the app's listener.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.NativeAd;

public final class fx {
    public final NativeAd.OnNativeAdLoadedListener a;

    public fx(NativeAd.OnNativeAdLoadedListener a) {
        this.a = a;
    }
}
