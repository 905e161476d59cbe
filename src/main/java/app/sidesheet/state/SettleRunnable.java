package app.sidesheet.state;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

/* Inicia o assentamento do painel lateral no estado dado, se a visão ainda existir. */
public final class SettleRunnable implements Runnable {
    public final int state;

	public final SideSheetBehavior behavior;

    public SettleRunnable(SideSheetBehavior behavior, int state) {
        this.behavior = behavior;
        this.state = state;
    }

    @Override
    public final void run() {
        SideSheetBehavior sideSheetBehavior = behavior;
        // viewRef must be non-null here; the view may be gone by the time a posted run executes, and
        // then nothing happens.
        View sheet = (View) sideSheetBehavior.viewRef.get();
        if (sheet != null) {
            sideSheetBehavior.startSettling(sheet, state, false);
        }
    }
}
