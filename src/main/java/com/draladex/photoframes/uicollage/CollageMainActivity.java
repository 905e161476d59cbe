/*
 * Runs the home screen with collage, single editor, scrapbook, camera and albums tiles, and checks
 * hasPermissions before any of them acts. When permission is missing, showPermissionDialog gets a
 * request code, and onRequestPermissionsResult uses that same code either to re-run the action or
 * to offer the app settings screen. The three editing tiles share one GalleryFragment, tagged
 * myFragmentTag, and each opens it in a different selection mode through openGallery. The camera
 * flow stores its output file path in cameraImagePath before capture starts, and onActivityResult
 * passes that path on to MyCollageActivity.
 */
package com.draladex.photoframes.uicollage;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Point;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentTransaction;

import com.draladex.photoframes.custom.CrossAppsModel;
import com.trendx.garden.beautiful.gardenphotoframes.R;

import app.frames.PromoAdapter;
import app.imagetools.AlbumInfo;
import app.imagetools.CollageItemCell;
import app.imagetools.FragmentCallbackAdapter;
import braroro.GalleryFragment;
import picker.ImagePicker;
import app.promo.AdHostActivity;

import java.io.File;
import java.util.ArrayList;

/**
 * hasPermissions, showPermissionDialog, loadNativeAd, openActivity and openStoreListing are all
 * inherited through AdHostActivity.
 */
public class CollageMainActivity extends AdHostActivity implements View.OnClickListener, PromoAdapter.OnPromoClickListener {

    public static final int NO_REQUEST = 0;
    /**
     * Each action has its own request code so the result callbacks can tell which flow to resume.
     * cameraPermissionRequestCode is for the permission step, and cameraRequestCode is for the
     * capture itself.
     */
    public final int cameraRequestCode = 100;
    public final int pickRequestCode = 3;
    public final int collageRequestCode = 11;
    public final int singleEditorRequestCode = 22;
    public final int scrapbookRequestCode = 33;
    public final int cameraPermissionRequestCode = 44;
    public final int albumsRequestCode = 55;

    public ImagePicker imagePicker;
    public GalleryFragment galleryFragment;

    public LinearLayout cameraButton;
    public LinearLayout collageButton;
    public LinearLayout singleEditorButton;
    public LinearLayout scrapbookButton;

    /**
     * Set by createCameraImageUri each time a capture intent is built, and read by
     * onActivityResult when the capture returns RESULT_OK.
     */
    public String cameraImagePath;

    /**
     * Creates and adds the gallery fragment under its tag the first time, and only shows it on
     * later calls; then it applies the selection mode. With clearSelection true, it removes every
     * selected id, lowers each cell's counter, refreshes any counter on screen, and empties the
     * selected list and strip. The selection is then kept within maxSelection: with maxSelection
     * 9, either ten selected ids or ten views in the selected strip trigger trimSelection.
     */
    public final void openGallery(final boolean clearSelection, final boolean multiSelect) {

        GalleryFragment fr = (GalleryFragment) getSupportFragmentManager().findFragmentByTag("myFragmentTag");

        if (fr == null) {
            fr = new GalleryFragment();

            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.add(R.id.gallery_fragment_container, fr, "myFragmentTag");
            ft.commit();

            // The listener and bringToFront run right after commit, which is asynchronous, so the
            // instance gets its listener before it is attached. Bringing the container forward
            // draws it above its sibling views.
            fr.listener = new FragmentCallbackAdapter(this, fr);
            this.findViewById(R.id.gallery_fragment_container).bringToFront();

        } else {

            // A fragment found by tag may be hidden, so it is shown again rather than added a
            // second time under the same tag.
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.show(fr);

            ft.commit();
        }
        this.galleryFragment = fr;
        fr.clearSelection = clearSelection;
        if (clearSelection) {
            // Drop the earlier selection and lower the counters shown on the visible grid cells.
            ArrayList selectedIds = fr.selectedIds;
            if (selectedIds != null) {
                // The loop walks from the end so that remove(i) never shifts an index still to be
                // visited. positionOf maps each removed id to a Point whose x is the album index
                // and y is the item index.
                for (int i = selectedIds.size() - 1; i >= 0; i--) {
                    Point point = fr.positionOf((Long) selectedIds.remove(i));
                    if (point != null) {
                        ((CollageItemCell) ((AlbumInfo) fr.albums.get(point.x)).items.get(point.y)).selectedItemCount--;
                        int count = ((CollageItemCell) ((AlbumInfo) fr.albums.get(point.x)).items.get(point.y)).selectedItemCount;
                        // Identity check: only the album whose items list is the adapter's folders
                        // list is on the grid now, so other albums need no view change.
                        if (((AlbumInfo) fr.albums.get(point.x)).items == fr.adapter.folders) {
                            int firstVisiblePosition = fr.gridView.getFirstVisiblePosition();
                            int position = point.y;
                            // Touches only positions between the first and last visible rows; the
                            // grid's children count from the first visible position.
                            if (firstVisiblePosition <= position && position <= fr.gridView.getLastVisiblePosition()
                                    && fr.gridView.getChildAt(point.y - firstVisiblePosition) != null) {
                                // The child index is the position minus the first visible one:
                                // position 12 with first visible 8 is child 4.
                                TextView countView = (TextView) fr.gridView.getChildAt(point.y - firstVisiblePosition)
                                        .findViewById(R.id.textViewSelectedItemCount);
                                countView.setText(String.valueOf(count));
                                // A count at or below zero hides the badge. INVISIBLE keeps its
                                // space, so the cell layout does not move.
                                if (count <= 0 && countView.getVisibility() == View.VISIBLE) {
                                    countView.setVisibility(View.INVISIBLE);
                                }
                            }
                        }
                    }
                }
            }
            ArrayList selectedItems = fr.selectedItems;
            if (selectedItems != null) {
                selectedItems.clear();
            }
            ViewGroup selectedContainer = fr.selectedContainer;
            if (selectedContainer != null) {
                selectedContainer.removeAllViews();
            }
            TextView selectedCountText = fr.selectedCountText;
            if (selectedCountText != null) {
                // removeAllViews has just emptied the strip, so the count shown is 0. The maximum
                // part is the gallery_lib_max string formatted with maxSelection.
                selectedCountText.setText("Selected " + fr.selectedContainer.getChildCount() + " out of "
                        + String.format(fr.getString(R.string.gallery_lib_max), fr.maxSelection) + " Images");
            }
        }
        // From here on, both branches work on the fragment found or created above, whatever
        // clearSelection was.
        GalleryFragment gallery = this.galleryFragment;
        gallery.multiSelect = multiSelect;
        gallery.updateSelection();
        ArrayList selectedIds = gallery.selectedIds;
        if (selectedIds == null || selectedIds.size() <= gallery.maxSelection) {
            ViewGroup selectedContainer = gallery.selectedContainer;
            if (selectedContainer != null && selectedContainer.getChildCount() > gallery.maxSelection) {
                gallery.trimSelection();
            }
        } else {
            gallery.trimSelection();
        }
        // Cleared after the mode is set and the selection trimmed, so the flag starts false on
        // each opening.
        gallery.selectionChanged = false;
        // Single-select openings call updateSelection a second time, after selectionChanged has
        // been reset.
        if (!multiSelect) {
            gallery.updateSelection();
        }
    }

    @Override
    public final void onPromoClick(CrossAppsModel model) {
        // Only the tapped entry's package name is used; its label and image are not read here.
        openStoreListing(model.getCrossPackage());
    }

    @Override
    public final void onBackPressed() {
        // Any exception while finding or closing the gallery still falls through to the default
        // back handling.
        try {
            GalleryFragment galleryFragment = (GalleryFragment) getSupportFragmentManager()
                    .findFragmentByTag("myFragmentTag");

            // Back closes the gallery only when the tagged fragment exists and is visible.
            if ((galleryFragment != null) && galleryFragment.isVisible()) {
                galleryFragment.closeGallery();
            } else {
                super.onBackPressed();
            }
        } catch (Exception e) {
            e.printStackTrace();
            super.onBackPressed();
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
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, because the platform throws once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_collage_main);
        // The native ad into linearAds is requested only when a network is available.
        if (AdHostActivity.isNetworkAvailable(this)) {
            loadNativeAd(R.id.linearAds, R.layout.ad_unified_image);
        }
        singleEditorButton = findViewById(R.id.linearSingleEditor);
        cameraButton = findViewById(R.id.linearCamera);
        collageButton = findViewById(R.id.linearCollage);
        scrapbookButton = findViewById(R.id.linearScrapbook);

        singleEditorButton.setOnClickListener(this);
        cameraButton.setOnClickListener(this);
        collageButton.setOnClickListener(this);
        scrapbookButton.setOnClickListener(this);
        // The albums tile takes the onClick(null) path: permission check, then the albums screen.
        findViewById(R.id.linearAlbums).setOnClickListener(v -> onClick(null));

        // The picker gets an anonymous listener that overrides nothing; picked results go through
        // handleResult in onActivityResult.
        imagePicker = new ImagePicker(this);
        imagePicker.listener = new ImagePicker.PickerListener() {

        };

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        try {
            // The camera code is checked before RESULT_OK, so a cancelled capture does nothing.
            // For every other code only RESULT_OK is handled, and only pickRequestCode has a
            // handler.
            if (requestCode == cameraRequestCode) {
                if (resultCode == RESULT_OK) {
                    Intent intent1 = new Intent(CollageMainActivity.this, MyCollageActivity.class);
                    System.out.println("CAMERA IMAGE PATH" + cameraImagePath);
                    // The photo was written to this path through the FileProvider URI that
                    // createCameraImageUri returned when the intent was built.
                    intent1.putExtra("selected_image_path", cameraImagePath);
                    CollageMainActivity.this.startActivity(intent1);
                }
            } else if (resultCode == RESULT_OK) {
                if (requestCode == pickRequestCode) {
                    try {
                        // A failure while handling the picked result shows the image-not-found
                        // toast instead of propagating.
                        this.imagePicker.handleResult(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(this, "" + getString(R.string.error_img_not_found), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        } catch (NullPointerException e) {
            // Only NullPointerException is caught at this level; other exception types thrown
            // outside the pick branch propagate.
            e.printStackTrace();
        }
    }

    /**
     * Compares the clicked view by identity with each tile field. A null view, sent by the albums
     * tile's lambda, takes the albums branch.
     */
    @Override
    public void onClick(View v) {
        if (collageButton == v) {
            if (!hasPermissions(CollageMainActivity.this)) {
                showPermissionDialog(getResources().getString(R.string.consent_collage_content), collageRequestCode);
            } else {
                // Collage keeps the earlier selection with multiSelect false. Single editor clears
                // it first, and scrapbook keeps it with multiSelect true.
                openGallery(false, false);
            }
        }

        if (singleEditorButton == v) {

            if (!hasPermissions(CollageMainActivity.this)) {
                showPermissionDialog(getResources().getString(R.string.consent_collage_content), singleEditorRequestCode);
            } else {
                openGallery(true, false);
            }
        }

        if (scrapbookButton == v) {

            if (!hasPermissions(CollageMainActivity.this)) {
                showPermissionDialog(getResources().getString(R.string.consent_collage_content), scrapbookRequestCode);
            } else {
                openGallery(false, true);
            }
        }

        if (cameraButton == v) {
            if (!hasPermissions(CollageMainActivity.this)) {
                showPermissionDialog(getResources().getString(R.string.consent_collage_content), cameraPermissionRequestCode);
            } else {
                try {
                    // API 22 and up gets three front-camera extra keys, while older levels get
                    // only the first one. A camera app that does not read these keys uses its own
                    // default lens.
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                        intent.putExtra("android.intent.extras.CAMERA_FACING", Camera.CameraInfo.CAMERA_FACING_FRONT);
                        intent.putExtra("android.intent.extras.LENS_FACING_FRONT", 1);
                        intent.putExtra("android.intent.extra.USE_FRONT_CAMERA", true);
                    } else {
                        intent.putExtra("android.intent.extras.CAMERA_FACING", Camera.CameraInfo.CAMERA_FACING_FRONT);
                    }
                    // createCameraImageUri runs while the intent is built, so cameraImagePath is
                    // set before the capture starts.
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, createCameraImageUri());
                    this.startActivityForResult(intent, cameraRequestCode);
                } catch (Exception e) {
                    e.printStackTrace();
                    // If building or starting the first intent throws, a plain capture intent
                    // without facing extras is tried. An exception thrown in this catch block is
                    // not caught.
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, createCameraImageUri());
                    this.startActivityForResult(intent, cameraRequestCode);
                }
            }
        }
        // Reached with null only through the albums tile's lambda set in onCreate.
        if (null == v) {
            if (!hasPermissions(CollageMainActivity.this)) {
                showPermissionDialog(getResources().getString(R.string.consent_collage_content), albumsRequestCode);
            } else {
                startActivity(new Intent(CollageMainActivity.this, AlbumsCollectionActivity.class));
            }
        }
    }

    /**
     * Builds a folder named after app_name under the app's internal files directory and returns a
     * FileProvider content URI for a file in it, using the authority packageName + ".provider".
     * The file name is fixed, so each capture writes to the same path and replaces the previous
     * image. getUriForFile throws IllegalArgumentException when no provider with that authority
     * covers the folder.
     */
    public final Uri createCameraImageUri() {
        File imagePath = new File(this.getFilesDir(), getResources().getString(R.string.app_name));
        if (!imagePath.exists()) {
            // mkdir creates one level only; getFilesDir has already made the parent directory.
            imagePath.mkdir();
        }

        File imageFile = new File(imagePath, "IMG_hello.jpg");

        Uri imageUri =
                FileProvider.getUriForFile(this, imageFile, this.getPackageName() + ".provider");
        cameraImagePath = imageFile.getAbsolutePath();
        return imageUri;
    }

    /**
     * Each code re-checks hasPermissions rather than reading grantResults, then repeats the action
     * that asked. A denial at any step opens the settings dialog.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == collageRequestCode) {
            if (hasPermissions(CollageMainActivity.this)) {
                openGallery(false, false);
            } else {
                showPermissionSettingsDialog();
            }
        } else if (requestCode == singleEditorRequestCode) {
            if (hasPermissions(CollageMainActivity.this)) {
                openGallery(true, false);
            } else {
                showPermissionSettingsDialog();
            }
        } else if (requestCode == scrapbookRequestCode) {
            if (hasPermissions(CollageMainActivity.this)) {
                openGallery(false, true);
            } else {
                showPermissionSettingsDialog();
            }
        } else if (requestCode == cameraPermissionRequestCode) {
            if (hasPermissions(CollageMainActivity.this)) {
                // Unlike a direct tile click, this post-grant camera path sends no front-camera
                // extras.
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, createCameraImageUri());
                this.startActivityForResult(intent, cameraRequestCode);
            } else {
                showPermissionSettingsDialog();
            }
        } else if (requestCode == albumsRequestCode) {
            if (hasPermissions(CollageMainActivity.this)) {
                // After a grant, albums opens through openActivity, while onClick uses
                // startActivity.
                openActivity(AlbumsCollectionActivity.class);
            } else {
                showPermissionSettingsDialog();
            }
        }
    }

    /**
     * The dialog cannot be cancelled by back or an outside tap. OK opens this app's details page
     * in system settings through a package: URI, and Cancel only dismisses the dialog.
     */
    public final void showPermissionSettingsDialog() {

        new AlertDialog.Builder(this)
                .setTitle(getResources().getString(R.string.perm_title))
                .setCancelable(false).setMessage(getResources().getString(R.string.perm_msg))
                .setPositiveButton(R.string.perm_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + getPackageName()));
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        // NEW_TASK starts the settings screen in its own task.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                }).setNegativeButton(R.string.perm_cancel, new DismissClickListener())
                .show();
    }
}
