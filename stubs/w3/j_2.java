// Stand-in for the ad SDK's native loader builder task: d() gives the builder.
package w3;

import android.content.Context;

import com.google.android.gms.internal.ads.iu;

public final class j_2 {
    public j_2(n_2 factory, Context context, String adUnitId, iu adapter) {
    }

    public g0_2 d(Context context, boolean remote) {
        return new g0_2();
    }
}
