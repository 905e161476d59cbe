/*
 * Passes a FilterAdapter change notification to the FilterEditorFragment it holds by calling
 * refreshFilter on that fragment.
 */
package braroro;

import app.frames.FilterAdapter;

public final class CancelListener implements FilterAdapter.OnFilterChangeListener {
    public final FilterEditorFragment fragment;

    public CancelListener(FilterEditorFragment filterEditorFragment) {
        this.fragment = filterEditorFragment;
    }

    @Override
    public final void onFilterChanged() {
        this.fragment.refreshFilter();
    }
}
