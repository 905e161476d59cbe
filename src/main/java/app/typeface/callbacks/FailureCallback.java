/*
 * A Runnable that passes a font retrieval failure code to the ResourcesCompat.FontCallback inside
 * a TypefaceCompat.ResourcesCallbackAdapter. ResultDispatcher posts it to a Handler when a request
 * ends with a non-zero status, so the failure is reported on that Handler's thread.
 */
package app.typeface.callbacks;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.TypefaceCompat;
import androidx.core.provider.FontsContractCompat;

public final class FailureCallback implements Runnable {

   public final FontsContractCompat.FontRequestCallback callback;
   /**
    * The non-zero status copied from FontRequestWorker.TypefaceResult.mResult.
    */
   public final int resultCode;

   public FailureCallback(FontsContractCompat.FontRequestCallback callback, int resultCode) {
      this.callback = callback;
      this.resultCode = resultCode;
   }

   public void run() {
      // The cast requires a TypefaceCompat.ResourcesCallbackAdapter; with a null fontCallback the
      // failure code is silently dropped.
      ResourcesCompat.FontCallback fontCallback = ((TypefaceCompat.ResourcesCallbackAdapter) this.callback).mFontCallback;
      if (fontCallback != null) {
         fontCallback.onFontRetrievalFailed(this.resultCode);
      }
   }
}
