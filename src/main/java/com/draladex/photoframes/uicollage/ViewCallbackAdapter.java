package com.draladex.photoframes.uicollage;

import imagetools.CollageView;

/**
 * CollageViewListener bound to one CollageGrid; it adds no methods of its own.
 */
public final class ViewCallbackAdapter implements CollageView.CollageViewListener {

    public final MyCollageActivity.CollageGrid view;

    public ViewCallbackAdapter(MyCollageActivity.CollageGrid view) {
        super();

        this.view = view;
    }
}
