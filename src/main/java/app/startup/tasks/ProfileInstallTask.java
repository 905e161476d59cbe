/*
 * A Runnable that asks ProfileInstaller to write the app's install profile, with empty diagnostics
 * and an executor that runs every command inline.
 */
package app.startup.tasks;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

import java.util.concurrent.Executor;

public final class ProfileInstallTask implements Runnable {
   public final Context context;

   public final void run() {
      // Runs each command directly on the thread that calls it, so the installer's follow-up work
      // happens inside run().
      Executor direct = command -> command.run();

      ProfileInstaller.DiagnosticsCallback diagnostics = ProfileInstaller.EMPTY_DIAGNOSTICS;
      ProfileInstaller.writeProfile(this.context, direct, diagnostics, false);
   }

   public ProfileInstallTask(Context context) {
      super();
      this.context = context;
   }
}
