// Stand-in for the ad SDK's base ad view: no ad server; a load reports the (blank) ad shown to its listener.
package p3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class i_2 extends FrameLayout {
    public c_2 listener;

    public i_2(Context context) {
        super(context);
    }

    /** Load: posted so the caller finishes adding the view first; read at run time so a destroyed view reports nothing. */
    public void b(e_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.d();
        });
    }

    // No ad server: size and unit id change nothing.
    public void setAdSize(f_2 size) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    /** Destroy. */
    public void a() {
        listener = null;
    }

    /** Pause. */
    public void c() {
    }

    /** Resume. */
    public void d() {
    }
}
