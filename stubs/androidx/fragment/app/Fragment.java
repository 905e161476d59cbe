// Stand-in for androidx.fragment.app.Fragment: a view of its own inside an activity container.
package androidx.fragment.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    // package-private so they never clash with subclass fields
    FragmentActivity activity;
    String tag;
    boolean added;
    boolean hidden;
    View view;
    Bundle arguments;

    /** After onCreateView: the view exists. */
    public void onActivityCreated(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public final FragmentActivity getActivity() {
        return activity;
    }

    public final FragmentManager getParentFragmentManager() {
        // Gives null when detached, where the real class throws IllegalStateException.
        return activity == null ? null : activity.getSupportFragmentManager();
    }

    public final View getView() {
        return view;
    }

    public final Bundle getArguments() {
        return arguments;
    }

    public final void setArguments(Bundle args) {
        arguments = args;
    }

    public final String getString(int resId) {
        return activity.getString(resId);
    }

    public final boolean isVisible() {
        // Skips the real class's checks that the view has a window token and is VISIBLE.
        return added && !hidden && view != null;
    }
}
