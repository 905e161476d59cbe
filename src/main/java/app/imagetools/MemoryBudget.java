package app.imagetools;

import android.os.Debug;

public final class MemoryBudget {

   // Estimates how many items fit into the free Java and native heap, capped by a fixed budget.
   public static int estimateMaxCount(int patternCount) {
      double javaMax = (double) Runtime.getRuntime().maxMemory();
      double javaUsed = (double) Runtime.getRuntime().totalMemory() - (double) Runtime.getRuntime().freeMemory();
      double nativeUsed = (double) Debug.getNativeHeapAllocatedSize();
      double availableBytes = javaMax - javaUsed - nativeUsed;
      double perItemBytes = patternCount * 60.0f;

      // Treats the count as a grid side: count squared times patternCount*60 bytes fits free
      // memory. For example, 60,000,000 bytes and 10 patterns give 316, capped at 474.
      int maxByMemory = (int) Math.sqrt(availableBytes / perItemBytes);
      // When free memory is negative, sqrt gives NaN, which casts to 0, so the fixed cap applies.
      if (maxByMemory <= 0) maxByMemory = (int) (1500.0f / Math.sqrt(patternCount));
      int absoluteMax = (int) (1500.0f / Math.sqrt(patternCount));
      return Math.min(maxByMemory, absoluteMax);
   }
}
