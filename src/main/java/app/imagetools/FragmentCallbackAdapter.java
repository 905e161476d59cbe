package app.imagetools;

import android.view.View;

import androidx.fragment.app.q_2;

import braroro.GalleryFragment;

/**
 * Holds the fragment and host; the view field is always null.
 */
public final class FragmentCallbackAdapter implements GalleryFragment.Callback {

    public final q_2 fragment;
    public final View view = null;
    public final GalleryFragment host;

    public FragmentCallbackAdapter(q_2 fragment, GalleryFragment host) {
        this.fragment = fragment;
        this.host = host;
    }
}
