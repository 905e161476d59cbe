/*
 * Shows one image file full screen and lets the user set it as the wallpaper or share it. onCreate
 * reads a file path from the launching intent's "position" extra and keeps it as a File. It then
 * decodes the file asynchronously into a Bitmap, stored in a field. onClick reads both fields for
 * its two buttons: the wallpaper action needs the decoded bitmap, while sharing needs only the
 * file. A banner ad is added only when the network check passes.
 */
package com.draladex.photoframes;

import android.app.WallpaperManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import app.promo.AdHostActivity;
import app.promo.BannerShowListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.trendx.garden.beautiful.gardenphotoframes.R;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * Implements the click listener itself, so one onClick switch serves both buttons by view id.
 */
public class FullImageActivity extends AdHostActivity implements View.OnClickListener {
    public Button shareButton, wallpaperButton;
    /**
     * Set only from the image load callback in onCreate; stays null until decoding finishes, which
     * the wallpaper branch checks for.
     */
    public Bitmap bitmap;
    /**
     * Built from the intent path in onCreate and used by the share branch to build a content URI.
     */
    public File imageFile;
    public ImageView imageView;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.setwallpaper: {


                // Guards against a tap that arrives before the asynchronous load has delivered the
                // bitmap.
                if (imageFile != null && bitmap != null) {

                    DisplayMetrics displaymetrics = new DisplayMetrics();
                    getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
                    int height = displaymetrics.heightPixels;
                    int width = displaymetrics.widthPixels;

                    // Stretches the image to exactly the screen size in pixels, ignoring aspect
                    // ratio, with filtering on; on a 1080x2340 screen any source becomes
                    // 1080x2340.
                    Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);

                    WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);
                    wallpaperManager.setWallpaperOffsetSteps(1, 1);
                    // Suggests the screen size as the wallpaper size, which matches the bitmap
                    // built above.
                    wallpaperManager.suggestDesiredDimensions(width, height);

                    // A second manager, taken from the application context, performs the actual
                    // setBitmap, and the size is suggested again after the bitmap is set.
                    WallpaperManager myWallpaperManager = WallpaperManager
                            .getInstance(getApplicationContext());
                    try {
                        myWallpaperManager.setBitmap(scaledBitmap);
                        myWallpaperManager.suggestDesiredDimensions(width,
                                height);
                        Toast.makeText(getApplicationContext(),
                                "Wallpaper Successfully Changed",
                                Toast.LENGTH_SHORT).show();

                    } catch (IOException e) {
                        // On failure only the stack trace is printed; the user sees no message.
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(this, "Sorry, Image is not available to set wallpaper", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case R.id.share:
                try {

                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("image/*");
                    // The authority is the package name plus ".provider" and must match this
                    // package's FileProvider declaration; getUriForFile throws if the file lies
                    // outside that provider's configured paths, which the catch below turns into a
                    // toast.
                    String auth = getPackageName() + ".provider";
                    Uri photoURI = FileProvider.getUriForFile(this, imageFile, auth);
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    shareIntent.putExtra(Intent.EXTRA_STREAM, photoURI);

                    Intent shareIntent2 = Intent.createChooser(shareIntent, "Share File");
                    // Lists every activity that can handle the chooser intent and grants each one
                    // read and write access to the content URI, in addition to the flags set on
                    // the intent.
                    List<ResolveInfo> resInfoList = getPackageManager()
                            .queryIntentActivities(shareIntent2, PackageManager.MATCH_DEFAULT_ONLY);
                    for (ResolveInfo resolveInfo : resInfoList) {
                        String packageName = resolveInfo.activityInfo.packageName;
                        grantUriPermission(packageName, photoURI, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    }
                    startActivity(shareIntent2);
                } catch (Exception e) {
                    // Any exception from building the URI, querying handlers or starting the
                    // chooser ends here with a toast.
                    Toast.makeText(this, "Something went wrong,try again", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fullimage);

        shareButton = findViewById(R.id.share);
        wallpaperButton = findViewById(R.id.setwallpaper);
        imageView = findViewById(R.id.frameImageView);
        // The container starts hidden and BannerShowListener receives the ad's events;
        // bannerContainer and bannerAdView are fields inherited from AdHostActivity.
        if (AdHostActivity.isNetworkAvailable(this)) {
            bannerContainer = findViewById(R.id.rootViewGroup);
            bannerContainer.setVisibility(View.GONE);

            bannerAdView = new AdView(this);
            bannerAdView.setAdSize(AdSize.BANNER);
            bannerAdView.setAdUnitId(getResources().getString(R.string.banner_ad_id));
            bannerAdView.setAdListener(new BannerShowListener(this));
            bannerAdView.loadAd(new AdRequest.Builder().build());

            bannerContainer.addView(bannerAdView);
        }
        shareButton.setOnClickListener(this);
        wallpaperButton.setOnClickListener(this);

        Bundle extras = getIntent().getExtras();
        // The "position" extra is read as a file path, not as an index.
        String fImage = extras.getString("position");
        imageFile = new File(fImage);

        // Glide decodes the file off the main thread and delivers the result to onResourceReady,
        // which fills both the field and the view.
        Glide.with(this)
                .asBitmap()
                .load(imageFile)
                .diskCacheStrategy(DiskCacheStrategy.a)
                .into(new CustomTarget<Bitmap>() {

                    @Override
                    public void onResourceReady(Bitmap bitmap1, Transition<? super Bitmap> transition) {
                        bitmap = bitmap1;
                        imageView.setImageBitmap(bitmap1);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }
}
