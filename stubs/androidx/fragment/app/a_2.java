// Stand-in for androidx.fragment.app.BackStackRecord, a fragment transaction: add, show, hide.
package androidx.fragment.app;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class a_2 implements Runnable {
    static final int ADD = 1, SHOW = 2, HIDE = 3;

    final y_2 fm;
    final ArrayList<Object[]> ops = new ArrayList<>();

    public a_2(y_2 fm) {
        this.fm = fm;
    }

    /** Adds f's view to containerId (looked up when the transaction runs). */
    public final void g(int containerId, n_2 f, String tag, int op) {
        // the fragment knows its activity at once, so code before the add runs can reach it
        f.activity = fm.activity;
        f.tag = tag;
        ops.add(new Object[]{ADD, f, containerId});
    }

    public final void m(n_2 f) {
        ops.add(new Object[]{SHOW, f, 0});
    }

    public final void k(n_2 f) {
        ops.add(new Object[]{HIDE, f, 0});
    }

    /** Runs after the main looper's current work, so containers inside views made now exist. */
    public final void e() {
        new Handler(Looper.getMainLooper()).post(this);
    }

    public final void d() {
        run();
    }

    @Override
    public void run() {
        q_2 act = fm.activity;
        if (act.isDestroyed()) {
            return;
        }
        for (Object[] op : ops) {
            n_2 f = (n_2) op[1];
            int kind = (Integer) op[0];
            if (kind == ADD) {
                if (f.added) {
                    continue;
                }
                int id = (Integer) op[2];
                ViewGroup container = (ViewGroup) act.findViewById(id);
                if (container == null) {
                    throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(id) + " for fragment " + f);
                }
                f.added = true;
                fm.added.add(f);
                View view = f.M(act.getLayoutInflater(), container, null);
                f.L = view;
                if (view != null) {
                    container.addView(view);
                    view.setVisibility(f.hidden ? View.GONE : View.VISIBLE);
                }
                f.H(null);
                if (fm.resumed) {
                    f.J();
                }
            } else {
                f.hidden = kind == HIDE;
                if (f.L != null) {
                    f.L.setVisibility(f.hidden ? View.GONE : View.VISIBLE);
                }
            }
        }
    }
}
