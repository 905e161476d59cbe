// Stand-in for androidx.core.content.res.ResourcesCompat: its font callback.
package androidx.core.content.res;

import android.graphics.Typeface;

/**
 * Holds only FontCallback, without the real class's resource getters.
 */
public final class ResourcesCompat {
    public abstract static class FontCallback {
        public abstract void onFontRetrieved(Typeface typeface);

        public abstract void onFontRetrievalFailed(int reason);
    }
}
