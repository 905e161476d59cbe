/*
 * Drives the collage editor (MyCollageActivity) and the result screen (FinalImageActivity) under
 * Robolectric, judging results by pixel colors read from rendered bitmaps. image() writes
 * solid-color PNGs into the app's files folder and passes their paths through intent extras.
 * editor() builds the activity and polls until its CollageView has layouts, instead of assuming
 * setup loaded them. pixel() renders the whole collage into a fresh bitmap for each call, so each
 * color check stands on its own.
 */
package com.draladex.photoframes.uicollage;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.trendx.garden.beautiful.gardenphotoframes.R;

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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import app.imagetools.PatternUtils;
import imagetools.CollageView;

@RunWith(RobolectricTestRunner.class)
public class EditorJobsTest {

    /**
     * PNG is lossless and these colors are opaque, so decoded pixels equal color exactly; a 40x30
     * size keeps the files small.
     */
    static String image(int color, String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    /**
     * Up to 100 rounds, each draining the main looper and then sleeping 50 ms, give background
     * work about 5 s to post its results; the last assertTrue fails the test if done is still
     * false.
     */
    static void await(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    static MyCollageActivity editor(Intent intent) throws Exception {
        MyCollageActivity activity = Robolectric.buildActivity(MyCollageActivity.class, intent).setup().get();
        await(() -> activity.grid.layouts != null);
        return activity;
    }

    /**
     * The view must already be laid out, or createBitmap throws on a zero size; the sample point
     * is the center of the cell's first item bounds.
     */
    static int pixel(CollageView view, int cell) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.drawCollage(new Canvas(bitmap));
        RectF bounds = view.cells.get(cell).items[0].bounds;
        return bitmap.getPixel((int) bounds.centerX(), (int) bounds.centerY());
    }

    /**
     * Calls the activity's click handler directly with the view found by id, not through
     * performClick.
     */
    static void click(MyCollageActivity activity, int id) {
        activity.myClickHandler(activity.findViewById(id));
    }

    @Test public void oneImageGetsTheMaskLayouts() throws Exception {
        MyCollageActivity activity = editor(new Intent().putExtra("selected_image_path", image(Color.RED, "one.png")));
        CollageView grid = activity.grid;
        assertEquals(12, grid.layouts.size());
        assertEquals(Color.RED, pixel(grid, 0));
        // Which layout ten presses reach, and so what the next checks test, depends on the
        // editor's layout order and count.
        for (int i = 0; i < 10; i++) click(activity, R.id.collage_button_layout);
        // the circle mask: image in the middle, background in the corner
        Bitmap drawn = Bitmap.createBitmap(grid.getWidth(), grid.getHeight(), Bitmap.Config.ARGB_8888);
        grid.drawCollage(new Canvas(drawn));
        assertEquals(Color.RED, drawn.getPixel(grid.getWidth() / 2, grid.getHeight() / 2));
        assertEquals(Color.WHITE, drawn.getPixel(1, 1));
    }

    @Test public void severalImagesBackgroundAndSelection() throws Exception {
        // Two images, while the checks below read cell 2, so every layout must have at least three
        // cells or cells[2] throws.
        ArrayList<String> paths = new ArrayList<>(Arrays.asList(image(Color.RED, "a.png"), image(Color.BLUE, "b.png")));
        MyCollageActivity activity = editor(new Intent().putStringArrayListExtra("selected_image_paths", paths));
        CollageView grid = activity.grid;
        assertEquals(9, grid.layouts.size());
        assertEquals(Color.RED, pixel(grid, 0));
        assertEquals(Color.BLUE, pixel(grid, 1));
        // cells past the image count stay empty, in every layout
        for (imagetools.CollageLayout layout : grid.layouts) assertNull(layout.cells[2].image);
        // An empty cell shows the background, which is white before any choice.
        assertEquals(Color.WHITE, pixel(grid, 2));

        // Background bar child 1 with option 1 paints black; child 2 fills the option bar with one
        // entry per patternIds[0] item, and its first entry puts a BitmapShader on the grid paint;
        // child 0 goes back to white. These indexes follow the bars' child order.
        activity.backgroundBar.getChildAt(1).performClick();
        activity.optionBar.getChildAt(1).performClick();
        assertEquals(Color.BLACK, pixel(grid, 2));
        activity.backgroundBar.getChildAt(2).performClick();
        assertEquals(PatternUtils.patternIds[0].length, activity.optionBar.getChildCount());
        activity.optionBar.getChildAt(0).performClick();
        assertTrue(grid.paint.getShader() instanceof BitmapShader);
        activity.backgroundBar.getChildAt(0).performClick();
        assertEquals(Color.WHITE, pixel(grid, 2));

        RectF bounds = grid.cells.get(1).items[0].bounds;
        long t = SystemClock.uptimeMillis();
        // Only ACTION_DOWN is sent; the selection must happen on it alone, without an ACTION_UP.
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, bounds.centerX(), bounds.centerY(), 0));
        assertEquals(1, grid.selectedIndex);
        shadowOf(Looper.getMainLooper()).idle();
        // Value 0 of a Matrix is its x scale, so a value above 1 means the selected cell is drawn
        // enlarged right after the touch.
        float[] scale = new float[9];
        grid.matrix.getValues(scale);
        assertTrue(scale[0] > 1);
        // idleFor moves Robolectric's clock 2 s ahead and runs the delayed tasks due by then; the
        // matrix must be back to identity afterwards.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(grid.matrix.isIdentity());
    }

    @Test public void saveWritesTheCollageAndOpensTheResult() throws Exception {
        MyCollageActivity activity = editor(new Intent().putExtra("selected_image_path", image(Color.RED, "s.png")));
        // There is no await or idle here, so the file must be written and FinalImageActivity
        // started within the click call itself.
        click(activity, R.id.collage_button_save);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FinalImageActivity.class.getName(), next.getComponent().getClassName());
        File file = new File(next.getStringExtra("imagePath"));
        assertEquals(AlbumsCollectionActivity.collageFolder(activity), file.getParentFile());
        Bitmap saved = BitmapFactory.decodeFile(file.getPath());
        // Equal widths show the collage is saved at the grid's on-screen size.
        assertEquals(activity.grid.getWidth(), saved.getWidth());
        int p = saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2);
        // The test allows a tolerance (red above 240, green and blue below 16) instead of exact
        // red, so a lossy format or small color shifts in the saved file still pass.
        assertTrue(Color.red(p) > 240 && Color.green(p) < 16 && Color.blue(p) < 16);
    }

    @Test public void resultSharesAndSetsTheWallpaper() throws Exception {
        // The file holds PNG data under a .jpg name; the share Uri below depends only on that
        // name.
        String path = image(Color.GREEN, "r.jpg");
        FinalImageActivity activity = Robolectric.buildActivity(FinalImageActivity.class,
                new Intent().putExtra("imagePath", path)).setup().get();
        // The bitmap field is polled rather than assumed to be set once setup returns.
        await(() -> activity.bitmap != null);
        activity.myClickHandler(activity.findViewById(R.id.button_share_action));
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(Uri.parse("content://" + activity.getPackageName() + ".provider/files/r.jpg"),
                share.getParcelableExtra(Intent.EXTRA_STREAM));

        activity.myClickHandler(activity.findViewById(R.id.button_wall_action));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The negative button must close the dialog with no toast; this holds because Robolectric
        // clears ShadowToast between tests and nothing earlier here shows one.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertNull(ShadowToast.getLatestToast());
        activity.myClickHandler(activity.findViewById(R.id.button_wall_action));
        // A second dialog, confirmed this time, must show "Wallpaper set" and leave a system
        // wallpaper bitmap in the WallpaperManager shadow.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Wallpaper set", ShadowToast.getTextOfLatestToast());
        assertNotNull(shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM));
    }

    @Test public void resultWithMissingImageSaysNotFound() throws Exception {
        // The path doesn't exist; the test waits for the toast, not for a bitmap field.
        Robolectric.buildActivity(FinalImageActivity.class, new Intent().putExtra("imagePath", "/nowhere.jpg")).setup();
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Image not found", ShadowToast.getTextOfLatestToast());
    }
}
