// Stand-in for the ad SDK's native ad loader (AdLoader): no ad server; each load hands an empty native ad to the registered listener.
package p3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.dx;
import com.google.android.gms.internal.ads.fx;

public final class d_2 {
    public final w3.b3_2 loader;

    public d_2(Context context, w3.b3_2 loader) {
        this.loader = loader;
    }

    /** Posted so the caller returns first, as a real load would. */
    public void a(e_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            fx listener = loader.a.a;
            if (listener != null) listener.a.a(new dx());
        });
    }
}
