// Stand-in for the AES-GCM serialization holder.
package com.google.android.gms.internal.ads;

public final class by1 {
    public static z02 a;
}
