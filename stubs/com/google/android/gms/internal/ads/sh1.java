// Stand-in for a one-argument release interface.
package com.google.android.gms.internal.ads;

public interface sh1 {
    void f(Object object);
}
