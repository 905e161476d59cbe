// Stand-in for androidx.core.view.ViewCompat: the platform call.
package androidx.core.view;

import android.view.View;

public final class ViewCompat {
    public static boolean isLaidOut(View view) {
        return view.isLaidOut();
    }
}
