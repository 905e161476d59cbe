package app.sidesheet.state;

import com.google.android.material.sidesheet.SideSheetBehavior;

import androidx.customview.widget.ViewDragHelper;

public final class ContinueSettlingRunnable implements Runnable {
    public final SideSheetBehavior.c_2 behavior;
	
	public ContinueSettlingRunnable(SideSheetBehavior.c_2 behavior) {
        this.behavior = behavior;
    }

	@Override
    public final void run() {
        SideSheetBehavior.c_2 callback = behavior;
        // Cleared before anything else in this run.
        callback.b = false;
        SideSheetBehavior<?> sideSheetBehavior = callback.this$0;
        ViewDragHelper viewDragHelper = sideSheetBehavior.i;
        // With no drag helper or settling finished, state 2 becomes the target callback.a;
        // otherwise callback.a is called again with that target.
        if (viewDragHelper == null || !viewDragHelper.continueSettling(true)) {
            if (sideSheetBehavior.h == 2) {
                sideSheetBehavior.s(callback.a);
                return;
            }
            return;
        }
        callback.a(callback.a);
    }
}
