package app.typeface.callbacks;

import graphics.TypefaceLoader;
import resources.FontResources;

public final class FailureCallback implements Runnable {

   public final FontRequests.TypefaceRequestCallback callback;
   public final int resultCode;

   public FailureCallback(FontRequests.TypefaceRequestCallback callback, int resultCode) {
      this.callback = callback;
      this.resultCode = resultCode;
   }

   public void run() {
      // The cast requires a TypefaceLoader.FontCallbackAdapter; with a null fontCallback the
      // failure code is silently dropped.
      FontResources.FontLoadCallback fontCallback = ((TypefaceLoader.FontCallbackAdapter) this.callback).fontCallback;
      if (fontCallback != null) {
         fontCallback.notifyFailed(this.resultCode);
      }
   }
}
