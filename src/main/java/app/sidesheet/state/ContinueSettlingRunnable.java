package app.sidesheet.state;

import com.google.android.material.sidesheet.SideSheetBehavior;

import androidx.customview.widget.ViewDragHelper;

public final class ContinueSettlingRunnable implements Runnable {
    public final SideSheetBehavior.StateSettlingTracker tracker;
	
	public ContinueSettlingRunnable(SideSheetBehavior.StateSettlingTracker tracker) {
        this.tracker = tracker;
    }

	@Override
    public final void run() {
        // Cleared before anything else in this run.
        tracker.isContinueSettlingRunnablePosted = false;
        SideSheetBehavior<?> sideSheetBehavior = tracker.behavior;
        ViewDragHelper viewDragHelper = sideSheetBehavior.viewDragHelper;
        // With no drag helper or settling finished, a settling sheet takes the target state;
        // otherwise settling goes on towards that target.
        if (viewDragHelper == null || !viewDragHelper.continueSettling(true)) {
            if (sideSheetBehavior.state == SideSheetBehavior.STATE_SETTLING) {
                sideSheetBehavior.setStateInternal(tracker.targetState);
                return;
            }
            return;
        }
        tracker.continueSettlingToState(tracker.targetState);
    }
}
