/*
 * Closes the effects dialog when its cancel button is pressed, reaching the dialog through the
 * task's processor and its activity.
 */
package com.draladex.photoframes;

import android.view.View;

public final class CancelClickListener implements View.OnClickListener {

    public final EffectsDialogTask task;

    public CancelClickListener(EffectsDialogTask task) {
        this.task = task;
    }

    @Override
    public final void onClick(View v) {
        this.task.processor.activity.effectsDialog.dismiss();
    }
}
