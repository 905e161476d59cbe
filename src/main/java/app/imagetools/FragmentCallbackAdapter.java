package app.imagetools;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import braroro.GalleryFragment;

/**
 * Holds the activity and host; the view field is always null.
 */
public final class FragmentCallbackAdapter implements GalleryFragment.Callback {

    public final FragmentActivity activity;
    public final View view = null;
    public final GalleryFragment host;

    public FragmentCallbackAdapter(FragmentActivity activity, GalleryFragment host) {
        this.activity = activity;
        this.host = host;
    }
}
