/*
 * Adapts a Runnable to a Choreographer frame callback; the frame timestamp is ignored.
 */
package app.startup.tasks;

import android.view.Choreographer;

public final class FrameCallbackTask implements Choreographer.FrameCallback {
   public final Runnable task;
   public FrameCallbackTask(Runnable task) {
      this.task = task;
   }

   public final void doFrame(long frameTimeNanos) {
      this.task.run();
   }
}
