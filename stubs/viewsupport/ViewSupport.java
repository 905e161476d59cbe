// Stand-in for the view compat helper.
package viewsupport;

import android.view.View;

public final class ViewSupport {
    public static final class Layout {
        public static boolean isLaidOut(View view) {
            return view.isLaidOut();
        }
    }
}
