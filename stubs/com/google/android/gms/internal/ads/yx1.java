// Stand-in for the AES-GCM variant values.
package com.google.android.gms.internal.ads;

public final class yx1 {
    public static final yx1 b = new yx1(), c = new yx1(), d = new yx1();
}
