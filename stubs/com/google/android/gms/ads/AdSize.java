// Stand-in for the ad SDK's AdSize: a holder, nothing reads the size without an ad server.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50), INVALID = new AdSize(0, 0);
    // Set on a size made to the screen's width (an adaptive banner).
    public boolean adaptive;

    public AdSize(int widthDp, int heightDp) {
    }
}
