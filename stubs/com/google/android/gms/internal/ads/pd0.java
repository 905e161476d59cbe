// Stand-in for the ad SDK's full-screen ad load callback: d(ad) loaded, c(error) failed; empty by default.
package com.google.android.gms.internal.ads;

public abstract class pd0 {
    public void d(Object ad) {
    }

    public void c(p3.j_2 loadAdError) {
    }
}
