// Stand-in for a serialized key template.
package com.google.android.gms.internal.ads;

public final class l12 {
    public static l12 a(c52 template) {
        return new l12();
    }
}
