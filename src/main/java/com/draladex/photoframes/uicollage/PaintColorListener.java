/*
 * Applies the picked value as a solid color on the collage view's paint, creating an anti-aliased
 * paint on first use, then asks the view to redraw.
 */
package com.draladex.photoframes.uicollage;

import android.graphics.Paint;

import app.frames.CollageAdapter;

public final class PaintColorListener implements CollageAdapter.OnIconSelectedListener {

    public final MyCollageActivity activity;

    public PaintColorListener(MyCollageActivity activity){
        super();
        this.activity = activity;
    }

    @Override
    public final void onIconSelected(int colorId) {
        imagetools.CollageView grid = this.activity.grid;

        if(grid.paint == null){
            grid.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        }
        // The shader is cleared because a set shader would draw instead of the plain color.
        grid.paint.setShader(null);
        grid.paint.setColor(colorId);
        grid.postInvalidate();
    }
}
