// Stand-in for the ad SDK's client-side helpers: b a token the banner code reads.
package com.google.android.gms.internal.ads;

public final class l30 {
    public static final fn1 b = new fn1();
}
