// Stand-in for a type with a c() callback.
package com.google.android.gms.internal.ads;

public interface qh0 {
    void c();
}
