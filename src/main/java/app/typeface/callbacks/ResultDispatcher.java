package app.typeface.callbacks;

import android.os.Handler;

import graphics.TypefaceLoader;

public final class ResultDispatcher {
   public final FontRequests.TypefaceRequestCallback callback;
   public final Handler handler;

   // A status of 0 means the typeface was loaded; anything else is a failure code.
   public final void dispatchResult(FontLoader.LoadResult result) {
      if (result.status == 0) {
         this.handler.post(new TypefaceCallback(this.callback, result.typeface));
      } else {
         this.handler.post(new FailureCallback(this.callback, result.status));
      }
   }

   /**
    * Accepting only the adapter type keeps the casts in the posted runnables from failing; both
    * callbacks run on the handler's thread.
    */
   public ResultDispatcher(TypefaceLoader.FontCallbackAdapter callback, Handler handler) {
      super();
      this.callback = callback;
      this.handler = handler;
   }
}
