/*
 * Links a FilterEditorFragment back to the PreviewFragment that set it as the editor's listener in
 * onCreateView.
 */
package braroro;

public final class FilterCallback implements FilterEditorFragment.Listener {
    public final PreviewFragment previewFragment;

    public FilterCallback(PreviewFragment previewFragment) {
        this.previewFragment = previewFragment;
    }
}
