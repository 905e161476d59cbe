/*
 * Shows a list of image files, loading each into its cell with Glide and reporting taps to the
 * hosting context. The context passed to the constructor is cast to OnPhotoClickListener, so it
 * must implement that interface or construction fails with a ClassCastException.
 */
package app.frames;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.trendx.garden.beautiful.gardenphotoframes.R;

import java.io.File;
import java.util.ArrayList;

public final class GalleryPhotoAdapter
        extends RecyclerView.Adapter {
    public final Context context;
    public final ArrayList<File> files;
    public final OnPhotoClickListener listener;

    public GalleryPhotoAdapter(Context context, ArrayList<File> arrayList) {
        this.files = arrayList;
        this.context = context;
        this.listener = (OnPhotoClickListener) context;
    }

    @Override
    public final int getItemCount() {
        return files.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        PhotoViewHolder photoViewHolder = (PhotoViewHolder) holder;
        // Load the photo file into the item's image view.
        File file = files.get(i);
        Glide.with(context).load(file).into(photoViewHolder.imageView);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        // Inflated without a parent, so the root layout params in the item XML are not applied to
        // the row.
        return new PhotoViewHolder(LayoutInflater.from(context).inflate(R.layout.item_gallery, null));
    }

    public final class PhotoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ImageView imageView;

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            // The position is read at click time, so a tap maps to the file currently at that row
            // even after items shift.
            GalleryPhotoAdapter.this.listener.onPhotoClick(GalleryPhotoAdapter.this.files.get(getAdapterPosition()));
        }

        public PhotoViewHolder(View view) {
            super(view);
            view.setOnClickListener(this);
            imageView = view.findViewById(R.id.iv_like_image);
        }
    }

    public interface OnPhotoClickListener {
        void onPhotoClick(File file);
    }
}
