// Stand-in for a one-argument consumer interface.
package com.google.android.gms.internal.ads;

public interface hk0 {
    void c(Object object);
}
