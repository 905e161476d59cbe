package com.draladex.photoframes.uicollage;

import imagetools.CollageView;

/**
 * CollageViewListener bound to one CollageView; it adds no methods of its own.
 */
public final class ViewCallbackAdapter implements CollageView.CollageViewListener {

    public final CollageView view;

    public ViewCallbackAdapter(CollageView view) {
        super();

        this.view = view;
    }
}
