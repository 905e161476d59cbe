/*
 * Picks one precomputed effect bitmap by index on a background thread, then on the UI thread
 * closes the progress dialog and shows that bitmap in the preview image.
 */
package com.draladex.photoframes;

import android.app.Dialog;

public final class FrameLoader implements Runnable {

    public final FramesAttachActivity activity;

    public final int position;

    public FrameLoader(FramesAttachActivity activity, int which) {
        this.activity = activity;
        this.position = which;
    }

    @Override
    public final void run() {
        // An index out of range or a null array is caught and printed, which leaves selectedBitmap
        // as it was, so the preview shows that earlier bitmap.
        try {
            this.activity.selectedBitmap = this.activity.effectBitmaps[this.position];
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Dialog and view changes must happen on the UI thread, so they are posted here rather
        // than run on the loader thread.
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                Dialog dialog = FrameLoader.this.activity.progressDialog;
                if (dialog != null) {
                    dialog.cancel();
                }
                FrameLoader.this.activity.previewImage.setImageBitmap(FrameLoader.this.activity.selectedBitmap);
            }
        });
    }
}
