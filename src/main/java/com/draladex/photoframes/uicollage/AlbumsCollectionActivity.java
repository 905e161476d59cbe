/*
 * Lists the collages the editor saved and opens the tapped one in FinalImageActivity. The folder
 * comes from collageFolder, which MyCollageActivity also uses when it saves, so a new collage
 * shows up here the next time this screen is created. The files are sorted by last-modified time,
 * then shown in a three-column grid whose adapter reports taps back through onPhotoClick.
 */
package com.draladex.photoframes.uicollage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.trendx.garden.beautiful.gardenphotoframes.R;

import app.frames.GalleryPhotoAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Grid of the collages the editor saved; tapping one opens it in FinalImageActivity.
 */
public class AlbumsCollectionActivity extends Activity implements GalleryPhotoAdapter.OnPhotoClickListener {

    public ArrayList<File> files;

    /** The folder the editor saves collages into (inside the files dir the FileProvider serves). */
    public static File collageFolder(Context context) {
        File folder = new File(context.getFilesDir(), "Collages");
        // Creates the folder when it is missing, so the editor can write into it and this screen
        // can list it even before the first save.
        folder.mkdirs();
        return folder;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_albums_collection);
        setTitle("My Albums");
        File[] saved = collageFolder(this).listFiles();
        // Newest first.
        Arrays.sort(saved, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        // The list is read once in onCreate, so a collage saved while this screen stays open
        // appears only when the screen is created again.
        files = new ArrayList<>(Arrays.asList(saved));
        RecyclerView grid = findViewById(R.id.albums_grid);
        grid.setLayoutManager(new GridLayoutManager(this, 3));
        grid.setAdapter(new GalleryPhotoAdapter(this, files));
        findViewById(R.id.albums_empty).setVisibility(files.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onPhotoClick(File file) {
        // Uses the same "imagePath" extra that MyCollageActivity.save() sends, so
        // FinalImageActivity gets the path the same way from both screens.
        startActivity(new Intent(this, FinalImageActivity.class).putExtra("imagePath", file.getAbsolutePath()));
    }
}
