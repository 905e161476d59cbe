/*
 * Loads the MediaStore mini thumbnail of an image and returns it rotated by the given orientation.
 */
package app.imagetools;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.provider.MediaStore;

/* Gira a miniatura de uma imagem */
public final class ThumbnailRotator {
    public static Bitmap getRotatedThumbnail(Context context, long imageId, int orientation) {
        ContentResolver contentResolver = context.getContentResolver();
        Bitmap thumbnail = MediaStore.Images.Thumbnails.getThumbnail(contentResolver, imageId, MediaStore.Images.Thumbnails.MINI_KIND, null);
        if (thumbnail == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        // Only 90, 180 and 270 rotate. Any other nonzero value, such as 45, keeps an identity
        // matrix but still goes through createBitmap.
        if (orientation == 90) {
            matrix.postRotate(90.0f);
        } else if (orientation == 180) {
            matrix.postRotate(180.0f);
        } else if (orientation == 270) {
            matrix.postRotate(270.0f);
        }
        // An orientation of 0 skips the copy, so the original thumbnail is returned.
        Bitmap rotated = orientation != 0 ? Bitmap.createBitmap(thumbnail, 0, 0, thumbnail.getWidth(), thumbnail.getHeight(), matrix, true) : null;
        if (rotated == null) {
            return thumbnail;
        }
        // createBitmap may return its source unchanged; recycling it then would destroy the
        // returned bitmap.
        if (rotated == thumbnail) {
            return rotated;
        }
        // The original is recycled only when a distinct rotated copy exists.
        thumbnail.recycle();
        return rotated;
    }

}
