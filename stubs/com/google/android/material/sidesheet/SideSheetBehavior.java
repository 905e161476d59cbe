// Stand-in for the material side sheet behavior: fields and calls its helper classes use, no logic.
package com.google.android.material.sidesheet;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

import java.lang.ref.WeakReference;

public class SideSheetBehavior<V extends View> {
    public int h;
    public ViewDragHelper i;
    public WeakReference<View> n;

    public void s(int state) {
    }

    public void t(int state, View sheet, boolean animate) {
    }

    /** Settling callback; this$0 names its behavior as the compiled inner class did. */
    public static final class c_2 {
        public SideSheetBehavior<?> this$0;
        public int a;
        public boolean b;

        public void a(int state) {
        }
    }
}
