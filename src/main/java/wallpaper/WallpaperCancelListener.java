package wallpaper;

import android.content.DialogInterface;

// The wallpaper dialog's "No": only closes it.
public final class WallpaperCancelListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
