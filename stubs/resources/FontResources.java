// Stand-in for the font resources helper's load callback.
package resources;

import android.graphics.Typeface;

public final class FontResources {
    public interface FontLoadCallback {
        void notifyFailed(int reason);

        void notifyLoaded(Typeface typeface);
    }
}
