/*
 * A Runnable that hands a loaded Typeface to the ResourcesCompat.FontCallback inside a
 * TypefaceCompat.ResourcesCallbackAdapter. ResultDispatcher posts it on a zero status, so
 * onFontRetrieved runs on the Handler's thread rather than the worker's.
 */
package app.typeface.callbacks;

import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.TypefaceCompat;
import androidx.core.provider.FontsContractCompat;

public final class TypefaceCallback implements Runnable {

   public final FontsContractCompat.FontRequestCallback callback;
   /**
    * Stored exactly as ResultDispatcher received it from the request result; it is not checked for
    * null before being handed on.
    */
   public final Typeface typeface;

   public TypefaceCallback(FontsContractCompat.FontRequestCallback callback, Typeface typeface){
      this.callback = callback;
      this.typeface = typeface;
   }

   public void run() {
      // The cast throws unless the callback is a TypefaceCompat.ResourcesCallbackAdapter; a null
      // fontCallback drops the result.
      ResourcesCompat.FontCallback fontCallback = ((TypefaceCompat.ResourcesCallbackAdapter) this.callback).mFontCallback;
      if (fontCallback != null) {
         fontCallback.onFontRetrieved(this.typeface);
      }
   }
}
