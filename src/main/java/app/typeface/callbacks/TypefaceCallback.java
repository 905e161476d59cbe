package app.typeface.callbacks;

import android.graphics.Typeface;

import graphics.TypefaceLoader;
import resources.FontResources;

public final class TypefaceCallback implements Runnable {

   public final FontRequests.TypefaceRequestCallback callback;
   public final Typeface typeface;

   public TypefaceCallback(FontRequests.TypefaceRequestCallback callback, Typeface typeface){
      this.callback = callback;
      this.typeface = typeface;
   }

   public void run() {
      // The cast throws unless the callback is a TypefaceLoader.FontCallbackAdapter; a null
      // fontCallback drops the result.
      FontResources.FontLoadCallback fontCallback = ((TypefaceLoader.FontCallbackAdapter) this.callback).fontCallback;
      if (fontCallback != null) {
         fontCallback.notifyLoaded(this.typeface);
      }
   }
}
