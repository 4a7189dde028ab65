/*
 * Declares an int constant of zero, plus a static initializer that reads NaN's raw bits.
 */
package unnamed;

public abstract class NanConstants {
   public static final int zero = 0;

   static {
      Float.floatToRawIntBits(Float.NaN);
      Float.floatToRawIntBits(Float.NaN);
   }
}
