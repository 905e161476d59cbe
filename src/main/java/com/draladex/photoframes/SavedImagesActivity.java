package com.draladex.photoframes;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.frames.GalleryPhotoAdapter;
import app.promo.AdHostActivity;

import com.trendx.garden.beautiful.gardenphotoframes.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * Grid of the images saved by the frame editor; tapping one opens it full screen.
 */
public class SavedImagesActivity extends AdHostActivity implements GalleryPhotoAdapter.OnPhotoClickListener {

    /**
     * The one folder the frame editor saves into and this screen lists.
     */
    public static File savedImagesFolder(Context context) {
        return new File(context.getFilesDir(), "SavedImages");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saved_images);

        ArrayList<File> files = new ArrayList<>();
        File[] saved = savedImagesFolder(this).listFiles();
        if (saved != null) {
            files.addAll(Arrays.asList(saved));
        }
        // Names carry the save time, so this puts the newest first.
        Collections.sort(files, Collections.reverseOrder());
        findViewById(R.id.emptyText).setVisibility(files.isEmpty() ? View.VISIBLE : View.GONE);

        RecyclerView recyclerView = findViewById(R.id.savedRecycler);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(new GalleryPhotoAdapter(this, files));
    }

    @Override
    public void onPhotoClick(File file) {
        startActivity(new Intent(this, FullImageActivity.class).putExtra("position", file.getAbsolutePath()));
    }
}
