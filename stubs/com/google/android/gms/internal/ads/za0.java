// Stand-in for a chunk factory: the int selects a variant nobody reads.
package com.google.android.gms.internal.ads;

public final class za0 {
    public za0(int variant) {
    }
}
