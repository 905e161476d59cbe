// Stand-in for androidx.core.provider.FontRequestWorker: its result holder.
package androidx.core.provider;

import android.graphics.Typeface;

public final class FontRequestWorker {
    public static final class TypefaceResult {
        public int mResult;
        public Typeface mTypeface;
    }
}
