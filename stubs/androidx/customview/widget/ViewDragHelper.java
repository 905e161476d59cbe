// Stand-in for androidx.customview.widget.ViewDragHelper: never settling.
package androidx.customview.widget;

public class ViewDragHelper {
    public boolean continueSettling(boolean deferCallbacks) {
        return false;
    }
}
