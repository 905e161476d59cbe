/*
 * Shows a preview bitmap for one collage cell and drives a FilterEditorFragment that edits its
 * FilterState. onCreateView inflates the layout, finds or adds the editor under the tag
 * MY_FRAGMENT, shows it and attaches a FilterCallback. setBitmap then hands each new bitmap to the
 * editor and, when a state is given, copies that state in and redraws the editor. myClickHandler
 * routes button presses: apply writes the unfiltered bitmap and a copy of the edited state into
 * the host activity's selected cell, cancel and reset clear the state, and panel buttons switch
 * editor panels while saving or restoring previousState.
 */
package braroro;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.draladex.photoframes.uicollage.MyCollageActivity;
import com.draladex.photoframes.uicollage.MyCollageCallback;
import com.trendx.garden.beautiful.gardenphotoframes.R;

import app.frames.FilterAdapter;
import imagetools.CollageLayout;
import app.imagetools.FilterState;

import java.util.ArrayList;

public class PreviewFragment extends Fragment {
    /**
     * Cast to MyCollageCallback on apply and cancel clicks to reach the collage activity, so it
     * must be set before those buttons are pressed.
     */
    public Host host;
    /**
     * Bitmap placed into the selected cell on apply; when null, apply behaves like cancel and
     * changes no cell.
     */
    public Bitmap originalBitmap;
    /**
     * Found or created in onCreateView; setBitmap checks it for null, but myClickHandler uses it
     * directly.
     */
    public FilterEditorFragment filterEditor;
    /**
     * Header that is shown or hidden by the panel buttons; found again from the current view if it
     * is null when a button is clicked.
     */
    public View headerView;
    public ImageView imageView;
    /**
     * Last bitmap passed to setBitmap, kept so it can be shown once the view exists.
     */
    public Bitmap previewBitmap;

    public interface Host {
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // setBitmap may have run before onCreateView, when imageView was still null, so the stored
        // bitmap is applied here.
        this.imageView.setImageBitmap(this.previewBitmap);
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        View view = inflater.inflate(R.layout.full_fragment_effect, group, false);
        this.imageView = view.findViewById(R.id.imageView1);
        this.headerView = view.findViewById(R.id.full_fragment_apply_filter_header);
        // Only the first view creation sets up the editor; later recreations of this view keep the
        // existing field.
        if (this.filterEditor == null) {
            // An editor already registered in the parent manager under MY_FRAGMENT is reused, so a
            // second copy is not added.
            if ((this.filterEditor = (FilterEditorFragment) getParentFragmentManager().findFragmentByTag("MY_FRAGMENT")) == null) {
                (this.filterEditor = new FilterEditorFragment()).setArguments(getArguments());
                // The new editor receives this fragment's arguments and is added to
                // fragment_container with an ordinary commit.
                FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
                transaction.add(R.id.fragment_container, this.filterEditor, "MY_FRAGMENT");
                transaction.commit();
            }
            // commitNow runs the show synchronously, so the editor is visible before the view is
            // returned.
            FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
            transaction.show(this.filterEditor);
            transaction.commitNow();
            this.filterEditor.listener = new FilterCallback(this);
        }
        return view;
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    /**
     * Saves nothing, so previewBitmap and the editor link are not written to the bundle.
     */
    @Override
    public final void onSaveInstanceState(Bundle bundle) {
    }

    /**
     * Stores and displays the bitmap, then points the editor's sourceBitmap at it, records its
     * width and height, and clears previewCache.
     */
    public final void setBitmap(Bitmap bitmap, FilterState filterState) {
        this.previewBitmap = bitmap;
        ImageView imageView = this.imageView;
        if (imageView != null) {
            imageView.setImageBitmap(bitmap);
        }
        // While the editor is null, only the bitmap is stored; once it exists, the bitmap must be
        // non-null because its width is read.
        FilterEditorFragment editor = this.filterEditor;
        if (editor != null) {
            FilterState currentState;
            if (filterState != null && (currentState = editor.filterState) != null && filterState.id == currentState.id) {
                editor.bitmapWidth = (editor.sourceBitmap = this.previewBitmap).getWidth();
                editor.bitmapHeight = editor.sourceBitmap.getHeight();
                editor.previewCache = null;
            } else {
                editor.bitmapWidth = (editor.sourceBitmap = this.previewBitmap).getWidth();
                editor.bitmapHeight = editor.sourceBitmap.getHeight();
                editor.previewCache = null;
            }
            // A null state keeps the editor's current settings; otherwise the given state is
            // copied in and the preview, sliders and buttons are redrawn.
            if (filterState != null) {
                FilterEditorFragment target = this.filterEditor;
                target.filterState.copyFrom(filterState);
                target.refreshPreview();
                target.refreshSliders();
                target.refreshButtons();
            }
        }
    }

    /**
     * Dispatches on the clicked view's id: the first three ids act on the whole filter, and every
     * other id is handled as a panel button in the final branch.
     */
    public void myClickHandler(View view) {
        int id = view.getId();
        if (id == R.id.button_apply_filter) {
            // Without an original bitmap, apply clears the editor and leaves filter mode exactly
            // as cancel does, changing no cell.
            if (this.originalBitmap == null) {
                FilterEditorFragment editor = this.filterEditor;
                editor.filterState.reset();
                editor.refreshSliders();
                editor.refreshPreview();
                MyCollageActivity activity = ((MyCollageCallback) this.host).activity;
                activity.setFilterMode(false);
                activity.grid.postInvalidate();
                return;
            }
            // The state is copied before reset clears the editor, so the values being applied
            // survive the reset.
            FilterState appliedState = new FilterState(this.filterEditor.filterState);
            FilterEditorFragment editor = this.filterEditor;
            editor.filterState.reset();
            editor.refreshSliders();
            editor.refreshPreview();
            Host callback = this.host;
            Bitmap bitmap = this.originalBitmap;
            MyCollageActivity activity = ((MyCollageCallback) callback).activity;
            imagetools.CollageView grid = activity.grid;
            // A negative selectedIndex means no cell is selected, so neither the layouts nor
            // filterStates are changed.
            if (grid.selectedIndex >= 0) {
                // put the unfiltered bitmap into the selected cell of every layout
                for (int i = 0; ; i++) {
                    ArrayList layouts = grid.layouts;
                    if (i >= layouts.size()) {
                        break;
                    }
                    ((CollageLayout) layouts.get(i)).cells[grid.selectedIndex].setImage(bitmap, true);
                }
            }
            imagetools.CollageView selectedGrid = activity.grid;
            int selectedIndex = selectedGrid.selectedIndex;
            if (selectedIndex >= 0) {
                // filterStates shares its index with the cells, and each slot gets its own
                // FilterState copy.
                activity.filterStates[selectedIndex] = new FilterState(appliedState);
            }
            activity.grid.postInvalidate();
            // Apply leaves by hiding the activity's effect fragment rather than calling
            // setFilterMode(false) as the cancel paths do; the grid is invalidated again after the
            // commit is scheduled.
            FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
            transaction.hide(activity.effectFragment);
            transaction.commit();
            activity.grid.postInvalidate();
        } else if (view.getId() == R.id.button_cancel_filter) {
            // Cancel discards the edits: it resets the state, redraws the sliders and preview, and
            // leaves filter mode.
            FilterEditorFragment editor = this.filterEditor;
            editor.filterState.reset();
            editor.refreshSliders();
            editor.refreshPreview();
            MyCollageActivity activity = ((MyCollageCallback) this.host).activity;
            activity.setFilterMode(false);
            activity.grid.postInvalidate();
        } else if (view.getId() == R.id.button_reset) {
            // Reset clears the state but stays in filter mode, and also redraws the buttons.
            FilterEditorFragment editor = this.filterEditor;
            editor.filterState.reset();
            editor.refreshPreview();
            editor.refreshSliders();
            editor.refreshButtons();
        } else {
            if (this.headerView == null) {
                this.headerView = getView().findViewById(R.id.full_fragment_apply_filter_header);
            }
            int buttonId = view.getId();
            // The header is visible only after the panel's cancel, ok or reset buttons; every
            // other button hides it.
            if (buttonId != R.id.buttonCancel && buttonId != R.id.buttonOk && buttonId != R.id.buttonReset) {
                this.headerView.setVisibility(View.INVISIBLE);
            } else {
                this.headerView.setVisibility(View.VISIBLE);
            }
            FilterEditorFragment editor = this.filterEditor;
            FilterState previousState = editor.previousState;
            // Every button except cancel snapshots the current state into previousState. For
            // example, pressing FX with brightness 3 saves 3; after the slider moves to 5, cancel
            // restores 3.
            if (buttonId != R.id.buttonCancel) {
                previousState.copyFrom(editor.filterState);
            }
            // The FX, frame, light and texture buttons open panels 0 to 3, and blur opens panel
            // 10.
            if (buttonId == R.id.buttonFX) {
                editor.showPanel(0);
            } else if (buttonId == R.id.buttonFrame) {
                editor.showPanel(1);
            } else if (buttonId == R.id.buttonLight) {
                editor.showPanel(2);
            } else if (buttonId == R.id.buttonTexture) {
                editor.showPanel(3);
            } else if (buttonId == R.id.buttonReset) {
                // The snapshot above ran first, so previousState holds the pre-reset values and a
                // later cancel brings them back.
                editor.filterState.reset();
                editor.refreshPreview();
                editor.refreshSliders();
                editor.refreshButtons();
            } else if (buttonId == R.id.buttonBlur) {
                editor.showPanel(10);
                // Blur also sets mode 6 and redraws the preview at once.
                editor.filterState.mode = 6;
                editor.refreshPreview();
            } else if (buttonId == R.id.buttonCancel) {
                // restore the state saved before the last panel was opened
                FilterState currentState = editor.filterState;
                int currentBrightness = currentState.brightness;
                int previousBrightness = previousState.brightness;
                int oldPosition = editor.brightnessAdapter.selectedPosition;
                // After copying, each adapter is reselected to the restored value so its list
                // shows that value.
                currentState.copyFrom(previousState);
                editor.contrastAdapter.selectItem(editor.filterState.contrast);
                editor.brightnessAdapter.selectItem(editor.filterState.brightness);
                int newPosition = editor.brightnessAdapter.selectedPosition;
                editor.saturationAdapter.selectItem(editor.filterState.saturation);
                FilterState restoredState = editor.filterState;
                int hue = restoredState.hue;
                FilterAdapter hueAdapter = editor.hueAdapter;
                // A restored hue may be beyond the hue list, so it falls back to 0 to keep
                // selectItem in range.
                if (hue >= hueAdapter.filterResIds.length) {
                    restoredState.hue = 0;
                }
                hueAdapter.selectItem(restoredState.hue);
                editor.refreshButtons();
                // Cancel and ok both return the flipper to child 1.
                editor.viewFlipper.setDisplayedChild(1);
            } else if (buttonId == R.id.buttonOk) {
                editor.viewFlipper.setDisplayedChild(1);
            }
        }
    }
}
