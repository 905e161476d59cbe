/*
 * Renders a row of header labels from CollageItemCell entries, drawing the selected one in black
 * and the rest in white. A tap stores the holder's position as selectedPosition and forwards it to
 * the gallery screen when a listener is set. It then calls notifyDataSetChanged, so every row
 * rebinds and only the new selection stays black.
 */
package app.frames;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.imagetools.CollageItemCell;

import com.trendx.garden.beautiful.gardenphotoframes.R;

import braroro.GalleryFragment;

import java.util.ArrayList;
import java.util.List;

public final class HeaderAdapter extends RecyclerView.Adapter {
    public final List<CollageItemCell> headers;
    public final Context context;
    public OnHeaderClickListener listener;
    public int selectedPosition;
    public final int layoutRes = R.layout.header_text_item;

    public HeaderAdapter(ArrayList<CollageItemCell> headers, FragmentActivity context) {
        this.headers = headers;
        this.context = context;
        // Starts at 0, so the first header is highlighted before any tap.
        selectedPosition = 0;
    }

    @Override
    public long getItemId(int i) {
        return -1L;
    }

    @Override
    public int getItemCount() {
        return headers == null ? 0 : headers.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false applies the parent's layout params
        // without adding the view itself; RecyclerView attaches it later.
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
        return new HeaderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
        String headerName = headers.get(position).headerName;
        // A null or empty name clears the label, so a rebound row drops the previous header's text.
        if (headerName != null && !headerName.equals("")) {
            headerHolder.label.setText(headerName);
        } else {
            headerHolder.label.setText("");
        }

        if (selectedPosition == position)
            headerHolder.label.setTextColor(ContextCompat.getColor(context, R.color.colorBlack));
        else
            headerHolder.label.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
    }

    /**
     * Declares no methods; onClick casts the listener to GalleryFragment, so any other
     * implementation fails that cast.
     */
    public interface OnHeaderClickListener {
    }

    public final class HeaderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView label;

        public HeaderViewHolder(View view) {
            super(view);
            view.setOnClickListener(this);
            label = view.findViewById(R.id.header_label);
        }

        @Override
        public void onClick(View v) {
            selectedPosition = getAdapterPosition();
            if (listener != null) {
                int position = getAdapterPosition();
                GalleryFragment galleryFragment = (GalleryFragment) listener;
                // A visible overlay is hidden and the content view shown before the fragment is
                // told which header was picked.
                if (galleryFragment.overlayView.getVisibility() == View.VISIBLE) {
                    galleryFragment.overlayView.setVisibility(View.GONE);
                    galleryFragment.contentView.setVisibility(View.VISIBLE);
                }
                galleryFragment.onHeaderSelected(position);
            }
            // Called even when no listener is set, so the highlight moves on every tap.
            HeaderAdapter.this.notifyDataSetChanged();
        }
    }
}
