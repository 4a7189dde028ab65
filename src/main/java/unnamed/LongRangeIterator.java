/*
 * Yields the longs from first to last inclusive, one step at a time, as boxed Long values; remove
 * always throws.
 */
package unnamed;

import java.util.Iterator;

public final class LongRangeIterator implements Iterator, GeometryCollectionLike {
   public final long last;
   public boolean hasNextValue;
   public long nextValue;

   public LongRangeIterator(long first, long last) {
      this.last = last;
      boolean notEmpty = true;
      // The range is empty when first > last; for example, (3, 1) starts with hasNextValue false.
      if(first > last) {
         notEmpty = false;
      }

      this.hasNextValue = notEmpty;
      long start;
      if(!notEmpty) {
         start = last;
      } else {
         start = first;
      }

      this.nextValue = start;
   }

   public final boolean hasNext() {
      return this.hasNextValue;
   }

   public final Object next() {
      long value = this.nextValue;
      // On reaching last, the iterator clears hasNextValue instead of incrementing, so last is
      // returned once and a last of Long.MAX_VALUE does not overflow; for example, (1, 2) yields
      // 1, then 2.
      if(value == this.last) {
         if(!this.hasNextValue) {
            Lambdas.noSuchElement();
            return null;
         }

         this.hasNextValue = false;
      } else {
         this.nextValue = 1L + value;
      }

      return Long.valueOf(value);
   }

   public final void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
