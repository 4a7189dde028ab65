/*
 * Key wrapping one int, built with 10 passed to its BundleUtils parent. It equals another
 * IntValueKey only when the ints match.
 */
package unnamed;

public final class IntValueKey extends BundleUtils {
   public final int value;

   public IntValueKey(int value) {
      super((byte)10);
      this.value = value;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if (other instanceof IntValueKey && ((IntValueKey)other).value == this.value) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public int hashCode() {
      // The hash is the int times 31, so for example 3 hashes to 93.
      return this.value * 31;
   }
}
