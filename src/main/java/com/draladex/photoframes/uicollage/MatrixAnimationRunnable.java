/*
 * Runs one frame of a CollageView matrix animation and reposts itself until elapsedSteps reaches
 * totalSteps, then sets the matrix to finalMatrix. Each frame turns the time since lastFrameTime
 * into a step count, folds it around midpoint, applies it, and invalidates only the rounded-out
 * bounds of the current cell's first item.
 */
package com.draladex.photoframes.uicollage;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;

import app.imagetools.CollageCell;

public final class MatrixAnimationRunnable implements Runnable {

    public final imagetools.CollageView view;

    public MatrixAnimationRunnable(imagetools.CollageView view) {
        super();

        this.view = view;
    }

    @Override
    public final void run() {

        long now = System.nanoTime();
        // Nanoseconds to milliseconds, then integer frames: 50 ms with frameIntervalMs 16 gives 3,
        // while under 16 ms gives 0, which becomes a step of 1.
        float delta = ((now - this.view.lastFrameTime) / 1E06F);
        int count = (int) delta / this.view.frameIntervalMs;

        int animStep = (count <= 0) ? 1 : count;

        if (this.view.elapsedSteps == 0) {
            this.view.activity.grid.elapsedSteps += 1;
        } else {
            this.view.activity.grid.elapsedSteps += animStep;
        }

        Matrix matrix = this.view.matrix;
        int elapsedSteps = this.view.elapsedSteps;
        // With totalSteps 20 and midpoint 10, elapsed 4 gives step 4 and elapsed 14 gives 6;
        // currentStep is startOffset plus twice that.
        int step = (elapsedSteps >= this.view.midpoint) ? (this.view.totalSteps - elapsedSteps) : elapsedSteps;
        int currentStep = this.view.startOffset + Math.round(step * 2);

        this.view.applyTransform(currentStep, matrix);

        if (this.view.elapsedSteps < this.view.totalSteps) {
            this.view.postDelayed(this, this.view.frameDelayMs);
        } else {
            // On the last frame the matrix is replaced with finalMatrix, so the computed transform
            // is not kept.
            matrix.set(this.view.finalMatrix);
        }

        CollageCell cell = this.view.cells.get(this.view.cellIndex);
        RectF rect = cell.items[0].bounds;

        Rect bounds = this.view.dirtyRect;
        rect.roundOut(bounds);

        this.view.invalidate(bounds);
        this.view.lastFrameTime = System.nanoTime();

    }
}
