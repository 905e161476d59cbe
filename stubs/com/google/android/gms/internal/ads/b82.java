// Stand-in for a message builder: i the message being built.
package com.google.android.gms.internal.ads;

public final class b82 {
    public Object i;

    public void g() {
    }

    public Object e() {
        return null;
    }
}
