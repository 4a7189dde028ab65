/*
 * A growable buffer of longs with a separate logical size: getValue returns a new copy trimmed to
 * size, and setCount only ensures capacity.
 */
package unnamed;

import java.util.Arrays;

public final class LongArrayList extends Counter {
   public long[] values;
   public int size;

   @Override
   public final Object getValue() {
      return Arrays.copyOf(this.values, this.size);
   }

   @Override
   public final void setCount(int capacity) {
      // Grows to the larger of twice the current length and the requested capacity. For example,
      // length 4 with a request of 5 gives 8, and a request of 20 gives 20; size is left
      // unchanged.
      long[] values = this.values;
      if (values.length < capacity) {
         int doubled = values.length * 2;
         this.values = Arrays.copyOf(values, capacity < doubled ? doubled : capacity);
      }

   }

   @Override
   public final int getCount() {
      return this.size;
   }
}
