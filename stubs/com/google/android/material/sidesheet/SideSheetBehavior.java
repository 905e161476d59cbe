// Stand-in for the material side sheet behavior: fields and calls its helper classes use, no logic.
package com.google.android.material.sidesheet;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

import java.lang.ref.WeakReference;

public class SideSheetBehavior<V extends View> {
    public static final int STATE_DRAGGING = 1, STATE_SETTLING = 2;

    public int state;
    public ViewDragHelper viewDragHelper;
    public WeakReference<View> viewRef;

    public void setStateInternal(int state) {
    }

    public void startSettling(View child, int state, boolean isReleasingView) {
    }

    /** Settles its behavior towards targetState. */
    public static final class StateSettlingTracker {
        public SideSheetBehavior<?> behavior;
        public int targetState;
        public boolean isContinueSettlingRunnablePosted;

        public void continueSettlingToState(int targetState) {
        }
    }
}
