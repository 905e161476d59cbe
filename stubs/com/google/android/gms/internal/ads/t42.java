// Stand-in for the HMAC key proto: its params and key value read back as this type.
package com.google.android.gms.internal.ads;

public final class t42 {
    public static t42 A(Object value, Object registry) throws p82 {
        return new t42();
    }

    public int w() {
        return 0;
    }

    public int m() {
        return 0;
    }

    public t42 B() {
        return this;
    }

    public t42 C() {
        return this;
    }

    public Object x() {
        return null;
    }

    public Object e() {
        return null;
    }
}
