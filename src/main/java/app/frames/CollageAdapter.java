/*
 * Shows a grid of icon drawables from an array of resource ids and keeps one cell highlighted.
 * Each cell is inflated once with this adapter as its click listener. onClick finds the clicked
 * position through the RecyclerView captured in onAttachedToRecyclerView, repaints the old and new
 * cells directly, and reports either the position or the resource id to the listener.
 * onBindViewHolder repaints from selectedPosition, so rows that were off screen during a click get
 * the right color when they scroll back in.
 */
package app.frames;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.trendx.garden.beautiful.gardenphotoframes.R;

@SuppressLint("InflateParams")
public final class CollageAdapter extends BaseHolderAdapter implements View.OnClickListener {
    public RecyclerView recyclerView;
    public int[] iconResIds;
    /**
     * Starts at the int default 0, so the first icon is drawn with selectedColor until
     * resetSelection sets -1, which matches no row.
     */
    public int selectedPosition;
    public View selectedView;
    public final OnIconSelectedListener listener;
    public final int normalColor;
    public final int selectedColor;
    // When set, the listener receives the icon's resource id instead of its position.
    public boolean useResourceIds;
    /**
     * When false, a click still clears the old highlight and notifies the listener, but it does
     * not record or paint a new selection.
     */
    public boolean keepSelection;

    public interface OnIconSelectedListener {
        void onIconSelected(int i);
    }

    public static final class IconViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;

        public IconViewHolder(View view, boolean cropCenter) {
            super(view);
            imageView = view.findViewById(R.id.image_view_collage_icon);
            if (cropCenter) {
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
        }
    }

    public CollageAdapter(int[] resIds, OnIconSelectedListener onIconSelectedListener, int normalColor, int selectedColor, boolean useResourceIds, boolean keepSelection) {
        this.useResourceIds = false;
        this.keepSelection = true;
        iconResIds = resIds;
        listener = onIconSelectedListener;
        this.normalColor = normalColor;
        this.selectedColor = selectedColor;
        this.useResourceIds = useResourceIds;
        this.keepSelection = keepSelection;
    }

    @Override
    public int getItemCount() {
        return iconResIds.length;
    }

    @Override
    public void resetSelection() {
        selectedView = null;
        selectedPosition = -1;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.recycler_view_item, null);
        // Crop-center scaling is applied only in resource-id mode, because useResourceIds is also
        // passed as the crop flag.
        CollageAdapter.IconViewHolder iconviewholder = new CollageAdapter.IconViewHolder(inflate, useResourceIds);
        inflate.setOnClickListener(this);
        return iconviewholder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        CollageAdapter.IconViewHolder iconviewholder = (CollageAdapter.IconViewHolder) holder;
        int resId = iconResIds[i];
        iconviewholder.imageView.setImageResource(resId);
        if (selectedPosition == i) {
            // i is reused to hold the chosen color once the icon has been set, so it no longer
            // holds the position below.
            i = selectedColor;
        } else {
            i = normalColor;
        }
        iconviewholder.itemView.setBackgroundColor(i);
    }

    @Override
    public void onClick(View view) {
        int i = recyclerView.getChildAdapterPosition(view);

        // This lookup returns a holder only for a row that is currently laid out; an off-screen
        // old selection is repainted later by onBindViewHolder.
        RecyclerView.ViewHolder previous = recyclerView.findViewHolderForLayoutPosition(selectedPosition);
        if (previous != null) {
            View view1 = previous.itemView;
            if (view1 != null) {
                view1.setBackgroundColor(normalColor);
            }
        }
        if (useResourceIds) {
            listener.onIconSelected(iconResIds[i]);
        } else {
            listener.onIconSelected(i);
        }
        if (keepSelection) {
            selectedPosition = i;
            view.setBackgroundColor(selectedColor);
            selectedView = view;
        }
    }
}
