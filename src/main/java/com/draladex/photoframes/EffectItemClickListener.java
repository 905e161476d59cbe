/*
 * When an effect thumbnail is tapped, shows a progress dialog that cannot be cancelled, starts a
 * background thread that loads the chosen effect bitmap, then closes the effects dialog.
 */
package com.draladex.photoframes;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.AdapterView;

public final class EffectItemClickListener implements AdapterView.OnItemClickListener {

    public final EffectsDialogTask task;

    public EffectItemClickListener(EffectsDialogTask task) {
        this.task = task;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View v, int pos, long id) {
        this.task.processor.activity.progressDialog = ProgressDialog.show(this.task.processor.activity, "", "Loading..", false, false);
        // The tapped position becomes the index into the activity's effectBitmaps array inside
        // FrameLoader.
        Thread getFramesThread = new Thread(new FrameLoader(this.task.processor.activity, pos));
        getFramesThread.start();
        this.task.processor.activity.effectsDialog.cancel();
    }
}
