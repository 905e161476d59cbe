// Stand-in for androidx.fragment.app.FragmentTransaction: add, show, hide.
package androidx.fragment.app;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class FragmentTransaction implements Runnable {
    static final int ADD = 1, SHOW = 2, HIDE = 3;

    final FragmentManager fm;
    final ArrayList<Object[]> ops = new ArrayList<>();

    FragmentTransaction(FragmentManager fm) {
        this.fm = fm;
    }

    /** Adds f's view to containerId (looked up when the transaction runs). */
    public final void add(int containerId, Fragment f, String tag) {
        // the fragment knows its activity at once, so code before the add runs can reach it
        f.activity = fm.activity;
        f.tag = tag;
        ops.add(new Object[]{ADD, f, containerId});
    }

    public final void show(Fragment f) {
        ops.add(new Object[]{SHOW, f, 0});
    }

    public final void hide(Fragment f) {
        ops.add(new Object[]{HIDE, f, 0});
    }

    /** Runs after the main looper's current work, so containers inside views made now exist. */
    public final void commit() {
        new Handler(Looper.getMainLooper()).post(this);
    }

    public final void commitNow() {
        run();
    }

    @Override
    public void run() {
        FragmentActivity act = fm.activity;
        if (act.isDestroyed()) {
            return;
        }
        for (Object[] op : ops) {
            Fragment f = (Fragment) op[1];
            int kind = (Integer) op[0];
            if (kind == ADD) {
                // An already added fragment is skipped here, while the library's FragmentManager
                // throws IllegalStateException.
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
                // Only onCreateView, onActivityCreated and onResume run here; the library also
                // calls onAttach, onCreate, onViewCreated and onStart.
                View view = f.onCreateView(act.getLayoutInflater(), container, null);
                f.view = view;
                if (view != null) {
                    container.addView(view);
                    view.setVisibility(f.hidden ? View.GONE : View.VISIBLE);
                }
                f.onActivityCreated(null);
                if (fm.resumed) {
                    f.onResume();
                }
            } else {
                f.hidden = kind == HIDE;
                if (f.view != null) {
                    f.view.setVisibility(f.hidden ? View.GONE : View.VISIBLE);
                }
            }
        }
    }
}
