package app.fonts;

import android.app.Activity;
import android.graphics.Typeface;

public final class FontLoader {

    /**
     * Loads a font file from the assets by name; a missing or unreadable file gives the default
     * typeface.
     */
    public static Typeface loadTypeface(Activity activity, String name) {
        try {
            return Typeface.createFromAsset(activity.getAssets(), name);
        } catch (RuntimeException e) {
            return Typeface.DEFAULT;
        }
    }
}
