package picker;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.draladex.photoframes.uicollage.MyCollageActivity;

/**
 * Turns the result of a gallery pick into the editor: the picked Uri is resolved to a file path
 * through the media DATA column (as MainActivity does), falling back to the Uri's own path.
 */
public final class ImagePicker {
    public final Activity activity;
    public PickerListener listener;

    public ImagePicker(Activity activity) {
        this.activity = activity;
    }

    public void handleResult(Intent data) {
        Uri uri = data.getData();
        String path;
        try {
            String[] column = {MediaStore.Images.Media.DATA};
            Cursor cursor = activity.getContentResolver().query(uri, column, null, null, null);
            try {
                cursor.moveToFirst();
                path = cursor.getString(cursor.getColumnIndex(column[0]));
            } finally {
                cursor.close();
            }
        } catch (Exception e) {
            path = uri.getPath();
        }
        activity.startActivity(new Intent(activity, MyCollageActivity.class).putExtra("selected_image_path", path));
    }

    public interface PickerListener {
    }
}
