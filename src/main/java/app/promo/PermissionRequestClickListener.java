/*
 * Positive-button listener for showPermissionDialog. It requests the host's permission array for
 * the running SDK, media permissions from API 33 and legacy ones below, with the code given at
 * construction.
 */
package app.promo;

import android.content.DialogInterface;
import android.os.Build;

import androidx.core.app.ActivityCompat;

public final class PermissionRequestClickListener implements DialogInterface.OnClickListener {

    public final AdHostActivity activity;
    public final int requestCode;

    public PermissionRequestClickListener(AdHostActivity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String[] permissions = Build.VERSION.SDK_INT >= 33
                ? activity.mediaPermissions
                : activity.legacyPermissions;
        // The answer arrives in the activity's onRequestPermissionsResult with requestCode.
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
