// Stand-in for the ad SDK's ad loader client: a the service (none here, so loads are dropped), b the ad unit.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class f10 {
    public n00 a;
    public Object b;

    public f10(Context context, String adUnitId) {
        b = adUnitId;
    }
}
