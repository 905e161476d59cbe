/*
 * Takes the position a FilterAdapter reports and stores it as the contrast of the fragment's
 * filter state, without triggering any refresh itself.
 */
package braroro;

import app.frames.FilterAdapter;

public final class ContrastListener implements FilterAdapter.OnFilterSelectedListener {
    public final FilterEditorFragment fragment;

    public ContrastListener(FilterEditorFragment filterEditorFragment) {
        this.fragment = filterEditorFragment;
    }

    @Override
    public final void onFilterSelected(int i) {
        this.fragment.filterState.contrast = i;
    }
}
