// Stand-in for the key template builder: holds nothing.
package com.google.android.gms.internal.ads;

public final class b52 {
    public void i(String typeUrl) {
    }

    public void j(Object value) {
    }

    public void h(u52 outputPrefixType) {
    }

    public Object e() {
        return null;
    }
}
