// Stands in for androidx.recyclerview.widget.GridLayoutManager: only the span count and orientation RecyclerView lays items out by.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager {
    public final int spanCount;
    // 0 = horizontal, 1 = vertical.
    public final int orientation;

    public GridLayoutManager(Context context, int spanCount) {
        this(context, spanCount, 1, false);
    }

    // reverseLayout is not supported; items always run from the start.
    public GridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        this.spanCount = spanCount;
        this.orientation = orientation;
    }
}
