// Stands in for androidx.recyclerview.widget.RecyclerView: a GridLayout holding one view per adapter item (no recycling), child i = item i.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import java.util.ArrayList;

public class RecyclerView extends GridLayout {
    public GridLayoutManager manager;
    public d_2 adapter;
    public final ArrayList<a0_2> holders = new ArrayList<>();

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(GridLayoutManager m) {
        manager = m;
        rebuild();
    }

    public void setItemAnimator(k_2 animator) {
    }

    public void setAdapter(d_2 a) {
        if (adapter != null) adapter.views.remove(this);
        adapter = a;
        if (a != null) {
            a.views.add(this);
            a.f(this);
        }
        rebuild();
    }

    public d_2 getAdapter() {
        return adapter;
    }

    // Position of an item view: its index in the RecyclerView it sits in, -1 when it sits in none.
    public static int J(View itemView) {
        return itemView.getParent() instanceof RecyclerView ? ((RecyclerView) itemView.getParent()).indexOfChild(itemView) : -1;
    }

    public a0_2 G(int position, boolean ignored) {
        return position >= 0 && position < holders.size() ? holders.get(position) : null;
    }

    void rebuild() {
        removeAllViews();
        holders.clear();
        // A horizontal manager fills columns of spanCount rows; otherwise rows of spanCount columns (1 = list).
        boolean row = manager != null && manager.orientation == 0;
        int span = manager == null ? 1 : Math.max(1, manager.spanCount);
        setOrientation(row ? VERTICAL : HORIZONTAL);
        setColumnCount(row ? UNDEFINED : span);
        setRowCount(row ? span : UNDEFINED);
        if (adapter != null) sync();
    }

    // Equal-width columns: each item takes its share of the width, also in a row that is not full.
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (getOrientation() == HORIZONTAL && MeasureSpec.getMode(widthSpec) != MeasureSpec.UNSPECIFIED) {
            int share = MeasureSpec.getSize(widthSpec) / getColumnCount();
            for (int i = 0; i < getChildCount(); i++) {
                MarginLayoutParams lp = (MarginLayoutParams) getChildAt(i).getLayoutParams();
                lp.width = share - lp.leftMargin - lp.rightMargin;
            }
        }
        super.onMeasure(widthSpec, heightSpec);
    }

    // Adds or drops item views to match the adapter's count, then binds every item again.
    @SuppressWarnings("unchecked")
    void sync() {
        int n = adapter.a();
        while (holders.size() > n) {
            holders.remove(holders.size() - 1);
            removeViewAt(getChildCount() - 1);
        }
        while (holders.size() < n) {
            a0_2 holder = adapter.j(this);
            ViewGroup.LayoutParams p = holder.h.getLayoutParams();
            LayoutParams lp = p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams();
            holders.add(holder);
            addView(holder.h, lp);
        }
        for (int i = 0; i < n; i++) adapter.h(holders.get(i), i);
    }

    // Adapter: a() count, b(pos) id, f(rv) attached, j(rv) new holder, h(holder, pos) bind, d() data changed.
    public abstract static class d_2<VH extends a0_2> {
        final ArrayList<RecyclerView> views = new ArrayList<>();

        public abstract int a();

        public long b(int position) {
            return -1L;
        }

        public void f(RecyclerView recyclerView) {
        }

        public abstract a0_2 j(RecyclerView parent);

        public abstract void h(VH holder, int position);

        public final void d() {
            for (RecyclerView rv : new ArrayList<>(views)) rv.sync();
        }
    }

    // Holder of one item view; d() is its position.
    public static class a0_2 {
        public final View h;

        public a0_2(View itemView) {
            h = itemView;
        }

        public final int d() {
            return J(h);
        }
    }
}
