/*
 * Covers the frames flow: home-screen consent and permissions, gallery and camera picks, the
 * interstitial wait, the frame picker, the frame editor with its effects dialog and save, the
 * saved-images grid, and the viewer's share and wallpaper actions. The helpers chain together:
 * pickFrame opens the picker with a photo path and taps Select; editor starts the frame editor
 * from the intent the picker launched; saveFramed runs both, then saves and returns the saved
 * file's path. Waits use until, which polls with short idles and real sleeps instead of idling
 * once.
 */
package com.draladex.photoframes;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.graphics.*;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.*;

import com.trendx.garden.beautiful.gardenphotoframes.R;

import java.io.*;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class FramesJobsTest {

    /** Idles the main looper until done; workers are real threads. */
    static void until(BooleanSupplier done) throws InterruptedException {
        // Up to 100 rounds of a 10 ms idle and a 40 ms real sleep (about five seconds), then
        // asserts the condition, so a timeout fails right here.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++, Thread.sleep(40)) idle(10);
        assertTrue(done.getAsBoolean());
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** An orange JPEG for the camera's or gallery's photo. */
    static File photo(String name, int w, int h) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // eraseColor fills every pixel with one colour, so which pixel a check reads does not
        // matter for the source.
        b.eraseColor(Color.rgb(200, 120, 40));
        b.compress(Bitmap.CompressFormat.JPEG, 95, new FileOutputStream(file));
        return file;
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The frame picker as home opens it, `frame` selected, Select tapped. */
    static GalleryImagesActivity pickFrame(String path, int frame) throws Exception {
        // The picker reads the photo path from sel_img_path, the same extra that home's pick flow
        // is checked to send.
        GalleryImagesActivity picker = start(GalleryImagesActivity.class, new Intent().putExtra("sel_img_path", path));
        ((Gallery) picker.findViewById(R.id.listGallery)).setSelection(frame);
        // Setting the selection does not update the static selectedFrameIndex at once, so the test
        // waits for it to equal frame before tapping Select.
        until(() -> GalleryImagesActivity.selectedFrameIndex == frame);
        picker.findViewById(R.id.btnSelect).performClick();
        return picker;
    }

    static FramesAttachActivity editor(String path, int frame) throws Exception {
        // Builds the editor from exactly the intent the picker started, so the extras under test
        // are the ones the picker set.
        return start(FramesAttachActivity.class, shadowOf(pickFrame(path, frame)).getNextStartedActivity());
    }

    static String saveFramed() throws Exception {
        // A 240x160 photo in frame 1; the saved path comes back in the position extra of the
        // screen that Save starts.
        FramesAttachActivity editor = editor(photo("s.jpg", 240, 160).getPath(), 1);
        editor.findViewById(R.id.btnSave).performClick();
        return shadowOf(editor).getNextStartedActivity().getStringExtra("position");
    }

    static Dialog effects(FramesAttachActivity editor) throws Exception {
        // The old dialog is kept so that the wait below needs a new dialog instance, not one left
        // over from an earlier opening.
        Dialog old = editor.effectsDialog;
        editor.findViewById(R.id.btnEffects).performClick();
        // The progress dialog must already be showing straight after the tap, while the effect
        // bitmaps are still being made.
        assertTrue(editor.progressDialog.isShowing());
        until(() -> editor.effectsDialog != old && editor.effectsDialog.isShowing());
        return editor.effectsDialog;
    }

    static Bitmap bitmapOf(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    static void near(int a, int b) {
        // Adds up the red and blue differences only, ignoring green; a total under 30 counts as
        // near.
        assertTrue(Math.abs(Color.red(a) - Color.red(b)) + Math.abs(Color.blue(a) - Color.blue(b)) < 30);
    }

    /** The interstitial wait (progress dialog, 2.5 s), then the frame picker. */
    static Intent afterInterstitial(MainActivity home) {
        // No screen may start while the wait runs; 2600 ms of clock goes just past the 2.5 s mark.
        assertTrue(home.progressDialog.isShowing());
        assertNull(shadowOf(home).getNextStartedActivity());
        idle(2600);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(GalleryImagesActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void galleryConsentPickInterstitial() throws Exception {
        MainActivity home = start(MainActivity.class, null);
        ShadowActivity shadow = shadowOf(home);
        home.findViewById(R.id.layoutGallery).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
        shadow.getNextStartedActivity(); // the permission screen
        String[] asked = shadow.getLastRequestedPermission().requestedPermissions;
        // The permission request made from the explanation dialog must use request code 123.
        assertEquals(123, shadow.getLastRequestedPermission().requestCode);
        // Both results -1 (denied) bring up a second dialog, whose positive button opens this
        // app's details page in Settings.
        home.onRequestPermissionsResult(123, asked, new int[]{-1, -1});
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadow.getNextStartedActivity().getAction());

        shadowOf(home.getApplication()).grantPermissions(asked);
        // Once permissions are granted, the test waits for the interstitial to load before
        // picking.
        until(() -> home.interstitialAd != null);
        home.findViewById(R.id.layoutGallery).performClick();
        Intent pick = shadow.getNextStartedActivity();
        // The gallery tile uses ACTION_PICK; a file uri result must reach the picker as a plain
        // path, after the wait.
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        String picked = photo("picked.jpg", 24, 16).getPath();
        Intent data = new Intent().setData(Uri.parse("file://" + picked));
        shadow.receiveResult(pick, Activity.RESULT_OK, data);
        assertEquals(picked, afterInterstitial(home).getStringExtra("sel_img_path"));

        // Within 60 s a second pick goes straight on, without the ad.
        shadow.receiveResult(pick, Activity.RESULT_OK, data);
        // No progress dialog or wait this time: the picker intent is already the next started
        // activity.
        assertEquals(picked, shadow.getNextStartedActivity().getStringExtra("sel_img_path"));
    }

    @Test
    public void cameraFileProviderToPicker() throws Exception {
        MainActivity home = start(MainActivity.class, null);
        shadowOf(home.getApplication()).grantPermissions("android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES");
        until(() -> home.interstitialAd != null);
        home.findViewById(R.id.layoutCamera).performClick();
        Intent capture = shadowOf(home).getNextStartedActivity();
        // The capture intent carries an EXTRA_OUTPUT uri for the camera to write its shot into.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The camera writes its shot through the Uri it is given.
        try (OutputStream out = home.getContentResolver().openOutputStream(capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            out.write(Files.readAllBytes(photo("shot.jpg", 120, 80).toPath()));
        }
        shadowOf(home).receiveResult(capture, Activity.RESULT_OK, null);
        Intent next = afterInterstitial(home);
        // The picker's path must decode to width 120, so the file written through the uri is the
        // one that arrives.
        assertEquals(120, BitmapFactory.decodeFile(next.getStringExtra("sel_img_path")).getWidth());
        // The flags must be exactly FLAG_ACTIVITY_NO_HISTORY, with no other bits set.
        assertEquals(Intent.FLAG_ACTIVITY_NO_HISTORY, next.getFlags());
    }

    @Test
    public void tenFramesAndSelectOpensEditor() throws Exception {
        // The path need not exist, because only the frame list and the intent that Select starts
        // are checked.
        GalleryImagesActivity picker = pickFrame("/photo.jpg", 5);
        Intent edit = shadowOf(picker).getNextStartedActivity();
        assertEquals(FramesAttachActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(5, edit.getIntExtra("sel_frame_img", -1));
        Gallery frames = picker.findViewById(R.id.listGallery);
        // Ten frames; each view is made without a convertView, and its drawable appears only
        // later, so each one is waited for.
        assertEquals(10, frames.getCount());
        for (int i = 0; i < 10; i++) {
            ImageView frame = (ImageView) frames.getAdapter().getView(i, null, frames);
            until(() -> frame.getDrawable() != null);
        }
    }

    @Test
    public void framedPhotoEffectsAndSave() throws Exception {
        // A .jpg file whose bytes are text fails to decode, so the editor must finish itself and
        // show this toast.
        String notes = Files.writeString(photo("n.jpg", 1, 1).toPath(), "not an image").toString();
        assertTrue(editor(notes, 0).isFinishing());
        assertEquals("Sorry, this image can't be opened", ShadowToast.getTextOfLatestToast());

        // The 2400x600 photo must load at width 600, a factor of 4, so its height becomes 600 / 4
        // = 150, which the saved image's height confirms below.
        FramesAttachActivity editor = editor(photo("big.jpg", 2400, 600).getPath(), 3);
        Bitmap source = bitmapOf(editor.previewImage), frame = ((BitmapDrawable) editor.getDrawable(GalleryImagesActivity.photoIds[3])).getBitmap();
        assertEquals(600, source.getWidth());
        // The frame must be the FrameLayout's foreground over the photo, as the same bitmap
        // instance the frame resource gives.
        assertSame(frame, ((BitmapDrawable) ((FrameLayout) editor.previewImage.getParent()).getForeground()).getBitmap());

        Gallery chooser = effects(editor).findViewById(R.id.effectsgallery);
        int p = source.getPixel(300, 75); // the cold effect: red and green dropped, blue times 200
        assertEquals(Color.argb(Color.alpha(p), 0, 0, Color.blue(p) * 200), editor.effectBitmaps[2].getPixel(300, 75));
        // Each of the ten effects must appear as its own bitmap in the chooser and differ from the
        // source and from every earlier effect; the message names the clashing pair.
        for (int i = 0; i < 10; i++) {
            assertSame(editor.effectBitmaps[i], bitmapOf((ImageView) chooser.getAdapter().getView(i, null, chooser)));
            assertFalse(editor.effectBitmaps[i].sameAs(source));
            for (int j = 0; j < i; j++) assertFalse(i + "=" + j, editor.effectBitmaps[i].sameAs(editor.effectBitmaps[j]));
        }
        chooser.performItemClick(null, 3, 3);
        // Choosing effect 3 must swap the preview to that exact bitmap; the swap happens later, so
        // the test waits for it.
        until(() -> bitmapOf(editor.previewImage) == editor.effectBitmaps[3]);

        effects(editor).findViewById(R.id.cancelbutton2).performClick();
        assertFalse(editor.effectsDialog.isShowing());
        // Reopening the dialog and cancelling keeps effect 3 in the preview.
        assertSame(editor.effectBitmaps[3], bitmapOf(editor.previewImage));

        editor.findViewById(R.id.btnSave).performClick();
        Intent full = shadowOf(editor).getNextStartedActivity();
        assertEquals(FullImageActivity.class.getName(), full.getComponent().getClassName());
        File saved = new File(full.getStringExtra("position"));
        // Save writes into savedImagesFolder and opens the full-image viewer with the file's path
        // in position.
        assertEquals(SavedImagesActivity.savedImagesFolder(editor), saved.getParentFile());
        Bitmap out = BitmapFactory.decodeFile(saved.getPath());
        assertEquals(150, out.getHeight());
        // The corner pixel must match the frame's corner and point (150, 75) must match the
        // effect-3 photo, so the saved image lays the frame over the filtered photo.
        near(frame.getPixel(0, 0), out.getPixel(0, 0));
        near(editor.effectBitmaps[3].getPixel(150, 75), out.getPixel(150, 75));
    }

    @Test
    public void savedGridOpensTapped() throws Exception {
        String saved = saveFramed();
        SavedImagesActivity list = start(SavedImagesActivity.class, null);
        ViewGroup grid = list.findViewById(R.id.savedRecycler);
        // The file from saveFramed must be the only tile; its thumbnail loads later, and tapping
        // the tile opens the viewer with the same path.
        assertEquals(1, grid.getChildCount());
        until(() -> ((ImageView) grid.getChildAt(0).findViewById(R.id.iv_like_image)).getDrawable() != null);
        grid.getChildAt(0).performClick();
        assertEquals(saved, shadowOf(list).getNextStartedActivity().getStringExtra("position"));
    }

    @Test
    public void shareAndWallpaper() throws Exception {
        String saved = saveFramed();
        // The path with an added x names no file, so the wallpaper button must refuse with this
        // toast.
        start(FullImageActivity.class, new Intent().putExtra("position", saved + "x")).findViewById(R.id.setwallpaper).performClick();
        assertEquals("Sorry, Image is not available to set wallpaper", ShadowToast.getTextOfLatestToast());

        FullImageActivity full = start(FullImageActivity.class, new Intent().putExtra("position", saved));
        // Share and wallpaper are used only after both the bitmap field and the shown drawable are
        // set.
        until(() -> full.bitmap != null && full.imageView.getDrawable() != null);
        full.findViewById(R.id.share).performClick();
        // The started intent carries the ACTION_SEND intent in EXTRA_INTENT, and its stream uri
        // must be readable through the content resolver.
        Intent send = shadowOf(full).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // Its FileProvider Uri serves the file.
        assertNotNull(BitmapFactory.decodeStream(full.getContentResolver().openInputStream(send.getParcelableExtra(Intent.EXTRA_STREAM))));

        full.findViewById(R.id.setwallpaper).performClick();
        assertEquals("Wallpaper Successfully Changed", ShadowToast.getTextOfLatestToast());
        // With the bitmap loaded, the wallpaper call succeeds and WallpaperManager's shadow holds
        // a system wallpaper bitmap.
        assertNotNull(shadowOf(WallpaperManager.getInstance(full)).getBitmap(WallpaperManager.FLAG_SYSTEM));
    }

    @Test
    public void adSlotsOpenStore() {
        MainActivity home = start(MainActivity.class, null);
        int[] slots = {R.id.layoutAd1, R.id.layoutAd2, R.id.layoutAd3};
        String[] apps = {"com.traditional.women.etnic.royalphotosuitsnew",
                "com.fast.photo.video.recovery.remove.duplicates.files", "com.village.new.rural.villagephotoframes"};
        // Each slot, in order, must open a market details uri naming its own package.
        for (int i = 0; i < 3; i++) {
            home.findViewById(slots[i]).performClick();
            assertEquals("market://details?id=" + apps[i], shadowOf(home).getNextStartedActivity().getDataString());
        }
    }
}
