/*
 * Covers the collage home screen's routes (photo picker, camera, pick result, saved-collages
 * albums) with a fake media store behind them. setUp writes three 8x8 PNGs, lists them as rows of
 * the Media provider (two in a Camera bucket, one in Trips) and grants the camera and image-read
 * permissions. Tests of the permission flow deny those permissions again first. The static rows
 * array is shared by the tests and the provider's query, so a test may replace it before opening
 * the picker, as the scrolled-grid test does with 40 rows. Taps are followed by idling the main
 * looper, so that posted fragment transactions and dialogs appear.
 */
package braroro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.draladex.photoframes.uicollage.AlbumsCollectionActivity;
import com.draladex.photoframes.uicollage.CollageMainActivity;
import com.draladex.photoframes.uicollage.FinalImageActivity;
import com.draladex.photoframes.uicollage.MyCollageActivity;
import com.trendx.garden.beautiful.gardenphotoframes.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class GalleryJobsTest {
    /**
     * Every grant and deny call in these tests passes both permissions together.
     */
    static final String[] PERMS = {"android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES"};
    /**
     * Static because Robolectric builds the Media provider itself; query reads whatever array is
     * current when it runs, so setUp fills it and a test may swap it before opening the picker.
     */
    static Object[][] rows;
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * Absolute paths of p0.png to p2.png, in row order, so paths[i] is the _data of the row whose
     * _id is i+1.
     */
    final String[] paths = new String[3];

    /** The device's media store: one row per image the test wrote. */
    public static final class Media extends ContentProvider {
        public boolean onCreate() { return true; }
        /**
         * Ignores the uri, projection, selection and sort order: every query returns all current
         * rows, and the other operations change nothing.
         */
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            // The column order must match the row arrays: id, file path, bucket name, then
            // orientation.
            MatrixCursor c = new MatrixCursor(new String[]{"_id", "_data", "bucket_display_name", "orientation"});
            for (Object[] r : rows) c.addRow(r);
            return c;
        }
        public String getType(Uri u) { return null; }
        public Uri insert(Uri u, ContentValues v) { return null; }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void setUp() throws Exception {
        rows = new Object[3][];
        String[] buckets = {"Camera", "Camera", "Trips"};
        for (int i = 0; i < 3; i++) {
            paths[i] = png(new File(app.getFilesDir(), "p" + i + ".png"));
            // Row i holds _id i+1 as a long, its path, its bucket and orientation 0, so Camera
            // gets ids 1 and 2 and Trips gets id 3.
            rows[i] = new Object[]{i + 1L, paths[i], buckets[i], 0};
        }
        ProviderInfo info = new ProviderInfo();
        // MediaStore uris use the media authority, so the app's MediaStore.Images queries and
        // lookups reach Media.
        info.authority = "media";
        Robolectric.buildContentProvider(Media.class).create(info);
        shadowOf(app).grantPermissions(PERMS);
    }

    static String png(File f) throws Exception {
        try (FileOutputStream out = new FileOutputStream(f)) {
            // A blank 8x8 image is enough, since the tests compare only paths and never pixels.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f.getAbsolutePath();
    }

    static void idle() {
        // Runs only tasks already due and does not advance the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Builds the home screen up to resume, taps the given tile and idles, so the tile's dialog or
     * fragment is showing when this returns.
     */
    static CollageMainActivity open(int button) {
        CollageMainActivity a = Robolectric.buildActivity(CollageMainActivity.class).setup().get();
        a.findViewById(button).performClick();
        idle();
        return a;
    }

    static void assertStarted(Class<?> cls, Intent i) {
        // Checks only the target screen's class name, not the intent's extras.
        assertEquals(cls.getName(), i.getComponent().getClassName());
    }

    @Test
    public void homeAsksPermissionsThenOpensPickerCameraAndAlbums() {
        shadowOf(app).denyPermissions(PERMS);
        CollageMainActivity a = open(R.id.linearScrapbook);
        // With permissions denied, the Scrapbook tile first shows an explanation dialog, and its
        // positive button sends the request under scrapbookRequestCode.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(a.scrapbookRequestCode, shadowOf(a).getLastRequestedPermission().requestCode);
        // Results of -1 are PackageManager.PERMISSION_DENIED; a refusal must bring up a dialog
        // titled perm_title.
        a.onRequestPermissionsResult(a.scrapbookRequestCode, PERMS, new int[]{-1, -1});
        assertEquals(a.getString(R.string.perm_title), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());

        shadowOf(app).grantPermissions(PERMS);
        // With the grant recorded and results of 0 (PERMISSION_GRANTED), the gallery fragment must
        // open in multi-select mode; Back then hides it.
        a.onRequestPermissionsResult(a.scrapbookRequestCode, PERMS, new int[]{0, 0});
        idle();
        assertTrue(a.galleryFragment.isVisible() && a.galleryFragment.multiSelect);
        a.onBackPressed();
        idle();
        assertFalse(a.galleryFragment.isVisible());

        a.findViewById(R.id.linearCamera).performClick();
        Intent capture = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // RESULT_OK comes back with no data, yet the editor must receive the activity's own
        // cameraImagePath, so the photo's path is taken from the activity and not from the result
        // intent.
        shadowOf(a).receiveResult(capture, Activity.RESULT_OK, null);
        Intent editor = shadowOf(a).getNextStartedActivity();
        assertStarted(MyCollageActivity.class, editor);
        assertEquals(a.cameraImagePath, editor.getStringExtra("selected_image_path"));

        a.findViewById(R.id.linearAlbums).performClick();
        // With permissions already granted in setUp, the Albums tile goes straight to the albums
        // screen without a dialog.
        assertStarted(AlbumsCollectionActivity.class, shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void pickerGroupsAlbumsSelectsRemovesAndDone() {
        CollageMainActivity a = open(R.id.linearCollage);
        GalleryFragment g = a.galleryFragment;
        // Headers follow the rows' bucket order with counts as strings: Camera with 2, Trips with
        // 1.
        assertEquals(Arrays.asList("Camera", "2", "Trips", "1"), Arrays.asList(g.headers.get(0).headerName,
                g.headers.get(0).headerCount, g.headers.get(1).headerName, g.headers.get(1).headerCount));
        ((RecyclerView) g.getView().findViewById(R.id.gallery_header_row)).getChildAt(1).performClick();
        // Tapping the second header row item, Trips, must bring up the content view.
        assertEquals(View.VISIBLE, g.contentView.getVisibility());
        g.gridView.performItemClick(null, 0, 0);
        g.gridView.performItemClick(null, 0, 0);
        // Trips holds one photo, and tapping it twice counts it twice; in the text the second
        // number is the limit, which the single-editor test shows as 1.
        assertEquals(2, g.adapter.folders.get(0).selectedItemCount);
        assertEquals("Selected 2 out of 9 Images", g.selectedCountText.getText().toString());
        // Tapping the first thumbnail in the selected strip removes one pick, leaving one child
        // and a count of 1.
        g.selectedContainer.getChildAt(0).performClick();
        assertEquals(1, g.adapter.folders.get(0).selectedItemCount);
        assertEquals(1, g.selectedContainer.getChildCount());

        a.findViewById(R.id.gallery_done).performClick();
        Intent done = shadowOf(a).getNextStartedActivity();
        assertStarted(MyCollageActivity.class, done);
        // Done passes on the remaining pick, paths[2], which is the Trips photo (_id 3).
        assertEquals(Arrays.asList(paths[2]), done.getStringArrayListExtra(GalleryFragment.EXTRA_IMAGE_PATHS));
    }

    @Test
    public void singleEditorClearsEarlierSelectionAndTakesOnePhoto() {
        CollageMainActivity a = open(R.id.linearCollage);
        GalleryFragment g = a.galleryFragment;
        ((GridView) g.overlayView).performItemClick(null, 0, 0);
        // Opens an album through item 0 of the overlay grid, then picks grid positions 1 and 0
        // there.
        g.gridView.performItemClick(null, 1, 1);
        g.gridView.performItemClick(null, 0, 0);
        a.onBackPressed();
        a.findViewById(R.id.linearSingleEditor).performClick();
        idle();
        // Back, then the single-editor tile, must clear the earlier picks from selectedIds and
        // from both folders' counts.
        assertTrue(g.isVisible() && g.selectedIds.isEmpty());
        assertEquals(0, g.adapter.folders.get(0).selectedItemCount + g.adapter.folders.get(1).selectedItemCount);

        a.findViewById(R.id.gallery_done).performClick();
        // Done with nothing picked starts no screen.
        assertNull(shadowOf(a).getNextStartedActivity());
        g.gridView.performItemClick(null, 1, 1);
        g.gridView.performItemClick(null, 0, 0);
        assertEquals("Selected 1 out of 1 Images", g.selectedCountText.getText().toString());
        // In single mode the cap is 1: the second tap is refused with this toast, so only position
        // 1 (row _id 2, paths[1]) stays picked.
        assertEquals("You can select up to 1 images", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.gallery_done).performClick();
        Intent done = shadowOf(a).getNextStartedActivity();
        assertEquals(Arrays.asList(paths[1]), done.getStringArrayListExtra(GalleryFragment.EXTRA_IMAGE_PATHS));
    }

    /** A photo picked further down a scrolled album: the single editor clears its badge too. */
    @Test
    public void singleEditorClearsTheBadgeInAScrolledGrid() {
        // Forty Camera rows all pointing at p0.png, enough that position 22 sits below the grid's
        // first screen and needs a scroll.
        rows = new Object[40][];
        for (int i = 0; i < 40; i++) rows[i] = new Object[]{i + 1L, paths[0], "Camera", 0};
        CollageMainActivity a = open(R.id.linearCollage);
        GalleryFragment g = a.galleryFragment;
        ((GridView) g.overlayView).performItemClick(null, 0, 0);
        // Scrolls so that position 22 has a child view; the 100 ms idles let layout and the tap's
        // posted work run.
        g.gridView.setSelection(21);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        g.gridView.performItemClick(null, 22, 22);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Grid children are indexed from the first visible position, so that position is
        // subtracted to find item 22's view.
        View badge = g.gridView.getChildAt(22 - g.gridView.getFirstVisiblePosition()).findViewById(R.id.textViewSelectedItemCount);
        assertEquals(View.VISIBLE, badge.getVisibility());
        a.onBackPressed();
        a.findViewById(R.id.linearSingleEditor).performClick();
        idle();
        // The same view object, still on screen, must have its badge hidden by the single-editor
        // reset, not only once it is rebound.
        assertEquals(View.INVISIBLE, badge.getVisibility());
    }

    @Test
    public void pickResultOpensEditorWithTheMediaPath() {
        CollageMainActivity a = Robolectric.buildActivity(CollageMainActivity.class).setup().get();
        Uri picked = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1);
        // Calls onActivityResult directly with a MediaStore uri for _id 1; the editor must receive
        // that row's _data, paths[0], so the uri is resolved through Media.
        a.onActivityResult(a.pickRequestCode, Activity.RESULT_OK, new Intent().setData(picked));
        Intent editor = shadowOf(a).getNextStartedActivity();
        assertStarted(MyCollageActivity.class, editor);
        assertEquals(paths[0], editor.getStringExtra("selected_image_path"));
    }

    @Test
    public void albumsTileAsksPermissionsListsSavedCollagesAndOpensOne() throws Exception {
        // A collage saved in the app's collage folder, which the albums grid should list as its
        // first tile.
        String saved = png(new File(AlbumsCollectionActivity.collageFolder(app), "c1.png"));
        shadowOf(app).denyPermissions(PERMS);
        CollageMainActivity home = open(R.id.linearAlbums);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(home.albumsRequestCode, shadowOf(home).getLastRequestedPermission().requestCode);
        shadowOf(app).grantPermissions(PERMS);
        // After the grant under albumsRequestCode, home starts the albums screen; the test then
        // builds that screen from the very same intent.
        home.onRequestPermissionsResult(home.albumsRequestCode, PERMS, new int[]{0, 0});
        Intent albums = shadowOf(home).getNextStartedActivity();
        assertStarted(AlbumsCollectionActivity.class, albums);
        AlbumsCollectionActivity a = Robolectric.buildActivity(AlbumsCollectionActivity.class, albums).setup().get();
        ((RecyclerView) a.findViewById(R.id.albums_grid)).getChildAt(0).performClick();
        Intent open = shadowOf(a).getNextStartedActivity();
        assertStarted(FinalImageActivity.class, open);
        assertEquals(saved, open.getStringExtra("imagePath"));
    }
}
