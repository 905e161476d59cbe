// Stand-in for the ad SDK's native ad listener wrapper: a the app's listener.
package com.google.android.gms.internal.ads;

public final class fx {
    public final d4.b_2.b_3 a;

    public fx(d4.b_2.b_3 a) {
        this.a = a;
    }
}
