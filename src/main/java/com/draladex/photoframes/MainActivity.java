/*
 * Home screen offering camera capture, gallery pick, saved images and collage. A picked or
 * captured image is resolved to a path in selectedImagePath, and then GalleryImagesActivity opens
 * with that path. It opens at once if no interstitial is loaded; otherwise requestNavigation is
 * called with a request code that onAdStateChanged later passes to navigate. Actions needing
 * access check permissions first and, when missing, show a dialog with a code that
 * onRequestPermissionsResult switches on. With network available it loads ads and may start a
 * background sync of promoted apps.
 */
package com.draladex.photoframes;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.FileProvider;

import app.frames.PromoAdapter;
import app.imagetools.AppsSyncThread;
import app.imagetools.PromoPrefs;
import parsing.ResponseParser;
import app.promo.AdHostActivity;

import com.draladex.photoframes.custom.CrossAppsModel;
import com.draladex.photoframes.custom.ResponseModel;
import com.draladex.photoframes.uicollage.CollageMainActivity;
import com.draladex.photoframes.utils.AppsRetriever;
import com.trendx.garden.beautiful.gardenphotoframes.R;

import java.io.File;

public class MainActivity extends AdHostActivity implements PromoAdapter.OnPromoClickListener {
    public static final int NO_REQUEST = 0;
    public LinearLayout cameraLayout, savedImagesLayout, galleryLayout, collageLayout;

    /**
     * Shared between onActivityResult and navigate; it is set before requestNavigation, and
     * navigate reads it after the ad step.
     */
    public String selectedImagePath = null;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 12 is the gallery pick, started from the gallery tile or after permission code 123.
        if (requestCode == 12 && resultCode == RESULT_OK) {
            if (null != data) {
                Uri uri = data.getData();
                try {
                    // Asks the content resolver for the DATA column, to turn the picked content
                    // URI into a file path.
                    String[] filePath = {MediaStore.Images.Media.DATA};
                    Cursor cursor = this.getContentResolver().query(uri, filePath, null, null, null);
                    try {
                        // Only the first row is used; any exception here, including one from a
                        // null cursor, reaches the outer catch.
                        cursor.moveToFirst();
                        selectedImagePath = cursor.getString(cursor.getColumnIndex(filePath[0]));
                    } finally {
                        cursor.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Falls back to the path component of the URI itself.
                    selectedImagePath = uri.getPath();
                }

                // With an interstitial loaded, navigation is deferred through the ad flow under
                // the same code 12; otherwise the frame picker opens at once.
                if (interstitialAd != null)
                    requestNavigation(12);
                else
                    startActivity(new Intent(MainActivity.this, GalleryImagesActivity.class)
                            .putExtra("sel_img_path", selectedImagePath));
            }
        }
        // Code 21 is the camera capture; the photo was written to the fixed file from
        // getImageFile, so the path comes from there rather than from data.
        if (requestCode == 21 && resultCode == RESULT_OK) {
            File imgFile = getImageFile();
            selectedImagePath = imgFile.getAbsolutePath();
            if (interstitialAd != null) {
                requestNavigation(21);

            } else {
                Intent intent = new Intent(MainActivity.this, GalleryImagesActivity.class);
                // NO_HISTORY keeps the frame picker off the back stack once the user leaves it;
                // navigate sets the same flag for code 21 but not for 12.
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                intent.putExtra("sel_img_path", selectedImagePath);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        cameraLayout = findViewById(R.id.layoutCamera);
        savedImagesLayout = findViewById(R.id.layoutColl);
        galleryLayout = findViewById(R.id.layoutGallery);
        collageLayout = findViewById(R.id.layoutCollage);

        if (AdHostActivity.isNetworkAvailable(this)) {
            loadNativeAd(R.id.rootViewGroup, R.layout.ad_unified_image);
            loadInterstitialAd();
            if (AppsRetriever.canRetrieve(this)) {
                boolean needOldDataUpdate = PromoPrefs.getPromoApps(this) == null;
                // Promo apps are synced again once a day has passed since the last sync
                SharedPreferences sharedPreferences = getSharedPreferences("nagole_preferences", MODE_PRIVATE);
                // A missing key counts as time 0, so the first run always passes the check.
                // Example: last sync at 1000 ms, now 86401000 ms, and 1000 + 86400000 <= 86401000,
                // so a sync starts.
                long lastSyncTime = sharedPreferences.contains("prev_sync_time")
                        ? sharedPreferences.getLong("prev_sync_time", 0L) : 0L;
                boolean needNewDataUpdate = lastSyncTime + 86400000L <= System.currentTimeMillis();
                // A sync starts only while AppsRetriever.syncThread is null, so a thread already
                // stored there blocks a second one.
                if ((needOldDataUpdate || needNewDataUpdate) && AppsRetriever.syncThread == null) {
                    AppsRetriever.syncThread = new AppsSyncThread(this);
                    AppsRetriever.syncThread.start();
                }
            }
        }

        cameraLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each permission-gated tile has its own request code (456 camera, 123 gallery,
                // 789 saved images), so onRequestPermissionsResult can resume the same action.
                if (!hasPermissions(MainActivity.this))
                    showPermissionDialog(getResources().getString(R.string.consent_content), 456);
                else
                    openCamera();
            }
        });

        galleryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPermissions(MainActivity.this))
                    showPermissionDialog(getResources().getString(R.string.consent_content), 123);
                else {
                    // The same SupportApplication flag is set before the camera launch and the
                    // promotion dialog.
                    SupportApplication.isExternalLaunch = true;
                    try {
                        Intent intent = new Intent(Intent.ACTION_PICK,
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        // The result returns through onActivityResult with code 12; a failure to
                        // start the picker is only logged.
                        startActivityForResult(intent, 12);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        savedImagesLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPermissions(MainActivity.this)) {
                    showPermissionDialog(getResources().getString(R.string.consent_content), 789);
                } else {
                    openActivity(SavedImagesActivity.class);
                }
            }
        });

        collageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Collage opens without any permission check.
                openActivity(CollageMainActivity.class);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Calls hasPermissions again instead of reading grantResults, so the action resumes only
        // if it now returns true; otherwise a dialog points to the app's settings.
        switch (requestCode) {
            case 456:
                if (hasPermissions(MainActivity.this)) {
                    openCamera();
                } else {
                    showPermissionDeniedDialog();
                }
                break;
            case 123:
                if (hasPermissions(MainActivity.this)) {
                    SupportApplication.isExternalLaunch = true;
                    try {
                        Intent intent = new Intent(Intent.ACTION_PICK,
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(intent, 12);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    showPermissionDeniedDialog();
                }
                break;
            case 789:
                if (hasPermissions(MainActivity.this)) {
                    openActivity(SavedImagesActivity.class);
                } else {
                    showPermissionDeniedDialog();
                }
                break;
        }
    }

    @Override
    public void onAdStateChanged(int adId) {
        // Receives the code that was passed to requestNavigation and forwards it to navigate.
        navigate(adId);
    }

    /**
     * Always returns the same path, image.jpg in an app-named folder under internal files, and
     * creates the folder when absent. openCamera writes there and result code 21 reads it, so each
     * capture overwrites the last.
     */
    public File getImageFile() {
        File folder = new File(getFilesDir(), getResources().getString(R.string.app_name));
        if (!folder.exists())
            folder.mkdirs();
        File imageFile = new File(folder, "image.jpg");
        return imageFile;
    }

    public void openCamera() {
        SupportApplication.isExternalLaunch = true;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        String auth = getPackageName() + ".provider";
        // The camera app gets a content URI from this package's FileProvider, because it cannot
        // write into this app's internal files directly.
        Uri outputFileUri = FileProvider.getUriForFile(this, getImageFile(), auth);

        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
        startActivityForResult(intent, 21);
    }


    public void showPermissionDeniedDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.perm_title));
        builder.setCancelable(false);
        builder.setMessage(getResources().getString(R.string.perm_msg));
        builder.setPositiveButton(R.string.perm_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Opens this app's details page in system settings, where permissions can be
                // granted by hand.
                Intent appSettingsIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.parse("package:" + getPackageName()));
                appSettingsIntent.addCategory(Intent.CATEGORY_DEFAULT);
                appSettingsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(appSettingsIntent);
            }
        });
        builder.setNegativeButton(R.string.perm_cancel, new PermissionDialogCancelListener());
        builder.show();
    }

    /**
     * Maps a request code to a destination: 12 and 21 build a frame-picker intent with the stored
     * path, and 787 and 789 open their screens through openActivity. Any other code does nothing.
     */
    public void navigate(int adId) {
        Intent intent = null;
        switch (adId) {
            case 12:
                intent = new Intent(MainActivity.this, GalleryImagesActivity.class);
                intent.putExtra("sel_img_path", selectedImagePath);
                break;
            case 21:
                intent = new Intent(MainActivity.this, GalleryImagesActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                intent.putExtra("sel_img_path", selectedImagePath);
                break;
            case 787:
                openActivity(CollageMainActivity.class);
                break;
            case 789:
                openActivity(SavedImagesActivity.class);
                break;
        }

        if (intent != null) {
            startActivity(intent);
        }
    }

    @Override
    public void onPromoClick(CrossAppsModel app) {
        openStoreListing(app.getCrossPackage());
    }

    @Override
    public void onBackPressed() {
        try {
            // If retrieval is allowed and the stored promo data parses to a result, back shows the
            // promotion dialog instead of leaving; any exception falls back to sending the task to
            // the background.
            ResponseModel dataResponse = new ResponseParser().parse(PromoPrefs.getPromoApps(this));
            if (AppsRetriever.canRetrieve(this) && dataResponse != null) {
                SupportApplication.isExternalLaunch = true;
                showPromotionDialog();
            } else {
                // moveTaskToBack keeps this activity alive rather than finishing it.
                moveTaskToBack(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            moveTaskToBack(true);
        }
    }

    public void onCustomClick(View view) {
        // Each promotion layout shares a case with its text view, so tapping either opens the same
        // store listing; other ids are ignored.
        switch (view.getId()) {
            case R.id.layoutAd1:
            case R.id.textAd1:
                openStoreListing("com.traditional.women.etnic.royalphotosuitsnew");
                break;
            case R.id.layoutAd2:
            case R.id.textAd2:
                openStoreListing("com.fast.photo.video.recovery.remove.duplicates.files");
                break;
            case R.id.layoutAd3:
            case R.id.textAd3:
                openStoreListing("com.village.new.rural.villagephotoframes");
                break;
            default:
                break;
        }
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
