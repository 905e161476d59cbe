/*
 * Scrolls a horizontal scroll view to its right end, using its first child's measured width as the
 * x offset. The child must already be measured.
 */
package com.draladex.photoframes.uicollage;

import android.widget.HorizontalScrollView;

public final class ScrollToEndRunnable implements Runnable {

    public final HorizontalScrollView view;

    public ScrollToEndRunnable(HorizontalScrollView view){
        super();
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.scrollTo(this.view.getChildAt(0).getMeasuredWidth(), 0);
    }
}
