// Stand-in for the app-compat activity base (shrunk to f.h_2): the platform action bar does the work.
package f;

import android.app.ActionBar;

public class h_2 extends androidx.fragment.app.q_2 {

    public final Delegate E() {
        return new Delegate();
    }

    public final Bar F() {
        return new Bar();
    }

    public final class Delegate {
        /** The activity's theme must have no window action bar, as with the real one. */
        public final void x(androidx.appcompat.widget.Toolbar toolbar) {
            setActionBar(toolbar);
        }
    }

    public final class Bar {
        public final void m(boolean showUp) {
            ActionBar bar = getActionBar();
            if (bar != null) {
                bar.setDisplayHomeAsUpEnabled(showUp);
            }
        }
    }
}
