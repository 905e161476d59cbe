// Stand-in for androidx.appcompat.app.AlertController; only its params holder (b_2) is used.
package androidx.appcompat.app;

import android.content.DialogInterface;

public final class AlertController {
    private AlertController() {
    }

    /** The dialog's params, filled in by callers before b_2.a_2.a() builds it. */
    public static final class b_2 {
        public CharSequence d;
        public CharSequence f;
        public CharSequence g;
        public DialogInterface.OnClickListener h;
        public CharSequence i;
        public DialogInterface.OnClickListener j;
        public boolean k = true;
    }
}
