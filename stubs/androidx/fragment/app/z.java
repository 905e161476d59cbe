// Stand-in for androidx.fragment.app.FragmentManagerImpl, the manager that q_2.B() returns.
package androidx.fragment.app;

public final class z extends y_2 {
    z(q_2 activity) {
        super(activity);
    }
}
