package app.sidesheet.state;

import android.view.View;
import android.view.ViewParent;

import com.google.android.gms.internal.ads.jv;
import com.google.android.material.sidesheet.SideSheetBehavior;

import viewsupport.ViewSupport;

import accessibility.ViewCommand;

/*
  Esse código define o estado do painel lateral, adiando o assentamento enquanto um layout estiver pendente.
 */
public final class StateSettleAction implements ViewCommand {
    public final int state;
    public final SideSheetBehavior behavior;

    public StateSettleAction(SideSheetBehavior layout, int state) {
        behavior = layout;
        this.state = state;
    }

    @Override
    public final boolean apply(View child) {
        SideSheetBehavior<?> sideSheetBehavior = behavior;

        int currentState = state;
        // States 1 and 2 are dragging and settling, which only the behavior itself may enter.
        if (currentState == 1 || currentState == 2) {
            String forStringBuilder = currentState == 1 ? "DRAGGING" : "SETTLING";
            throw new IllegalArgumentException(jv.c(new StringBuilder("STATE_"), forStringBuilder, " should not be set externally."));
        }
        // With no sheet view attached, the state is set directly with no settling.
        if (sideSheetBehavior.n == null || sideSheetBehavior.n.get() == null) {
            sideSheetBehavior.s(currentState);
        } else {
            final View sheet = (View) sideSheetBehavior.n.get();
            final SettleRunnable settleRunnable = new SettleRunnable(sideSheetBehavior, currentState);
            ViewParent parent = sheet.getParent();
            // If the parent has a layout pending and the sheet was already laid out, settling
            // waits for that pass; otherwise it starts now.
            if (parent != null && parent.isLayoutRequested() && ViewSupport.Layout.isLaidOut(sheet)) {
                sheet.post(settleRunnable);
            } else {
                settleRunnable.run();
            }
        }
        // Always reports the command as handled; invalid states throw instead.
        return true;
    }
}
