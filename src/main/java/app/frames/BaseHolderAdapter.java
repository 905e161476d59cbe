/*
 * Supplies a do-nothing RecyclerView adapter that reports zero items, binds nothing and creates no
 * holders, plus an empty resetSelection hook that CollageAdapter overrides to clear its highlight.
 */
package app.frames;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class BaseHolderAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    @Override
    public int getItemCount() {
        return 0;
    }

    @Override
    public void onBindViewHolder(VH holder, int i) {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        return null;
    }

    // Clears the current selection; subclasses that track one override this.
    public void resetSelection() {
    }
}
