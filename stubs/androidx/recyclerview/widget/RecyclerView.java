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
    public Adapter adapter;
    public final ArrayList<ViewHolder> holders = new ArrayList<>();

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

    public void setItemAnimator(DefaultItemAnimator animator) {
    }

    public void setAdapter(Adapter a) {
        if (adapter != null) adapter.views.remove(this);
        adapter = a;
        if (a != null) {
            a.views.add(this);
            a.onAttachedToRecyclerView(this);
        }
        rebuild();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    // Position of an item view: its index here, -1 when it is not one of these items.
    public int getChildAdapterPosition(View itemView) {
        return indexOfChild(itemView);
    }

    public ViewHolder findViewHolderForLayoutPosition(int position) {
        return position >= 0 && position < holders.size() ? holders.get(position) : null;
    }

    void rebuild() {
        removeAllViews();
        holders.clear();
        // A horizontal manager fills columns of spanCount rows; otherwise rows of spanCount columns (1 = list).
        boolean row = manager != null && manager.orientation == HORIZONTAL;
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
        int n = adapter.getItemCount();
        while (holders.size() > n) {
            holders.remove(holders.size() - 1);
            removeViewAt(getChildCount() - 1);
        }
        while (holders.size() < n) {
            ViewHolder holder = adapter.onCreateViewHolder(this, 0);
            ViewGroup.LayoutParams p = holder.itemView.getLayoutParams();
            LayoutParams lp = p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams();
            holders.add(holder);
            addView(holder.itemView, lp);
        }
        for (int i = 0; i < n; i++) adapter.onBindViewHolder(holders.get(i), i);
    }

    // Every item has view type 0.
    public abstract static class Adapter<VH extends ViewHolder> {
        final ArrayList<RecyclerView> views = new ArrayList<>();

        public abstract int getItemCount();

        public long getItemId(int position) {
            return -1L;
        }

        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        }

        public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public final void notifyDataSetChanged() {
            for (RecyclerView rv : new ArrayList<>(views)) rv.sync();
        }
    }

    // Holder of one item view.
    public static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return itemView.getParent() instanceof RecyclerView ? ((RecyclerView) itemView.getParent()).getChildAdapterPosition(itemView) : -1;
        }
    }
}
