/*
 * Builds ten effect versions of the picked image once per activity, then opens the effects picker.
 * On the first run it prepares a source bitmap from the picked image and derives each effect from
 * it: some through static helpers on FramesAttachActivity, three through per-pixel loops here, and
 * one through EffectFilter. Each effect is stored in a static field, and all of them are collected
 * in a fixed order into the activity's effectBitmaps array, which FrameLoader indexes by gallery
 * position. Later runs skip the processing because the array is no longer null. The picker dialog
 * is posted to the UI thread either way.
 */
package com.draladex.photoframes;

import android.graphics.Bitmap;
import android.graphics.Color;

import app.promo.EffectFilter;

public final class ImageProcessor implements Runnable {

    public final FramesAttachActivity activity;

    public ImageProcessor(FramesAttachActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // A non-null array means the effects were already built for this activity, so the work is
        // skipped.
        if (this.activity.effectBitmaps == null) {
            try {
                this.activity.sourceBitmap = FramesAttachActivity.prepareBitmap(FramesAttachActivity.pickedImage);
                FramesAttachActivity.firstEffect = FramesAttachActivity.createFirstEffect(this.activity.sourceBitmap);
                // Inverted colours
                Bitmap copyBitmap = this.activity.sourceBitmap;
                // The output keeps the source's width, height and config and is filled one pixel
                // at a time with getPixel and setPixel.
                Bitmap beinverted = Bitmap.createBitmap(copyBitmap.getWidth(), copyBitmap.getHeight(), copyBitmap.getConfig());
                int bmpHeight = copyBitmap.getHeight();
                int bmpWidth = copyBitmap.getWidth();
                for (int y = 0; y < bmpHeight; y++) {
                    for (int x = 0; x < bmpWidth; x++) {
                        int pixel = copyBitmap.getPixel(x, y);
                        // Each colour channel becomes 255 minus itself and alpha is kept, so a red
                        // of 40 becomes 215.
                        beinverted.setPixel(x, y, Color.argb(Color.alpha(pixel), 255 - Color.red(pixel), 255 - Color.green(pixel), 255 - Color.blue(pixel)));
                    }
                }
                FramesAttachActivity.invertedEffect = beinverted;
                // Blue tone
                Bitmap copyColdBmp = this.activity.sourceBitmap;
                int bmpWidth2 = copyColdBmp.getWidth();
                int bmpHeight2 = copyColdBmp.getHeight();
                Bitmap coldBmp = Bitmap.createBitmap(bmpWidth2, bmpHeight2, copyColdBmp.getConfig());
                for (int i = 0; i < bmpWidth2; i++) {
                    for (int j = 0; j < bmpHeight2; j++) {
                        int pixel2 = copyColdBmp.getPixel(i, j);
                        int alpha = Color.alpha(pixel2);
                        double red = Color.red(pixel2);
                        // Red and green are scaled by zero, so both channels are always 0 in this
                        // effect and only alpha and a value computed from blue remain.
                        int newRed = (int) (red * 0.0d);
                        double green = Color.green(pixel2);
                        int newGreen = (int) (green * 0.0d);
                        double blue = Color.blue(pixel2);
                        coldBmp.setPixel(i, j, Color.argb(alpha, newRed, newGreen, (int) (blue * 200.0d)));
                    }
                }
                FramesAttachActivity.coldEffect = coldBmp;
                FramesAttachActivity.fourthEffect = FramesAttachActivity.createFourthEffect(this.activity.sourceBitmap);
                // Brightened by 60 on each colour channel
                Bitmap copyBmp = this.activity.sourceBitmap;
                int bmpWidth3 = copyBmp.getWidth();
                int bmpHeight3 = copyBmp.getHeight();
                Bitmap brightBmp = Bitmap.createBitmap(bmpWidth3, bmpHeight3, copyBmp.getConfig());
                for (int i2 = 0; i2 < bmpWidth3; i2++) {
                    for (int j2 = 0; j2 < bmpHeight3; j2++) {
                        int ptxl = copyBmp.getPixel(i2, j2);
                        int a = Color.alpha(ptxl);
                        int red2 = Color.red(ptxl);
                        int green2 = Color.green(ptxl);
                        int blue2 = Color.blue(ptxl);
                        // Adds 60 to each channel and clamps at 255, so 230 gives 290, which is
                        // clamped to 255, while 100 gives 160.
                        int newRed2 = red2 + 60;
                        if (newRed2 > 255) {
                            newRed2 = 255;
                        } else if (newRed2 < 0) {
                            newRed2 = 0;
                        }
                        int newGreen2 = green2 + 60;
                        // Same clamp as for red, written as a conditional expression.
                        int newGreen3 = newGreen2 > 255 ? 255 : newGreen2 < 0 ? 0 : newGreen2;
                        int newBlue = blue2 + 60;
                        if (newBlue > 255) {
                            newBlue = 255;
                        } else if (newBlue < 0) {
                            newBlue = 0;
                        }
                        brightBmp.setPixel(i2, j2, Color.argb(a, newRed2, newGreen3, newBlue));
                    }
                }
                FramesAttachActivity.brightEffect = brightBmp;
                FramesAttachActivity.sixthEffect = FramesAttachActivity.createSixthEffect(this.activity.sourceBitmap);
                FramesAttachActivity.seventhEffect = FramesAttachActivity.createSeventhEffect(this.activity.sourceBitmap);
                FramesAttachActivity.eighthEffect = FramesAttachActivity.createEighthEffect(this.activity.sourceBitmap);
                FramesAttachActivity.ninthEffect = FramesAttachActivity.createNinthEffect(this.activity.sourceBitmap);
                FramesAttachActivity.tenthEffect = EffectFilter.apply(this.activity.sourceBitmap);
                FramesAttachActivity activity = this.activity;
                // This order fixes each effect's gallery index: 0 is the first effect, 1 inverted,
                // 2 blue tone, 4 brightened and 9 the EffectFilter result.
                activity.effectBitmaps = new Bitmap[]{FramesAttachActivity.firstEffect, FramesAttachActivity.invertedEffect, FramesAttachActivity.coldEffect, FramesAttachActivity.fourthEffect, FramesAttachActivity.brightEffect, FramesAttachActivity.sixthEffect, FramesAttachActivity.seventhEffect, FramesAttachActivity.eighthEffect, FramesAttachActivity.ninthEffect, FramesAttachActivity.tenthEffect};
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Posted even when processing failed, so the picker dialog still replaces the progress
        // dialog.
        this.activity.runOnUiThread(new EffectsDialogTask(this));
    }
}
