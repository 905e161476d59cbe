// Stand-in for the library's thread precondition.
package threads;

import android.os.Looper;

public final class ThreadChecks {
    public static void checkMainThread(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) throw new IllegalStateException(message);
    }
}
