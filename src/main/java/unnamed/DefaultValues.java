/*
 * Shared defaults: int zero and a value packed from four zeros.
 */
package unnamed;

public abstract class DefaultValues {
   public static final int DEFAULT_INT = 0;
   public static final long DEFAULT_PACKED_VALUE;

   static {
      DEFAULT_PACKED_VALUE = PrimitiveUtils.pack(0, 0, 0, 0);
   }
}
