/*
 * Packs density and font scale into one long, with density in the high 32 bits and font scale in
 * the low 32, and formats a packed value back as text.
 */
package unnamed;

public abstract class InlineDensity {
   public static final int zero = 0;

   public static final long unspecified = packDensity(Float.NaN, Float.NaN);

   public static final long packDensity(float density, float fontScale) {
      // Masking the low half stops a negative font-scale bit pattern from sign-extending over the
      // density bits.
      return ((long) Float.floatToRawIntBits(density) << 32) |
         ((long) Float.floatToRawIntBits(fontScale) & 0xFFFFFFFFL);
   }

   public static final String describeDensity(long packedDensity) {
      long raw = packedDensity;
      float density = Float.intBitsToFloat((int) (raw >> 32));
      float fontScale = Float.intBitsToFloat((int) (raw & 0xFFFFFFFFL));
      return "InlineDensity(density=" + density + ", fontScale=" + fontScale + ")";
   }
}
