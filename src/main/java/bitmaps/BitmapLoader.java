package bitmaps;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;

import app.imagetools.PatternUtils;

import java.io.IOException;

// Decodes an image file upright (by its EXIF orientation) and no larger than {width, height}.
public final class BitmapLoader {

    // Null when the file is missing or not an image.
    public Bitmap load(int[] size, String path) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0) {
            return null;
        }
        int rotation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        rotation = rotation == ExifInterface.ORIENTATION_ROTATE_90 ? 90 : rotation == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                : rotation == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
        // Compared upright, so a turned photo is bounded by its shown sides.
        int width = rotation % 180 == 0 ? options.outWidth : options.outHeight;
        int height = rotation % 180 == 0 ? options.outHeight : options.outWidth;
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        // Halving while the result stays at least the bound keeps decoding cheap; the exact fit is below.
        while (width / (options.inSampleSize * 2) >= size[0] || height / (options.inSampleSize * 2) >= size[1]) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        bitmap = PatternUtils.rotateBitmap(rotation, bitmap);
        float scale = Math.min((float) size[0] / bitmap.getWidth(), (float) size[1] / bitmap.getHeight());
        if (scale < 1) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)), Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }
        return bitmap;
    }
}
