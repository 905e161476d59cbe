// Stand-in for androidx.fragment.app.FragmentActivity: owns the fragment manager and passes lifecycle calls on.
package androidx.fragment.app;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;

public class q_2 extends Activity {
    final z fragments = new z(this);

    public final z B() {
        return fragments;
    }

    @Override
    protected void onResume() {
        super.onResume();
        fragments.resumed = true;
        // a copy, since a fragment may add others while it is called
        for (n_2 f : new ArrayList<>(fragments.added)) {
            f.J();
        }
    }

    @Override
    protected void onPause() {
        fragments.resumed = false;
        for (n_2 f : new ArrayList<>(fragments.added)) {
            f.P();
        }
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        for (n_2 f : new ArrayList<>(fragments.added)) {
            f.T(outState);
        }
    }
}
