// Stand-in for a decoder factory: the int selects a variant nobody reads.
package com.google.android.gms.internal.ads;

public final class qf {
    public qf(int variant) {
    }
}
