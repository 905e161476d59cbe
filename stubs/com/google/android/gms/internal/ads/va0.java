// Stand-in for a float factory: the int selects a variant nobody reads.
package com.google.android.gms.internal.ads;

public final class va0 {
    public va0(int variant) {
    }
}
