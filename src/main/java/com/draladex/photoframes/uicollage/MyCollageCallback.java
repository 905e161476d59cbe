/*
 * Keeps a MyCollageActivity reference as a PreviewFragment.Host and declares no methods of its
 * own.
 */
package com.draladex.photoframes.uicollage;

import braroro.PreviewFragment;

public final class MyCollageCallback implements PreviewFragment.Host {

    public final MyCollageActivity activity;

    public MyCollageCallback(MyCollageActivity activity) {
        super();

        this.activity = activity;
    }

}
