// Stand-in for the typeface loader: FontCallbackAdapter holds the font callback.
package graphics;

import app.typeface.callbacks.FontRequests;
import resources.FontResources;

public final class TypefaceLoader {
    public static class FontCallbackAdapter implements FontRequests.TypefaceRequestCallback {
        public FontResources.FontLoadCallback fontCallback;
    }
}
