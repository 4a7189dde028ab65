/*
 * Value wrapper around one native int mode. Two instances are equal and hash alike exactly when
 * their ints match.
 */
package unnamed;

public final class ConstrainMode {
   public final int nativeValue;

   public ConstrainMode(int nativeValue) {
      this.nativeValue = nativeValue;
   }

   @Override
   public boolean equals(Object other) {
      // null and any non-ConstrainMode object are unequal. For two instances, only the int
      // comparison decides.
      if (other instanceof ConstrainMode) {
         int otherValue = ((ConstrainMode)other).nativeValue;
         if (this.nativeValue == otherValue) {
            return true;
         }
      }

      return false;
   }

   @Override
   public int hashCode() {
      return Integer.hashCode(this.nativeValue);
   }

   @Override
   public String toString() {
      return FormatUtils.wrap("ConstrainMode(nativeValue=", this.nativeValue, ")");
   }
}
