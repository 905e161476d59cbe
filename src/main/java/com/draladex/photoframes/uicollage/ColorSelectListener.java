package com.draladex.photoframes.uicollage;

import app.frames.CollageAdapter;

/**
 * Passes the picked id to CollageView.setColor. Unlike PaintColorListener, it does not touch the
 * paint directly.
 */
public final class ColorSelectListener implements CollageAdapter.OnIconSelectedListener {

    public final MyCollageActivity activity;

    public ColorSelectListener(MyCollageActivity activity) {
        super();

        this.activity = activity;
    }

    @Override
    public final void onIconSelected(int iconId) {

        this.activity.grid.setColor(iconId);
    }
}
