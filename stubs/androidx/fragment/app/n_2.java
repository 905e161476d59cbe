// Stand-in for androidx.fragment.app.Fragment: a view of its own inside an activity container.
package androidx.fragment.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class n_2 {
    /** Set by overrides of the lifecycle calls, as the real "called" check wants. */
    public boolean J;
    public View L;
    public Bundle m;

    // package-private so they never clash with subclass fields
    q_2 activity;
    String tag;
    boolean added;
    boolean hidden;

    /** After M: the view exists. */
    public void H(Bundle savedInstanceState) {
    }

    public void J() {
    }

    public View M(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void P() {
    }

    public void T(Bundle outState) {
    }

    public final q_2 t() {
        return activity;
    }

    public final y_2 u() {
        return activity == null ? null : activity.B();
    }

    public final void g0(Bundle args) {
        m = args;
    }

    public final String E(int resId) {
        return activity.getString(resId);
    }

    public final boolean G() {
        return added && !hidden && L != null;
    }
}
