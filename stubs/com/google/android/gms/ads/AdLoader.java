// Stand-in for the ad SDK's native AdLoader: no ad server; each load hands an empty native ad to the registered listener.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.fx;

public final class AdLoader {
    public final w3.b3_2 loader;

    public AdLoader(Context context, w3.b3_2 loader) {
        this.loader = loader;
    }

    /** Posted so the caller returns first, as a real load would. */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            fx listener = loader.a.a;
            if (listener != null) listener.a.onNativeAdLoaded(new NativeAd());
        });
    }
}
