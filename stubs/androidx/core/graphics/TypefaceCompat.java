// Stand-in for androidx.core.graphics.TypefaceCompat: ResourcesCallbackAdapter holds the font callback.
package androidx.core.graphics;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.provider.FontsContractCompat;

public final class TypefaceCompat {
    public static class ResourcesCallbackAdapter extends FontsContractCompat.FontRequestCallback {
        public ResourcesCompat.FontCallback mFontCallback;
    }
}
