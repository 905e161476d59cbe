/*
 * Closes the permission dialog when its negative button is pressed, with no other effect.
 */
package com.draladex.photoframes;

import android.content.DialogInterface;

public final class PermissionDialogCancelListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
