// Stand-in for an ad SDK internal flag: k.d() is off, so AdLoader takes its direct path.
package com.google.android.gms.internal.ads;

public final class hm {
    public static final hm k = new hm();

    public Object d() {
        return Boolean.FALSE;
    }
}
