/*
 * A color value in the expression model that wraps one packed color long. It resolves and unwraps
 * to itself, and it compares, hashes and prints by that long.
 */
package unnamed;

public final class ColorLiteral implements ColorSource {
   public static final ColorLiteral BLACK = new ColorLiteral(PackedColor.BLACK);
   public static final ColorLiteral WHITE = new ColorLiteral(PackedColor.WHITE);
   public static final ColorLiteral TRANSPARENT = new ColorLiteral(PackedColor.TRANSPARENT);
   public final long value;

   public ColorLiteral(long value) {
      this.value = value;
   }

   @Override
   public final ExpressionValue resolve(Evaluator evaluator) {
      return this;
   }

   @Override
   public final void accept(ExpressionVisitor visitor) {
      visitor.invoke(this);
   }

   @Override
   public final ExpressionValue unwrap() {
      return this;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ColorLiteral) {
            long otherValue = ((ColorLiteral) other).value;
            int srgbId = PackedColor.SRGB_ID;
            // Two literals are equal exactly when their packed longs match. This is consistent
            // with hashCode, which hashes the same long.
            if (ULongValue.areEqual(this.value, otherValue)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      int srgbId = PackedColor.SRGB_ID;
      return Long.hashCode(this.value);
   }

   @Override
   public final String toString() {
      return "ColorLiteral(value=" + PackedColor.asString(this.value) + ")";
   }
}
