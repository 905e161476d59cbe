// Stand-in for a describer interface.
package com.google.android.gms.internal.ads;

public interface qj2 {
    Object describe(Object object);
}
