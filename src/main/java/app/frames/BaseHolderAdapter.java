package app.frames;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base adapter that reports zero items, binds nothing and creates no holder, so subclasses must
 * override all three.
 */
public class BaseHolderAdapter<VH extends RecyclerView.a0_2> extends RecyclerView.d_2<VH> {
    @Override
    public int a() {
        return 0;
    }

    @Override
    public void h(VH holder, int i) {
    }

    @Override
    public RecyclerView.a0_2 j(RecyclerView recyclerView) {
        return null;
    }

    // Clears the current selection; subclasses that track one override this.
    public void resetSelection() {
    }
}
