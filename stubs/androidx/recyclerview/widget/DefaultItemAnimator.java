// Stands in for androidx.recyclerview.widget.DefaultItemAnimator: the RecyclerView stand-in does not animate.
package androidx.recyclerview.widget;

public class DefaultItemAnimator {
}
