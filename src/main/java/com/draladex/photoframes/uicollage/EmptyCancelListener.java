/*
 * Dialog button listener with an empty body; a press runs none of its own code.
 */
package com.draladex.photoframes.uicollage;

import android.content.DialogInterface;

public final class EmptyCancelListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
