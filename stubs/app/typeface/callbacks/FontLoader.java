// Stand-in for the downloadable-font loader: its result holder.
package app.typeface.callbacks;

import android.graphics.Typeface;

public final class FontLoader {
    public static final class LoadResult {
        public int status;
        public Typeface typeface;
    }
}
