package braroro;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Point;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.draladex.photoframes.uicollage.MyCollageActivity;
import com.draladex.photoframes.uicollage.ScrollToEndRunnable;
import com.draladex.photoframes.uicollage.ScrollToStartRunnable;
import com.trendx.garden.beautiful.gardenphotoframes.R;

import app.frames.FolderGridAdapter;
import app.frames.HeaderAdapter;
import app.imagetools.AlbumInfo;
import app.imagetools.CollageItemCell;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Gallery picker shown over the collage home. The media store's images are grouped into albums:
 * the album grid (overlayView) and the header row list them, the photo grid (contentView) shows the
 * chosen one. Tapping a photo adds it to the selection (the same photo may go in more than once,
 * the cell's badge counts it); tapping its thumbnail below takes it out again.
 */
public final class GalleryFragment extends Fragment implements HeaderAdapter.OnHeaderClickListener,
        AdapterView.OnItemClickListener, View.OnClickListener {

    /** Extra of the MyCollageActivity intent that Done starts. */
    public static final String EXTRA_IMAGE_PATHS = "selected_image_paths";

    public Callback listener;
    /** Set by CollageMainActivity for the single editor (which also clears the old selection). */
    public boolean clearSelection;
    /** Set by CollageMainActivity for the scrapbook. */
    public boolean multiSelect;
    public boolean selectionChanged;
    public int maxSelection = 9;
    /** Media ids in selection order; selectedItems and selectedContainer's children run parallel. */
    public final ArrayList<Long> selectedIds = new ArrayList<>();
    public final ArrayList<CollageItemCell> selectedItems = new ArrayList<>();
    public final ArrayList<AlbumInfo> albums = new ArrayList<>();
    /** One cell per album: title, photo count and the first photo as its picture. */
    public final ArrayList<CollageItemCell> headers = new ArrayList<>();
    public FolderGridAdapter adapter;
    public HeaderAdapter headerAdapter;
    public GridView gridView;
    public View overlayView;
    public View contentView;
    public HorizontalScrollView selectedScroll;
    public LinearLayout selectedContainer;
    public TextView selectedCountText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gallery, container, false);
        loadAlbums();
        headerAdapter = new HeaderAdapter(headers, getActivity());
        headerAdapter.listener = this;
        // No label marked until an album is chosen (the album grid shows first).
        headerAdapter.selectedPosition = -1;
        RecyclerView headerRow = view.findViewById(R.id.gallery_header_row);
        headerRow.setLayoutManager(new GridLayoutManager(getActivity(), 1, RecyclerView.HORIZONTAL, false));
        headerRow.setAdapter(headerAdapter);

        GridView albumGrid = view.findViewById(R.id.gallery_album_grid);
        albumGrid.setAdapter(new FolderGridAdapter(getActivity(), headers));
        albumGrid.setOnItemClickListener(this);
        overlayView = albumGrid;
        gridView = view.findViewById(R.id.gridView);
        adapter = new FolderGridAdapter(getActivity(), albums.isEmpty() ? new ArrayList<>() : albums.get(0).items);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(this);
        contentView = gridView;

        selectedScroll = view.findViewById(R.id.gallery_selected_scroll);
        selectedContainer = view.findViewById(R.id.gallery_selected_container);
        selectedCountText = view.findViewById(R.id.gallery_selected_count);
        view.findViewById(R.id.gallery_done).setOnClickListener(this);
        updateSelection();
        return view;
    }

    /** Reads every image row of the media store, newest first, into one album per bucket. */
    public void loadAlbums() {
        String[] columns = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.ORIENTATION};
        Cursor cursor = getActivity().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                columns, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor == null) {
            return;
        }
        LinkedHashMap<String, AlbumInfo> byBucket = new LinkedHashMap<>();
        while (cursor.moveToNext()) {
            CollageItemCell cell = new CollageItemCell();
            cell.imageId = cursor.getLong(0);
            cell.imagePath = cursor.getString(1);
            cell.orientation = cursor.getInt(3);
            String bucket = cursor.getString(2) == null ? "Other" : cursor.getString(2);
            AlbumInfo album = byBucket.get(bucket);
            if (album == null) {
                album = new AlbumInfo();
                album.title = bucket;
                album.items = new ArrayList<CollageItemCell>();
                byBucket.put(bucket, album);
            }
            album.items.add(cell);
        }
        cursor.close();
        for (AlbumInfo album : byBucket.values()) {
            CollageItemCell first = (CollageItemCell) album.items.get(0);
            CollageItemCell header = new CollageItemCell();
            header.headerName = album.title;
            header.headerCount = String.valueOf(album.items.size());
            header.imagePath = first.imagePath;
            header.imageId = first.imageId;
            header.orientation = first.orientation;
            album.index = albums.size();
            albums.add(album);
            headers.add(header);
        }
    }

    /** Where a selected photo sits: x its album, y its index there; null when no album holds it. */
    public Point positionOf(Long id) {
        for (int x = 0; x < albums.size(); x++) {
            ArrayList items = albums.get(x).items;
            for (int y = 0; y < items.size(); y++) {
                if (((CollageItemCell) items.get(y)).imageId == id) {
                    return new Point(x, y);
                }
            }
        }
        return null;
    }

    /** Shows album `position` in the photo grid (from the header row or the album grid). */
    public void onHeaderSelected(int position) {
        headerAdapter.selectedPosition = position;
        headerAdapter.notifyDataSetChanged();
        adapter.folders = albums.get(position).items;
        adapter.notifyDataSetChanged();
        gridView.setSelection(0);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (parent == overlayView) {
            overlayView.setVisibility(View.GONE);
            contentView.setVisibility(View.VISIBLE);
            onHeaderSelected(position);
            return;
        }
        if (selectedIds.size() >= maxSelection) {
            Toast.makeText(getActivity(), "You can select up to " + maxSelection + " images", Toast.LENGTH_SHORT).show();
            return;
        }
        CollageItemCell cell = adapter.folders.get(position);
        cell.selectedItemCount++;
        selectedIds.add(cell.imageId);
        selectedItems.add(cell);
        ImageView thumb = new ImageView(getActivity());
        thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        thumb.setPadding(4, 4, 4, 4);
        thumb.setOnClickListener(this);
        Glide.with(getActivity()).load(cell.imagePath).into(thumb);
        int size = selectedScroll.getLayoutParams().height;
        selectedContainer.addView(thumb, new LinearLayout.LayoutParams(size, size));
        selectedScroll.post(new ScrollToEndRunnable(selectedScroll));
        selectionDone();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.gallery_done) {
            if (selectedItems.isEmpty()) {
                Toast.makeText(getActivity(), "Select at least one image", Toast.LENGTH_SHORT).show();
                return;
            }
            ArrayList<String> paths = new ArrayList<>();
            for (CollageItemCell cell : selectedItems) {
                paths.add(cell.imagePath);
            }
            getActivity().startActivity(new Intent(getActivity(), MyCollageActivity.class)
                    .putStringArrayListExtra(EXTRA_IMAGE_PATHS, paths));
            return;
        }
        // A selected thumbnail: its index is the same in all three selection lists.
        removeAt(selectedContainer.indexOfChild(v));
        if (selectedContainer.getChildCount() == 0) {
            selectedScroll.post(new ScrollToStartRunnable(selectedScroll));
        }
        selectionDone();
    }

    public void removeAt(int index) {
        selectedContainer.removeViewAt(index);
        selectedIds.remove(index);
        selectedItems.remove(index).selectedItemCount--;
    }

    /** Redraws the badges and the count after the selection changed. */
    public void selectionDone() {
        selectionChanged = true;
        adapter.notifyDataSetChanged();
        updateSelection();
    }

    /** 1 photo for the single editor, 9 for collage and scrapbook; refreshes the count text. */
    public void updateSelection() {
        maxSelection = clearSelection ? 1 : 9;
        if (selectedCountText != null) {
            selectedCountText.setText("Selected " + selectedIds.size() + " out of "
                    + String.format(getString(R.string.gallery_lib_max), maxSelection) + " Images");
        }
    }

    /** Drops the newest selections beyond maxSelection. */
    public void trimSelection() {
        while (selectedIds.size() > maxSelection) {
            removeAt(selectedIds.size() - 1);
        }
        selectionDone();
    }

    public void closeGallery() {
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        ft.hide(this);
        ft.commit();
    }

    /** What the activity hands the picker (FragmentCallbackAdapter). */
    public interface Callback {
    }
}
