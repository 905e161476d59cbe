/*
 * Takes the position a FilterAdapter reports and stores it as the brightness of the fragment's
 * filter state, without triggering any refresh itself.
 */
package braroro;

import app.frames.FilterAdapter;

public final class BrightnessListener implements FilterAdapter.OnFilterSelectedListener {
    public final FilterEditorFragment fragment;

    public BrightnessListener(FilterEditorFragment filterEditorFragment) {
        this.fragment = filterEditorFragment;
    }

    @Override
    public final void onFilterSelected(int i) {
        this.fragment.filterState.brightness = i;
    }
}
