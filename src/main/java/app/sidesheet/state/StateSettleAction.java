/*
 * An accessibility command that moves the side sheet to a fixed state. It rejects transient states
 * and sets the state directly when no sheet view exists. Otherwise it starts settling through
 * SettleRunnable, posting it to the view when the parent has a layout pending on an already
 * laid-out sheet, so that settling runs after that layout.
 */
package app.sidesheet.state;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.sidesheet.SideSheetBehavior;

import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;

/*
  Esse código define o estado do painel lateral, adiando o assentamento enquanto um layout estiver pendente.
 */
public final class StateSettleAction implements AccessibilityViewCommand {
    public final int state;
    public final SideSheetBehavior behavior;

    public StateSettleAction(SideSheetBehavior layout, int state) {
        behavior = layout;
        this.state = state;
    }

    @Override
    public final boolean perform(View child, AccessibilityViewCommand.CommandArguments arguments) {
        SideSheetBehavior<?> sideSheetBehavior = behavior;

        int currentState = state;
        // DRAGGING and SETTLING are transient states reached through the behavior's own drag
        // handling, so requesting them throws.
        if (currentState == SideSheetBehavior.STATE_DRAGGING || currentState == SideSheetBehavior.STATE_SETTLING) {
            String stateName = currentState == SideSheetBehavior.STATE_DRAGGING ? "DRAGGING" : "SETTLING";
            throw new IllegalArgumentException("STATE_" + stateName + " should not be set externally.");
        }
        // With no view there is nothing to animate, so only the recorded state changes.
        if (sideSheetBehavior.viewRef == null || sideSheetBehavior.viewRef.get() == null) {
            sideSheetBehavior.setStateInternal(currentState);
        } else {
            final View sheet = sideSheetBehavior.viewRef.get();
            final SettleRunnable settleRunnable = new SettleRunnable(sideSheetBehavior, currentState);
            ViewParent parent = sheet.getParent();
            if (parent != null && parent.isLayoutRequested() && ViewCompat.isLaidOut(sheet)) {
                sheet.post(settleRunnable);
            } else {
                settleRunnable.run();
            }
        }
        // Reports the command as handled on every path that does not throw.
        return true;
    }
}
