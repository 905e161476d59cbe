/*
 * Runs on the UI thread after image processing and replaces the loading dialog with an effects
 * picker dialog. It cancels any progress dialog and builds a dialog that cannot be cancelled,
 * holding a gallery of effects and a cancel button. The button is wired to CancelClickListener and
 * gallery taps to EffectItemClickListener. Both listeners reach the dialog through this task's
 * processor and its activity.
 */
package com.draladex.photoframes;

import android.app.Dialog;
import android.os.Build;
import android.widget.Button;
import android.widget.Gallery;

import com.trendx.garden.beautiful.gardenphotoframes.R;

public final class EffectsDialogTask implements Runnable {

    public final ImageProcessor processor;

    public EffectsDialogTask(ImageProcessor processor) {
        this.processor = processor;
    }

    @Override
    public final void run() {
        Dialog dialog = this.processor.activity.progressDialog;
        if (dialog != null) {
            dialog.cancel();
        }
        // API 21 and later get the Material alert theme; older versions use the default dialog
        // theme.
        if (Build.VERSION.SDK_INT >= 21) {
            FramesAttachActivity activity = this.processor.activity;
            this.processor.activity.effectsDialog = new Dialog(activity, android.R.style.Theme_Material_Dialog_Alert);
        } else {
            this.processor.activity.effectsDialog = new Dialog(this.processor.activity);
        }
        this.processor.activity.effectsDialog.setContentView(R.layout.dialog_save);
        this.processor.activity.effectsDialog.setTitle("Choose Effect...");
        // Back does not close this dialog; only the cancel button or picking an effect does.
        this.processor.activity.effectsDialog.setCancelable(false);
        Button cancelbtn = this.processor.activity.effectsDialog.findViewById(R.id.cancelbutton2);
        cancelbtn.setOnClickListener(new CancelClickListener(this));
        // show() sits inside the try, so an exception while setting up the gallery leaves the
        // dialog built but not shown.
        try {
            Gallery gallery = this.processor.activity.effectsDialog.findViewById(R.id.effectsgallery);
            gallery.setSpacing(3);
            gallery.setAdapter(this.processor.activity.new EffectsAdapter(this.processor.activity));
            gallery.setOnItemClickListener(new EffectItemClickListener(this));
            this.processor.activity.effectsDialog.show();
        } catch (Exception e) {
            // Failures while building the effects gallery are ignored
        }
    }
}
