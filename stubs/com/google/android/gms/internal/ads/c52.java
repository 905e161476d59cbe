// Stand-in for the key template message: w() a builder.
package com.google.android.gms.internal.ads;

public final class c52 {
    public static b52 w() {
        return new b52();
    }
}
