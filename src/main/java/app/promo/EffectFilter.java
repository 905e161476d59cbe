package app.promo;

import android.graphics.Bitmap;

/**
 * The tenth frame effect: a poster look with four levels per colour channel.
 */
public final class EffectFilter {

    public static Bitmap apply(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            // Keeps alpha and the top two bits of each channel, centred in their band, so a red
            // of 200 becomes 224 and one of 100 becomes 96.
            pixels[i] = (pixels[i] & 0xFFC0C0C0) | 0x202020;
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }
}
