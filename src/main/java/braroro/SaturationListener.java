/*
 * Takes the position a FilterAdapter reports and stores it as the saturation of the fragment's
 * filter state, without triggering any refresh itself.
 */
package braroro;

import app.frames.FilterAdapter;

public final class SaturationListener implements FilterAdapter.OnFilterSelectedListener {
    public final FilterEditorFragment fragment;

    public SaturationListener(FilterEditorFragment filterEditorFragment) {
        this.fragment = filterEditorFragment;
    }

    @Override
    public final void onFilterSelected(int i) {
        this.fragment.filterState.saturation = i;
    }
}
