/*
 * Holds fixed tables of drawable and mipmap resource IDs plus two stateless helpers. One helper
 * rotates a bitmap by a right-angle multiple. The other gives the angle of a point around a center
 * in degrees, in the range -180 to 180.
 */
package app.imagetools;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.trendx.garden.beautiful.gardenphotoframes.R;

public final class PatternUtils {

   /**
    * The rows are ragged: the first three hold eight IDs each and the last holds four, so code
    * reading this table must use each row's own length.
    */
   public static final int[][] patternIds = new int[][]{
      {
         R.drawable.pattern_01,
         R.drawable.pattern_02,
         R.drawable.pattern_03,
         R.drawable.pattern_04,
         R.drawable.pattern_05,
         R.drawable.pattern_06,
         R.drawable.pattern_07,
         R.drawable.pattern_08
      },
      {
         R.drawable.pattern_13,
         R.drawable.pattern_14,
         R.drawable.pattern_15,
         R.drawable.pattern_16,
         R.drawable.pattern_17,
         R.drawable.pattern_18,
         R.drawable.pattern_19,
         R.drawable.pattern_20
      },
      {
         R.drawable.pattern_25,
         R.drawable.pattern_26,
         R.drawable.pattern_27,
         R.drawable.pattern_28,
         R.drawable.pattern_29,
         R.drawable.pattern_30,
         R.drawable.pattern_31,
         R.drawable.pattern_32
      },
      {
         R.drawable.pattern_37,
         R.drawable.pattern_38,
         R.drawable.pattern_39,
         R.drawable.pattern_40
      }
   };

   /**
    * Six icon IDs; this table is separate from patternIds and its indices do not line up with
    * those rows.
    */
   public static final int[] iconIds = new int[]{
      R.mipmap.no_pattern,
      R.mipmap.color_picker,
      R.mipmap.pattern_icon_09,
      R.mipmap.pattern_icon_10,
      R.mipmap.pattern_icon_11,
      R.mipmap.pattern_icon_12
   };

   /**
    * Only 90, 180 and 270 add a rotation, and 0 returns the same bitmap object; any other value,
    * such as 45, leaves the matrix unrotated but still builds a new filtered bitmap.
    */
   public static Bitmap rotateBitmap(int rotation, Bitmap bitmap) {
      Matrix matrix = new Matrix();
      if (rotation == 90) {
         matrix.postRotate(90.0f);
      } else if (rotation == 180) {
         matrix.postRotate(180.0f);
      } else if (rotation == 270) {
         matrix.postRotate(270.0f);
      }

      return rotation == 0
         ? bitmap
         : Bitmap.createBitmap(
            bitmap,
            0,
            0,
            bitmap.getWidth(),
            bitmap.getHeight(),
            matrix,
            true);
   }


   /**
    * Each branch covers one quadrant around the center, and the branches give 270 to 360, 0 to 90,
    * 90 to 180 and 180 to 270 degrees. Example: center (0,0) and target (-1,1) take the first
    * branch, which gives atan(1) = 45 plus 270 = 315; the final step then turns that into -45.
    */
   public static float angleBetween(float centerX, float centerY, float targetX, float targetY) {
      float angle;
      if (centerX >= targetX && centerY < targetY) {
         double d11 = (double) (centerX - targetX) / (double) (targetY - centerY);
         angle = (float) (Math.toDegrees(Math.atan(d11)) + 270.0);
      } else if (centerX > targetX && centerY >= targetY) {
         double d13 = (double) (centerY - targetY) / (double) (centerX - targetX);
         angle = (float) Math.toDegrees(Math.atan(d13));
      } else if (centerX <= targetX && centerY > targetY) {
         double d16 = (double) (targetX - centerX) / (double) (centerY - targetY);
         angle = (float) (Math.toDegrees(Math.atan(d16)) + 90.0);
      } else {
         // This branch truncates its degrees to an int. A target equal to the center matches no
         // quadrant and gives 0.
         angle = centerX < targetX && centerY <= targetY
            ? (int) Math.toDegrees(Math.atan((double) (targetY - centerY) / (double) (targetX - centerX))) + 180
            : 0.0f;
      }

      // Normalize into the range [-180, 180]
      if (angle < -180.0f) {
         angle += 360.0f;
      }
      // Angles above 180 are shifted down by 360, so 315 becomes -45, while exactly 180 stays 180.
      return angle > 180.0f ? angle - 360.0f : angle;
   }
}
