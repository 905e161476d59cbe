/*
 * Scrolls a horizontal scroll view fully left with fullScroll(FOCUS_LEFT), which can also move
 * focus to the leftmost focusable view.
 */
package com.draladex.photoframes.uicollage;

import android.view.View;
import android.widget.HorizontalScrollView;

public final class ScrollToStartRunnable implements Runnable {

    public final HorizontalScrollView view;

    public ScrollToStartRunnable(HorizontalScrollView view){
        super();
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.fullScroll(View.FOCUS_LEFT);
    }
}
