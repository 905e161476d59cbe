/*
 * Sends the outcome of a typeface request to a Handler's thread. The result status picks either a
 * TypefaceCallback or a FailureCallback, both wrapping the same callback, and the Handler runs it
 * later.
 */
package app.typeface.callbacks;

import android.os.Handler;

import androidx.core.graphics.TypefaceCompat;
import androidx.core.provider.FontRequestWorker;
import androidx.core.provider.FontsContractCompat;

public final class ResultDispatcher {
   public final FontsContractCompat.FontRequestCallback callback;
   public final Handler handler;

   // A status of 0 means the typeface was loaded; anything else is a failure code.
   public final void dispatchResult(FontRequestWorker.TypefaceResult result) {
      if (result.mResult == 0) {
         // Success passes on only the Typeface; the failure branch below passes on only the status
         // code.
         this.handler.post(new TypefaceCallback(this.callback, result.mTypeface));
      } else {
         this.handler.post(new FailureCallback(this.callback, result.mResult));
      }
   }

   /**
    * The parameter type is narrowed to ResourcesCallbackAdapter, which lets the casts in the two
    * posted callbacks succeed.
    */
   public ResultDispatcher(TypefaceCompat.ResourcesCallbackAdapter callback, Handler handler) {
      super();
      this.callback = callback;
      this.handler = handler;
   }
}
