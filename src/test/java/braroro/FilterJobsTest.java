/*
 * Drives the collage editor's filter screen and checks what each action leaves behind: the stored
 * filter state, the editor's preview bitmaps and the pixels the collage draws. Every test starts
 * from the same point, set up by openFilter: a one-photo collage with its first cell tapped and
 * Filter opened. A snapshot of the collage taken just before Filter opens, kept in before, lets a
 * test tell whether a change reached the cells. Each tap is followed by idling the main looper, so
 * that work the tap posts has run before any assertion reads state.
 */
package braroro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.draladex.photoframes.uicollage.MyCollageActivity;
import com.trendx.garden.beautiful.gardenphotoframes.R;

import app.imagetools.FilterState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class FilterJobsTest {
    /**
     * Each test builds a fresh editor in openFilter.
     */
    MyCollageActivity act;
    /**
     * Compared with drawn() to tell whether applying or cancelling a filter changed the cells.
     */
    Bitmap before;

    void idle() {
        // Runs main-looper tasks due within the next second of clock time, so delayed posts from a
        // tap run too, not only those due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    void click(int id) {
        act.findViewById(id).performClick();
        idle();
    }

    // taps item i of one of the editor's lists
    void pick(int list, int i) {
        ((ViewGroup) act.findViewById(list)).getChildAt(i).performClick();
        idle();
    }

    /**
     * Renders the grid's collage into a new bitmap the size of the grid view, so two renders can
     * be compared pixel by pixel with sameAs.
     */
    Bitmap drawn() {
        Bitmap b = Bitmap.createBitmap(act.grid.getWidth(), act.grid.getHeight(), Bitmap.Config.ARGB_8888);
        act.grid.drawCollage(new Canvas(b));
        return b;
    }

    /** One photo in the collage editor, its cell tapped, then Filter. */
    @Before
    public void openFilter() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // An 80 by 60 gradient: red grows with x and green with y (at x=79 red is 237, at y=59
        // green is 236), so any filter alters some pixels and sameAs can see it.
        Bitmap photo = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 80; x++) {
            for (int y = 0; y < 60; y++) {
                photo.setPixel(x, y, Color.rgb(x * 3, y * 4, 128));
            }
        }
        // Saved as a lossless PNG in the app's files dir; the editor gets its path through the
        // selected_image_path extra.
        File file = new File(app.getFilesDir(), "cell.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        act = Robolectric.buildActivity(MyCollageActivity.class,
                new Intent(app, MyCollageActivity.class).putExtra("selected_image_path", file.getPath())).setup().get();
        // Polls for up to 100 rounds, each an idle plus a real 50 ms sleep (about five seconds in
        // all), until grid.layouts is set.
        for (int i = 0; i < 100 && act.grid.layouts == null; i++) {
            idle();
            Thread.sleep(50);
        }
        RectF cell = act.grid.cells.get(0).items[0].bounds;
        // Sends only an ACTION_DOWN at the centre of the first item's bounds, with down and event
        // times 0; the test relies on the down alone selecting the cell.
        act.grid.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, cell.centerX(), cell.centerY(), 0));
        idle();
        // Taken after the cell is selected but before Filter opens, so the only later differences
        // come from the filter screen.
        before = drawn();
        click(R.id.collage_button_filter);
    }

    @Test
    public void applyStoresTheFilterAndTheCollageDrawsIt() {
        // FX item 3, confirmed by the panel's Ok and then by apply, must end up as brightness 3 in
        // cell 0's stored state, hide the effect screen and change the collage's pixels.
        click(R.id.buttonFX);
        pick(R.id.fxList, 3);
        click(R.id.buttonOk);
        click(R.id.button_apply_filter);
        assertEquals(3, act.filterStates[0].brightness);
        assertEquals(View.GONE, act.effectFragment.getView().getVisibility());
        assertFalse(drawn().sameAs(before));
    }

    /** The Light list's last thumbnail has its own overlay to draw. */
    @Test
    public void lastLightOverlayChangesThePreview() {
        click(R.id.buttonLight);
        // Index 16 is the Light list's last item, and the test expects that index to be stored as
        // the saturation value.
        pick(R.id.lightList, 16);
        FilterEditorFragment editor = act.effectFragment.filterEditor;
        assertEquals(16, editor.filterState.saturation);
        assertFalse(editor.previewCache.sameAs(editor.sourceBitmap));
    }

    @Test
    public void cancelLeavesTheCell() {
        click(R.id.buttonFrame);
        pick(R.id.frameList, 2);
        FilterEditorFragment editor = act.effectFragment.filterEditor;
        Bitmap shown = ((BitmapDrawable) act.effectFragment.imageView.getDrawable()).getBitmap();
        // The image view must show the previewCache bitmap itself, not a copy, and the frame pick
        // must already have made it differ from the source.
        assertTrue(shown == editor.previewCache && !shown.sameAs(editor.sourceBitmap));
        // Cancelling the whole filter screen must leave no state for cell 0 and must leave the
        // collage pixel-identical to the snapshot.
        click(R.id.button_cancel_filter);
        assertNull(act.filterStates[0]);
        assertTrue(drawn().sameAs(before));
    }

    /** A panel's Cancel goes back to the state before that panel opened (an earlier Ok stays) and redraws. */
    @Test
    public void panelCancelRestoresTheStateBeforeThePanel() {
        click(R.id.buttonFX);
        pick(R.id.fxList, 2);
        click(R.id.buttonOk);
        click(R.id.buttonFrame);
        pick(R.id.frameList, 4);
        // The Ok on FX item 2 is committed, so only the frame panel's pick of item 4 is undone:
        // contrast and the contrast list's selection must both read 0.
        click(R.id.buttonCancel);
        FilterEditorFragment editor = act.effectFragment.filterEditor;
        assertEquals(2, editor.filterState.brightness);
        assertEquals(0, editor.filterState.contrast);
        assertEquals(0, editor.contrastAdapter.selectedPosition);
        // The expected preview is rendered on its own from a fresh FilterState that holds only
        // brightness 2, and the preview must match it exactly.
        FilterState fx = new FilterState();
        fx.brightness = 2;
        assertTrue(editor.previewCache.sameAs(FilterEditorFragment.render(act, editor.sourceBitmap, fx)));
    }
}
