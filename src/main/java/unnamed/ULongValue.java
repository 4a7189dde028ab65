/*
 * Wraps a long whose 64 bits are read as an unsigned number. Values are ordered by that unsigned
 * reading, while equality and hashing use the raw bits.
 */
package unnamed;

public final class ULongValue implements Comparable {
   public final long data;

   public ULongValue(long data) {
      this.data = data;
   }

   public static final boolean areEqual(long first, long second) {
      return first == second;
   }

   @Override
   public final int compareTo(Object other) {
      long otherData = ((ULongValue) other).data;
      // Flipping the sign bit makes the signed comparison order the values as unsigned
      long left = this.data ^ -9223372036854775808L;
      long right = otherData ^ -9223372036854775808L;
      // For data -1 and other 1, left becomes Long.MAX_VALUE and right becomes Long.MIN_VALUE + 1,
      // so -1, the largest unsigned value, ranks above 1.
      return Builders.compareLong(left, right);
   }

   @Override
   public final boolean equals(Object other) {
      return other instanceof ULongValue && this.data == ((ULongValue)other).data;
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.data);
   }

   @Override
   public final String toString() {
      return SetFactory.toUnsignedString(this.data, 10);
   }
}
