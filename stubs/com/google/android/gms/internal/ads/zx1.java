// Stand-in for AES-GCM parameters: a key size, b variant.
package com.google.android.gms.internal.ads;

public final class zx1 extends gw1 {
    public int a;
    public yx1 b;
}
