// Stand-in for a executor factory: the int selects a variant nobody reads.
package com.google.android.gms.internal.ads;

public final class j90 {
    public j90(int variant) {
    }
}
