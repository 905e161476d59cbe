package wallpaper;

import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.widget.Toast;

import com.draladex.photoframes.uicollage.FinalImageActivity;

import java.io.IOException;

// The wallpaper dialog's "Set Wallpaper": sets the shown bitmap as the wallpaper.
public final class WallpaperSetListener implements DialogInterface.OnClickListener {
    public final FinalImageActivity activity;

    public WallpaperSetListener(FinalImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        String message = "Could not set the wallpaper";
        try {
            // The bitmap is null until the image has loaded.
            if (activity.bitmap != null) {
                WallpaperManager.getInstance(activity).setBitmap(activity.bitmap);
                message = "Wallpaper set";
            }
        } catch (IOException ignored) {
        }
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
