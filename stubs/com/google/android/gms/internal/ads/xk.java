// Stand-in for the ad SDK's flag registry: a(context) does nothing; x9 is a flag key.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class xk {
    public static final Object x9 = "x9";

    public static void a(Context context) {
    }
}
