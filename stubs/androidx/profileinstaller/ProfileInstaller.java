// Stand-in for the profile installer: writes no profile.
package androidx.profileinstaller;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ProfileInstaller {
    public static DiagnosticsCallback EMPTY_DIAGNOSTICS;

    public interface DiagnosticsCallback {
    }

    public static void writeProfile(Context context, Executor executor, DiagnosticsCallback callback, boolean force) {
    }
}
