/*
 * Builds a collage from one or more picked image paths, lets the user choose a background and a
 * per-cell filter, and saves the result as a JPEG. onCreate decodes the images on a worker thread
 * and hands them to the CollageView, which builds its layouts and the filterStates array once it
 * also knows its size. Taps on the view select a cell; openFilter then loads that cell's image and
 * filter state into a PreviewFragment, which it creates on first use and afterwards only shows or
 * hides. save() draws the current layout into a bitmap, writes it to the collage folder and opens
 * the result.
 */
package com.draladex.photoframes.uicollage;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.trendx.garden.beautiful.gardenphotoframes.R;

import app.frames.CollageAdapter;
import app.imagetools.CollageCell;
import app.imagetools.FilterState;
import app.imagetools.MemoryBudget;
import app.imagetools.PatternUtils;
import app.promo.AdHostActivity;
import bitmaps.BitmapLoader;
import braroro.PreviewFragment;
import imagetools.CollageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * The collage editor: the picked images in a layout of cells over a background colour or pattern,
 * a filter per cell (PreviewFragment), and Save, which opens the result in FinalImageActivity.
 */
public class MyCollageActivity extends AdHostActivity {
    // The colours the background bar's colour icon offers.
    public static final int[] COLORS = {R.color.colorWhite, R.color.colorBlack, R.color.col_action_bar,
            R.color.banner_bg, R.color.colorSubMenu, android.R.color.holo_red_light,
            android.R.color.holo_orange_light, android.R.color.holo_blue_light, android.R.color.holo_purple};

    public CollageView grid;
    public PreviewFragment effectFragment;
    // One per cell, indexed like the cells of every layout; null means no filter.
    public FilterState[] filterStates;
    public RecyclerView backgroundBar;
    public RecyclerView optionBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collage);
        grid = findViewById(R.id.collage_view);
        // The view reads and resizes filterStates through this reference while building and
        // drawing, so it must be set before the images arrive.
        grid.activity = this;
        grid.listener = new ViewCallbackAdapter(grid);
        backgroundBar = findViewById(R.id.collage_background_bar);
        optionBar = findViewById(R.id.collage_option_bar);
        backgroundBar.setLayoutManager(new GridLayoutManager(this, 1, RecyclerView.HORIZONTAL, false));
        optionBar.setLayoutManager(new GridLayoutManager(this, 1, RecyclerView.HORIZONTAL, false));
        backgroundBar.setAdapter(newAdapter(PatternUtils.iconIds, this::onBackgroundIcon, false));

        // The picker sends several paths, the camera and single pick one.
        ArrayList<String> paths = getIntent().getStringArrayListExtra("selected_image_paths");
        // When no list extra was sent, the single-path extra is used; with neither, the list stays
        // empty and the error path below closes the screen.
        if (paths == null) {
            paths = new ArrayList<>();
            if (getIntent().getStringExtra("selected_image_path") != null) {
                paths.add(getIntent().getStringExtra("selected_image_path"));
            }
        }
        final ArrayList<String> files = paths;
        // Decoding waits on the disk, so it runs off the main thread.
        new Thread(() -> {
            // Math.max keeps the count at least 1 when no path was sent; the result is used as
            // both the width and the height bound for each decode.
            int side = MemoryBudget.estimateMaxCount(Math.max(1, files.size()));
            ArrayList<Bitmap> images = new ArrayList<>();
            for (String path : files) {
                try {
                    Bitmap image = new BitmapLoader().load(new int[]{side, side}, path);
                    // Images that fail to load or decode to null are skipped, so the collage can
                    // have fewer images than paths.
                    if (image != null) {
                        images.add(image);
                    }
                } catch (IOException ignored) {
                }
            }
            // Views may only be touched on the main thread, so the result is passed back here.
            runOnUiThread(() -> {
                if (images.isEmpty()) {
                    Toast.makeText(this, getString(R.string.error_img_not_found), Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    // The view builds its layouts only once both the images and a non-zero size
                    // are known, so this works whether or not layout has run yet.
                    grid.setImages(images);
                }
            });
        }).start();
    }

    CollageAdapter newAdapter(int[] ids, CollageAdapter.OnIconSelectedListener listener, boolean useResourceIds) {
        return new CollageAdapter(ids, listener, Color.TRANSPARENT, getColor(R.color.col_action_bar), useResourceIds, true);
    }

    // Icon 0 is no pattern (white), 1 the colours, the rest one row of patterns each.
    void onBackgroundIcon(int position) {
        PaintColorListener paintListener = new PaintColorListener(this);
        // Icon 0 paints plain white and hides the option bar. Icon 1 fills the bar with COLORS,
        // resolved to colours on tap. Icon 3, for example, shows the pattern row
        // PatternUtils.patternIds[1].
        if (position == 0) {
            paintListener.onIconSelected(Color.WHITE);
            optionBar.setVisibility(View.GONE);
            return;
        }
        optionBar.setAdapter(position == 1
                ? newAdapter(COLORS, i -> paintListener.onIconSelected(getColor(COLORS[i])), false)
                : newAdapter(PatternUtils.patternIds[position - 2], new ColorSelectListener(this), true));
        optionBar.setVisibility(View.VISIBLE);
    }

    /** The layout's buttons; every id not the editor's own goes to the filter editor. */
    public void myClickHandler(View v) {
        int id = v.getId();
        if (id == R.id.collage_button_layout) {
            if (grid.layouts != null) {
                // Cycles through the layouts: with three layouts, a current index of 2 wraps to 0.
                // Layouts stay null until the view has built them.
                grid.showLayout((grid.current + 1) % grid.layouts.size());
            }
        } else if (id == R.id.collage_button_filter) {
            openFilter();
        } else if (id == R.id.collage_button_save) {
            save();
        } else if (effectFragment != null) {
            effectFragment.myClickHandler(v);
        }
    }

    void openFilter() {
        int index = grid.selectedIndex;
        // selectedIndex stays -1 until a cell is tapped, and cells past the image count have no
        // image, so both cases are refused.
        CollageCell cell = index >= 0 ? grid.cells.get(index) : null;
        if (cell == null || cell.image == null) {
            Toast.makeText(this, "Tap a photo first", Toast.LENGTH_SHORT).show();
            return;
        }
        if (effectFragment == null) {
            effectFragment = new PreviewFragment();
            effectFragment.host = new MyCollageCallback(this);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.collage_effect_container, effectFragment, "EFFECT_FRAGMENT");
            // At once, so the fragment has its filter editor before it gets the bitmap.
            transaction.commitNow();
        }
        effectFragment.originalBitmap = cell.image;
        // A null state means the cell has no filter yet; the array slot lines up with the cell
        // index because the view sizes it to the layout's cell count.
        effectFragment.setBitmap(cell.image, filterStates[index]);
        setFilterMode(true);
    }

    // Shows or hides the filter editor over the editor's bars.
    public void setFilterMode(boolean on) {
        // Before the first openFilter there is no fragment to show or hide.
        if (effectFragment == null) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (on) {
            transaction.show(effectFragment);
        } else {
            transaction.hide(effectFragment);
        }
        // Committed at once so the editor's visibility changes before this call returns.
        transaction.commitNow();
    }

    void save() {
        // Nothing has been laid out yet, so there is nothing to save.
        if (grid.layouts == null) {
            return;
        }
        // The bitmap matches the view's current size, because drawCollage draws at the view's
        // width and height.
        Bitmap collage = Bitmap.createBitmap(grid.getWidth(), grid.getHeight(), Bitmap.Config.ARGB_8888);
        grid.drawCollage(new Canvas(collage));
        File folder = AlbumsCollectionActivity.collageFolder(this);
        // The millisecond timestamp gives each save its own name in the folder that
        // AlbumsCollectionActivity lists.
        File file = new File(folder, "collage_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            collage.compress(Bitmap.CompressFormat.JPEG, 95, out);
        } catch (IOException e) {
            // On a write failure the user stays in the editor and FinalImageActivity is not
            // opened.
            Toast.makeText(this, "Could not save the collage", Toast.LENGTH_SHORT).show();
            return;
        }
        startActivity(new Intent(this, FinalImageActivity.class).putExtra("imagePath", file.getPath()));
    }
}
