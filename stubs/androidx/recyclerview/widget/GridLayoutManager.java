// Stands in for androidx.recyclerview.widget.GridLayoutManager: only the span count and orientation RecyclerView lays items out by.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager {
    public final int spanCount;
    // RecyclerView.HORIZONTAL or VERTICAL.
    public final int orientation;

    public GridLayoutManager(Context context, int spanCount) {
        this(context, spanCount, RecyclerView.VERTICAL, false);
    }

    // reverseLayout is not supported; items always run from the start.
    public GridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        this.spanCount = spanCount;
        this.orientation = orientation;
    }
}
