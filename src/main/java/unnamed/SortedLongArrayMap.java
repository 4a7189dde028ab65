/*
 * An immutable map from long keys to values, kept in parallel arrays sorted by key, of which the
 * first size slots are used. indexOfKey binary-searches the keys, and put builds a new map rather
 * than changing this one, dropping null-valued slots while inserting the new pair.
 */
package unnamed;

public final class SortedLongArrayMap {
   public final int size;
   public final long[] keys;
   public final Object[] values;

   public SortedLongArrayMap(int size, long[] keys, Object[] values) {
      this.size = size;
      this.keys = keys;
      this.values = values;
   }

   // Binary search over the sorted keys; a miss gives a negative result.
   public final int indexOfKey(long key) {
      // With keys {10}, a key of 5 gives -1 and a key of 20 gives -2, which is the same
      // -(insertion point + 1) rule the loop uses.
      int high = this.size - 1;
      switch(high) {
      case -1:
         return -1;
      case 0:
         long first = this.keys[0];
         if(first == key) {
            return 0;
         }

         if(first > key) {
            return -1;
         }

         return -2;
      default:
         int low = 0;

         while(low <= high) {
            // The unsigned shift keeps the midpoint correct even if low plus high overflows int.
            int mid = low + high >>> 1;
            long diff = this.keys[mid] - key;
            if(diff < 0L) {
               low = mid + 1;
            } else {
               if(diff <= 0L) {
                  return mid;
               }

               high = mid - 1;
            }
         }

         return -(low + 1);
      }
   }

   // Copies the non-null entries and inserts the new key and value in key order.
   public final SortedLongArrayMap put(long key, Object value) {
      // For example, with keys {10, 30}, put(20) copies 10, sees that 30 is greater, places 20
      // next and stops at source 1; the second loop then copies 30, giving {10, 20, 30}.
      Object[] values = this.values;
      int target = 0;
      int liveCount = 0;

      for(Object existing : values) {
         if(existing != null) {
            ++liveCount;
         }
      }

      // The new size counts only non-null values, so null slots are left out of the copy.
      int newSize = liveCount + 1;
      long[] newKeys = new long[newSize];
      Object[] newValues = new Object[newSize];
      if(newSize > 1) {
         int source = 0;
         long[] keys;
         int size;

         while(true) {
            keys = this.keys;
            size = this.size;
            if(target >= newSize || source >= size) {
               break;
            }

            long existingKey = keys[source];
            Object existingValue = values[source];
            if(existingKey > key) {
               newKeys[target] = key;
               newValues[target] = value;
               ++target;
               break;
            }

            if(existingValue != null) {
               newKeys[target] = existingKey;
               newValues[target] = existingValue;
               ++target;
            }

            ++source;
         }

         // Every old entry was copied without finding a greater key, so the new pair goes last at
         // index liveCount; put(40) on {10, 30} lands here.
         if(source == size) {
            newKeys[liveCount] = key;
            newValues[liveCount] = value;
         } else {
            while(target < newSize) {
               long existingKey = keys[source];
               Object existingValue = values[source];
               if(existingValue != null) {
                  newKeys[target] = existingKey;
                  newValues[target] = existingValue;
                  ++target;
               }

               ++source;
            }
         }
      } else {
         newKeys[0] = key;
         newValues[0] = value;
      }

      return new SortedLongArrayMap(newSize, newKeys, newValues);
   }
}
