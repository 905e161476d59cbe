// Stand-in for androidx.fragment.app.FragmentManager: the added fragments of one activity.
package androidx.fragment.app;

import java.util.ArrayList;

public final class FragmentManager {
    final FragmentActivity activity;
    final ArrayList<Fragment> added = new ArrayList<>();
    boolean resumed;

    FragmentManager(FragmentActivity activity) {
        this.activity = activity;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    /** Only fragments whose add has run are found, as with the real one. */
    public Fragment findFragmentByTag(String tag) {
        for (Fragment f : added) {
            if (tag != null && tag.equals(f.tag)) {
                return f;
            }
        }
        return null;
    }
}
