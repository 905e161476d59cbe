// Stand-in for the secret bytes wrapper.
package com.google.android.gms.internal.ads;

public final class hc {
    public static Object e(Object bytes) {
        return bytes;
    }
}
