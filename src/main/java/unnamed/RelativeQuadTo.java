/*
 * A path segment holding two relative offset pairs, with 1 passed to the PathSegment base. It has
 * value equality over all four floats.
 */
package unnamed;

public final class RelativeQuadTo extends PathSegment {

   public final float dx1;
   public final float dy1;
   public final float dx2;
   public final float dy2;


   public RelativeQuadTo(float dx1, float dy1, float dx2, float dy2) {
      super(1);
      this.dx1 = dx1;
      this.dy1 = dy1;
      this.dx2 = dx2;
      this.dy2 = dy2;
   }


   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof RelativeQuadTo)) {
         return false;
      }
      RelativeQuadTo that = (RelativeQuadTo) other;
      // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0. Equality and
      // hashing agree on both cases.
      if (Float.compare(this.dx1, that.dx1) != 0) {
         return false;
      }
      if (Float.compare(this.dy1, that.dy1) != 0) {
         return false;
      }
      if (Float.compare(this.dx2, that.dx2) != 0) {
         return false;
      }
      return Float.compare(this.dy2, that.dy2) == 0;
   }


   @Override
   public final int hashCode() {
      // The dx1 hash is multiplied by 31 first, then dy1 and dx2 are folded in through
      // combineHash, and the dy2 hash is added last.
      int i = Float.hashCode(this.dx1) * 31;
      int i2 = StringBuilderExt.combineHash(this.dy1, i, 31);
      int i3 = StringBuilderExt.combineHash(this.dx2, i2, 31);
      return Float.hashCode(this.dy2) + i3;
   }


   @Override
   public final String toString() {
      // The helper builds the prefix from dx1 and dy1 and ends with the dx2 label. The remaining
      // values and the closing parenthesis are appended after it.
      StringBuilder sb = StringBuilderExt.startDescription(
            "RelativeQuadTo(dx1=",
            this.dx1,
            ", dy1=",
            this.dy1,
            ", dx2=");
      sb.append(this.dx2);
      sb.append(", dy2=");
      sb.append(this.dy2);
      sb.append(")");
      return sb.toString();
   }
}
