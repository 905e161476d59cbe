/*
 * Backs a grid of gallery cells built from CollageItemCell entries. A cell with a header name
 * shows that name and its count text; a cell without one shows its thumbnail and a badge with its
 * selected-item count. getView reuses recycled views through a GridItemHolder kept in the view
 * tag, then calls loadBitmap. loadBitmap puts a placeholder drawable in the ImageView that weakly
 * remembers the ThumbnailLoadTask filling it. That drawable links view and task: a recycled view's
 * old task is cancelled when the position differs, and a finishing task sets its bitmap only if
 * the view still points at it.
 */
package app.frames;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.imagetools.CollageItemCell;
import app.imagetools.ThumbnailRotator;

import com.trendx.garden.beautiful.gardenphotoframes.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class FolderGridAdapter extends BaseAdapter {
    public static final int defaultId = 0;
    /**
     * Decoded once in the constructor and shared by every placeholder drawable.
     */
    public final Bitmap placeholder;
    public final Context context;
    public List<CollageItemCell> folders;
    public final LayoutInflater inflater;

    public FolderGridAdapter(Context context, ArrayList<CollageItemCell> folders) {
        this.folders = folders;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        placeholder = BitmapFactory.decodeResource(context.getResources(), R.mipmap.no_pattern);
        this.context = context;
    }

    @Override
    public int getCount() {
        return folders.size();
    }

    @Override
    public Object getItem(int i) {
        return folders.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids change if the list is reordered.
        return i;
    }

    @Override
    @SuppressLint({"NewApi"})
    public View getView(int i, View view, ViewGroup viewGroup) {
        GridItemHolder gridItemHolder;
        if (view == null) {
            view = inflater.inflate(R.layout.gallery_grid_item, null);
            gridItemHolder = new GridItemHolder();
            gridItemHolder.pathView = view.findViewById(R.id.textView_path);
            gridItemHolder.countView = view.findViewById(R.id.textViewCount);
            gridItemHolder.thumbnail = view.findViewById(R.id.imageView);
            gridItemHolder.container = view.findViewById(R.id.grid_item_text_container);
            gridItemHolder.countBadge = view.findViewById(R.id.textViewSelectedItemCount);
            view.setTag(gridItemHolder);
        } else {
            gridItemHolder = (GridItemHolder) view.getTag();
        }

        String headerName = folders.get(i).headerName;
        // A null or empty header name marks an item cell: the text block is removed from the
        // layout, and the badge shows the count. For example, 3 selected shows 3, while 0 hides
        // the badge with INVISIBLE so the cell keeps its size.
        if (headerName == null || headerName.equals("")) {
            if (gridItemHolder.container.getVisibility() == View.VISIBLE) {
                gridItemHolder.container.setVisibility(View.GONE);
            }
            if (folders.get(i).selectedItemCount > 0) {
                gridItemHolder.countBadge.setText("" + folders.get(i).selectedItemCount);
                if (gridItemHolder.countBadge.getVisibility() == View.INVISIBLE)
                    gridItemHolder.countBadge.setVisibility(View.VISIBLE);
            } else if (gridItemHolder.countBadge.getVisibility() == View.VISIBLE) {
                gridItemHolder.countBadge.setVisibility(View.INVISIBLE);
            }
        } else {
            if (gridItemHolder.container.getVisibility() == View.GONE) {
                gridItemHolder.container.setVisibility(View.VISIBLE);
            }
            gridItemHolder.pathView.setText(folders.get(i).headerName);
            gridItemHolder.countView.setText(folders.get(i).headerCount);
            if (gridItemHolder.countBadge.getVisibility() == View.VISIBLE) {
                gridItemHolder.countBadge.setVisibility(View.INVISIBLE);
            }
        }

        loadBitmap(i, gridItemHolder.thumbnail);

        return view;
    }

    // Starts a thumbnail task unless one for the same position is already running.
    private void loadBitmap(int i, ImageView imageView) {
        long j = i;
        ThumbnailLoadTask runningTask = null;
        if (imageView != null) {
            Drawable drawable = imageView.getDrawable();
            if (drawable instanceof RecycledThumbnailDrawable) {
                runningTask = ((RecycledThumbnailDrawable) drawable).taskRef.get();
            }
        }
        boolean startNew;
        // A running task is kept only when its id equals this position. Since id stays 0 until
        // doInBackground starts, a task that has not started yet, and any task for position 0,
        // never matches and is cancelled and replaced. Example: a view recycled from position 3 to
        // 7 holds a task with id 3, so that task is cancelled and a new one starts for 7.
        if (runningTask != null) {
            long runningId = runningTask.id;
            if (runningId != 0L && runningId == j) {
                startNew = false;
            } else {
                runningTask.cancel(true);
                startNew = true;
            }
        } else {
            startNew = true;
        }
        if (startNew) {
            ThumbnailLoadTask thumbnailLoadTask = new ThumbnailLoadTask(imageView, folders.get(i));
            // The placeholder shows at once and carries the task reference that later calls read
            // back from the view.
            imageView.setImageDrawable(new RecycledThumbnailDrawable(context.getResources(), placeholder, thumbnailLoadTask));
            thumbnailLoadTask.execute(j);
        }
    }

    public final class ThumbnailLoadTask extends AsyncTask<Long, Integer, Bitmap> {
        public long id = 0;
        /**
         * Weak, so a pending task does not keep a discarded view alive.
         */
        public final WeakReference<ImageView> imageRef;
        public final CollageItemCell item;

        public ThumbnailLoadTask(ImageView imageView, CollageItemCell collageItemCell) {
            imageRef = new WeakReference<>(imageView);
            item = collageItemCell;
        }

        @Override
        public Bitmap doInBackground(Long... lArr) {
            // Records the requested position as this task's id, which loadBitmap reads to detect
            // duplicates.
            id = lArr[0];
            CollageItemCell collageItemCell = item;
            return ThumbnailRotator.getRotatedThumbnail(context, collageItemCell.imageId, collageItemCell.orientation);
        }

        @Override
        public void onPostExecute(Bitmap bitmap) {
            // A cancelled task discards its result even if decoding finished.
            if (isCancelled()) {
                bitmap = null;
            }
            if (bitmap != null) {
                ImageView imageView = imageRef.get();
                ThumbnailLoadTask currentTask = null;
                if (imageView != null) {
                    Drawable drawable = imageView.getDrawable();
                    if (drawable instanceof RecycledThumbnailDrawable) {
                        currentTask = ((RecycledThumbnailDrawable) drawable).taskRef.get();
                    }
                }
                // Only the task that the view's current drawable points to may set the image, so a
                // slow task for an earlier position cannot overwrite a recycled cell.
                if (this == currentTask)
                    imageView.setImageBitmap(bitmap);
            }
        }
    }

    public static final class GridItemHolder {
        public View container;
        public TextView countBadge;
        public TextView countView;
        public ImageView thumbnail;
        public TextView pathView;
    }

    public static final class RecycledThumbnailDrawable extends BitmapDrawable {
        /**
         * Weak, so the drawable alone does not keep a finished or cancelled task reachable.
         */
        public final WeakReference<ThumbnailLoadTask> taskRef;

        public RecycledThumbnailDrawable(Resources resources, Bitmap bitmap, ThumbnailLoadTask thumbnailLoadTask) {
            super(resources, bitmap);
            taskRef = new WeakReference<>(thumbnailLoadTask);
        }
    }
}
