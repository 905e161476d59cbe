/*
 * Lists filter preview images and keeps one of them highlighted, using background resources rather
 * than raw colors. A tap reaches onClick, which finds the adapter position through the
 * RecyclerView stored in onAttachedToRecyclerView and unhighlights the previous row if it is on
 * screen. It then records the new position, notifies the selection listener, highlights the tapped
 * view and notifies the change listener. selectItem does the same repainting from code without the
 * change callback. onBindViewHolder redraws backgrounds from selectedPosition when rows are
 * rebound.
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
public final class FilterAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    public RecyclerView recyclerView;
    public int selectedPosition;
    public OnFilterSelectedListener filterSelectedListener;
    public final int[] filterResIds;
    public final OnFilterChangeListener filterChangeListener;
    /**
     * These are resource ids passed to setBackgroundResource, not color values.
     */
    public final int normalBackground;
    public final int selectedBackground;
    public View selectedView;

    public static final class FilterViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;

        public FilterViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.filter_image);
        }
    }

    public interface OnFilterChangeListener {
        void onFilterChanged();
    }

    public interface OnFilterSelectedListener {
        void onFilterSelected(int i);
    }

    public FilterAdapter(int[] resIds, OnFilterChangeListener onFilterChangeListener) {
        filterResIds = resIds;
        filterChangeListener = onFilterChangeListener;
        normalBackground = R.color.colorSubMenu;
        selectedBackground = R.color.col_action_bar;
    }

    @Override
    public int getItemCount() {
        return filterResIds.length;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        View inflatedView = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.viewitem, null);
        RecyclerView.ViewHolder viewHolder = new FilterViewHolder(inflatedView);
        inflatedView.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        FilterViewHolder filterViewHolder = (FilterViewHolder) holder;
        filterViewHolder.imageView.setImageResource(filterResIds[i]);
        if (selectedPosition == i) {
            i = selectedBackground;
        } else {
            i = normalBackground;
        }
        filterViewHolder.itemView.setBackgroundResource(i);
    }

    /**
     * getChildAt counts the currently attached child views, so i picks the row at adapter position
     * i only while position 0 is the first attached child. When that child is absent, nothing is
     * highlighted, but the position is still stored and reported.
     */
    public void selectItem(int i) {
        if (selectedView != null) {
            selectedView.setBackgroundResource(normalBackground);
        }
        selectedView = recyclerView.getChildAt(i);
        if (selectedView != null) {
            selectedView.setBackgroundResource(selectedBackground);
        }
        selectedPosition = i;
        filterSelectedListener.onFilterSelected(i);
    }

    @Override
    public void onClick(View view) {
        int i = recyclerView.getChildAdapterPosition(view);
        RecyclerView.ViewHolder previous = recyclerView.findViewHolderForLayoutPosition(selectedPosition);
        if (previous != null) {
            View view1 = previous.itemView;
            if (view1 != null) {
                view1.setBackgroundResource(normalBackground);
            }
        }
        selectedPosition = i;
        filterSelectedListener.onFilterSelected(i);
        view.setBackgroundResource(selectedBackground);
        selectedView = view;
        // Runs last, after the new position is stored and painted, so the change listener sees the
        // updated selection.
        filterChangeListener.onFilterChanged();
    }
}
