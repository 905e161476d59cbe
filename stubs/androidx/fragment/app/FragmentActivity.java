// Stand-in for androidx.fragment.app.FragmentActivity: owns the fragment manager and passes lifecycle calls on.
package androidx.fragment.app;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;

public class FragmentActivity extends Activity {
    final FragmentManager fragments = new FragmentManager(this);

    public final FragmentManager getSupportFragmentManager() {
        return fragments;
    }

    @Override
    protected void onResume() {
        super.onResume();
        fragments.resumed = true;
        // a copy, since a fragment may add others while it is called
        for (Fragment f : new ArrayList<>(fragments.added)) {
            f.onResume();
        }
    }

    @Override
    protected void onPause() {
        fragments.resumed = false;
        for (Fragment f : new ArrayList<>(fragments.added)) {
            f.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        for (Fragment f : new ArrayList<>(fragments.added)) {
            f.onSaveInstanceState(outState);
        }
    }
}
