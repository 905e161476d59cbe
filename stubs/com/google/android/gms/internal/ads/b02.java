// Stand-in for an enum converter: a() maps nothing.
package com.google.android.gms.internal.ads;

public final class b02 {
    public Object a(Object value) {
        return null;
    }
}
