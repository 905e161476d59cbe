// Stand-in for the ad SDK's BaseAdView: no ad server; a load reports the (blank) ad loaded to its listener.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class BaseAdView extends FrameLayout {
    public AdListener listener;

    public BaseAdView(Context context) {
        super(context);
    }

    /** Posted so the caller finishes adding the view first; read at run time so a destroyed view reports nothing. */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onAdLoaded();
        });
    }

    // No ad server: size and unit id change nothing.
    public void setAdSize(AdSize size) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void destroy() {
        listener = null;
    }

    public void pause() {
    }

    public void resume() {
    }
}
