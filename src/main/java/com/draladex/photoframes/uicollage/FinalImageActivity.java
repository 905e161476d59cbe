/*
 * Shows a finished image passed in as the imagePath extra and lets the user share it or set it as
 * wallpaper. A native ad is loaded when a network is available. onCreate reads the path and starts
 * ImageLoadTask, which decodes the file off the main thread at display size and then fills
 * shareImageView and the bitmap field on the main thread. myClickHandler dispatches the two action
 * buttons by view id: sharing wraps the file in a content URI, and the wallpaper button first asks
 * for confirmation, with WallpaperSetListener handling the yes.
 */
package com.draladex.photoframes.uicollage;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import com.trendx.garden.beautiful.gardenphotoframes.R;

import bitmaps.BitmapLoader;
import app.promo.AdHostActivity;
import wallpaper.WallpaperCancelListener;
import wallpaper.WallpaperSetListener;

import java.io.File;

public class FinalImageActivity extends AdHostActivity {

    /**
     * Filled from the display metrics in onCreate. ImageLoadTask reads its own metrics rather than
     * these fields.
     */
    public int screenWidth;
    public int screenHeight;
    /**
     * Stays null when the launching intent has no extras.
     */
    public String imagePath;

    public ImageView shareImageView;
    /**
     * Set only after ImageLoadTask loads successfully, so it is null until then.
     */
    public Bitmap bitmap;

    public void myClickHandler(View view) {

        int id = view.getId();
        if (id == R.id.button_share_action){
            // The authority must match a FileProvider that covers this file. getUriForFile throws
            // IllegalArgumentException otherwise.
            final String authority = this.getPackageName()+".provider";
            Uri uri = FileProvider.getUriForFile(this, new File(imagePath), authority);
            Intent share = new Intent(Intent.ACTION_SEND);
            // The wildcard image type lets any app that accepts images receive the stream.
            share.setType("image/*");

            share.putExtra(Intent.EXTRA_TEXT, "Try our Best Photo Collage Editor Features : "+
                    getResources().getString(R.string.app_name)+" \n https://play.google.com/store/apps/details?id="+this
                    .getPackageName());

            // The content URI goes in EXTRA_STREAM, and the promo text in EXTRA_TEXT.
            share.putExtra(Intent.EXTRA_STREAM, uri);

            startActivity(share);
        }

        else if (id == R.id.button_wall_action) {

            // setCancelable(false) means only the two buttons close this dialog.
            AlertDialog.Builder builder = new AlertDialog.Builder(FinalImageActivity.this);
            builder.setTitle("Wallpaper Alert !");
            builder.setCancelable(false);
            builder.setMessage("Do you want to set this image as mobile wallpaper?");
            WallpaperSetListener setListener = new WallpaperSetListener(
                    FinalImageActivity.this);
            builder.setPositiveButton("Set Wallpaper", setListener);
            WallpaperCancelListener cancelListener = new WallpaperCancelListener();
            builder.setNegativeButton("No", cancelListener);
            builder.create().show();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

    }

    @Override
    public final void onPause() {
        super.onPause();

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.save_share_image_activity);
        //Google Ads Starts
        if (isNetworkAvailable(FinalImageActivity.this)) {
            loadNativeAd(R.id.rootViewGroup, R.layout.ad_unified_no_img);

        }
        DisplayMetrics displayMetrics = new DisplayMetrics();

        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        screenHeight = displayMetrics.heightPixels;
        screenWidth = displayMetrics.widthPixels;

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            imagePath = extras.getString("imagePath");
        }

        shareImageView = findViewById(R.id.share_imageView);

        // The task runs asynchronously, so the toolbar setup below finishes before the image
        // appears.
        new ImageLoadTask().execute();


        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Share Image");

        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar set on the line above, so it is not null here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


    }


    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Home calls onBackPressed and then still passes the item on to the superclass.
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }




    /**
     * A non-static inner class, so it reads imagePath and writes shareImageView and bitmap on the
     * enclosing activity.
     */
    public final class ImageLoadTask extends AsyncTask<Void, Void, Bitmap> {

        public final DisplayMetrics displayMetrics;
        public final BitmapLoader imagehandler;


        public ImageLoadTask() {
            // The metrics are taken when the task is constructed on the main thread, before
            // execute.
            displayMetrics = getResources().getDisplayMetrics();
            imagehandler = new BitmapLoader();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();


        }

        @Override
        protected Bitmap doInBackground(Void... params) {

            Bitmap bitmap = null;
            try {

                // Passes the display size as a two-element array of width and height, together
                // with the path.
                bitmap = imagehandler.load(
                        new int[]{displayMetrics.widthPixels,
                                displayMetrics.heightPixels}, imagePath
                );

            } catch (Exception ignored) {
            }

            // Returns null when load threw, because the exception is swallowed above;
            // onPostExecute turns null into a toast.
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            // Runs on the main thread, so the view and field can be set directly.
            if (result != null) {
                shareImageView.setImageBitmap(result);
                bitmap = result;
            } else
                Toast.makeText(FinalImageActivity.this, getString(R.string.error_img_not_found), Toast.LENGTH_SHORT).show();

        }
    }

}
