// Stand-in for androidx.fragment.app.FragmentManager: the added fragments of one activity.
package androidx.fragment.app;

import java.util.ArrayList;

public abstract class y_2 {
    final q_2 activity;
    final ArrayList<n_2> added = new ArrayList<>();
    boolean resumed;

    y_2(q_2 activity) {
        this.activity = activity;
    }

    /** Only fragments whose add has run are found, as with findFragmentByTag. */
    public n_2 D(String tag) {
        for (n_2 f : added) {
            if (tag != null && tag.equals(f.tag)) {
                return f;
            }
        }
        return null;
    }
}
