// Stand-in for the AES-GCM key format message.
package com.google.android.gms.internal.ads;

public final class i42 {
    public static b82 y() {
        return new b82();
    }

    public static void B(i42 format, int keySize) {
    }

    public Object a() {
        return null;
    }
}
