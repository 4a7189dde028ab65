/*
 * Implements an immutable set of long values: a 128-value window starting at offset is stored as
 * two 64-bit masks, low for offset to offset+63 and high for offset+64 to offset+127, and values
 * below the window sit in a sorted extra array. Each operation returns a new set, or the same
 * instance when nothing changes. Adding a value at or beyond the window's end moves the window up
 * in 64-value steps, moving bits that fall out into the extra array. union and difference compare
 * against EMPTY by identity as a shortcut.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class LongBitSet implements Iterable, GeometryCollectionLike {
   /**
    * EMPTY has offset 0, no bits set and no extra array.
    */
   public static final LongBitSet EMPTY = new LongBitSet(0L, 0L, 0L, (long[])null);
   /**
    * Bit i stands for value offset+64+i.
    */
   public final long highBits;
   /**
    * Bit i stands for value offset+i.
    */
   public final long lowBits;
   /**
    * First value of the window; values from here to offset+127 live in the two masks.
    */
   public final long offset;
   /**
    * Sorted values below offset, or null when there are none; add and remove never leave it empty.
    */
   public final long[] extraValues;

   public LongBitSet(long highBits, long lowBits, long offset, long[] extraValues) {
      this.highBits = highBits;
      this.lowBits = lowBits;
      this.offset = offset;
      this.extraValues = extraValues;
   }

   /**
    * When both sets share offset and the very same extra array, the masks are cleared in one step;
    * otherwise each of other's values is removed one by one, extras first, then low bits, then
    * high bits.
    */
   public final LongBitSet difference(LongBitSet other) {
      LongBitSet result = this;
      LongBitSet empty = EMPTY;
      if (other == empty) {
         return this;
      }
      // Removing anything from EMPTY leaves EMPTY.
      if (this == empty) {
         return empty;
      }
      long otherOffset = other.offset;
      long[] otherExtra = other.extraValues;
      long otherLow = other.lowBits;
      long otherHigh = other.highBits;
      long offset = this.offset;
      if (otherOffset == offset) {
         long[] extra = this.extraValues;
         // The fast path needs the identical extra array, not equal contents, because it keeps
         // this set's extra values unchanged.
         if (otherExtra == extra) {
            return new LongBitSet(this.highBits & ~otherHigh, this.lowBits & ~otherLow, offset, extra);
         }
      }
      if (otherExtra != null) {
         for (long value : otherExtra) {
            result = result.remove(value);
         }
      }
      if (otherLow != 0L) {
         for (int bit = 0; bit < 64; bit++) {
            if ((1L << bit & otherLow) != 0L) {
               result = result.remove(bit + otherOffset);
            }
         }
      }
      if (otherHigh != 0L) {
         for (int bit = 0; bit < 64; bit++) {
            if ((1L << bit & otherHigh) != 0L) {
               // High bit i stands for otherOffset+64+i, e.g. bit 3 with offset 128 is 195.
               result = result.remove(bit + otherOffset + 64L);
            }
         }
      }
      return result;
   }

   /**
    * Returns this set unchanged when value is absent; values at or above offset+128 are never
    * stored, so they fall through to the end.
    */
   public final LongBitSet remove(long value) {
      long delta = value - this.offset;
      // delta picks the storage: 0 to 63 the low mask, 64 to 127 the high mask, negative the extra
      // array.
      if (Builders.compare(delta, 0L) >= 0 && Builders.compare(delta, 64L) < 0) {
         long mask = 1L << (int)delta;
         long low = this.lowBits;
         if ((low & mask) != 0L) {
            return new LongBitSet(this.highBits, low & ~mask, this.offset, this.extraValues);
         }
      } else if (Builders.compare(delta, 64L) >= 0 && Builders.compare(delta, 128L) < 0) {
         // The shift is delta minus 64, e.g. delta 70 clears high bit 6.
         long mask = 1L << (int)delta - 64;
         long high = this.highBits;
         if ((high & mask) != 0L) {
            return new LongBitSet(high & ~mask, this.lowBits, this.offset, this.extraValues);
         }
      } else if (Builders.compare(delta, 0L) < 0) {
         long[] extra = this.extraValues;
         if (extra != null) {
            int index = MathClamp.binarySearch(value, extra);
            if (index >= 0) {
               int length = extra.length;
               int newLength = length - 1;
               long[] values;
               // Removing the last extra value leaves a null array rather than an empty one.
               if (newLength == 0) {
                  values = null;
               } else {
                  values = new long[newLength];
                  // The parts before and after index are copied so the gap closes, e.g. removing
                  // index 1 from [1, 4, 9] gives [1, 9].
                  if (index > 0) {
                     SetOf.copyInto(extra, values, 0, 0, index);
                  }
                  if (index < newLength) {
                     SetOf.copyInto(extra, values, index, index + 1, length);
                  }
               }
               return new LongBitSet(this.highBits, this.lowBits, this.offset, values);
            }
         }
      }
      return this;
   }

   /**
    * Checks the matching mask by delta; values above the window are absent, and values below it
    * are searched in the extra array.
    */
   public final boolean contains(long value) {
      long delta = value - this.offset;
      if (Builders.compare(delta, 0L) >= 0 && Builders.compare(delta, 64L) < 0) {
         return (1L << (int)delta & this.lowBits) != 0L;
      } else if (Builders.compare(delta, 64L) >= 0 && Builders.compare(delta, 128L) < 0) {
         return (1L << (int)delta - 64 & this.highBits) != 0L;
      } else if (Builders.compare(delta, 0L) > 0) {
         return false;
      } else {
         long[] extra = this.extraValues;
         return extra != null && MathClamp.binarySearch(value, extra) >= 0;
      }
   }

   /**
    * When both sets share offset and the very same extra array, the masks are combined directly;
    * otherwise values are added one at a time.
    */
   public final LongBitSet union(LongBitSet other) {
      LongBitSet result = this;
      LongBitSet empty = EMPTY;
      if (other == empty) {
         return this;
      }
      if (this == empty) {
         return other;
      }
      long otherOffset = other.offset;
      long[] otherExtra = other.extraValues;
      long otherLow = other.lowBits;
      long otherHigh = other.highBits;
      long offset = this.offset;
      long low = this.lowBits;
      long high = this.highBits;
      if (otherOffset == offset) {
         long[] extra = this.extraValues;
         if (otherExtra == extra) {
            return new LongBitSet(high | otherHigh, low | otherLow, offset, extra);
         }
      }
      long[] ownExtra = this.extraValues;
      if (ownExtra == null) {
         // This set has no extra values, so its bits are added to the other set.
         LongBitSet merged;
         if (ownExtra != null) {
            merged = other;
            for (int index = 0; index < ownExtra.length; index++) {
               merged = merged.add(ownExtra[index]);
            }
         } else {
            merged = other;
         }
         long ownOffset = this.offset;
         // Low bit i adds ownOffset+i to the merged set, e.g. bit 2 with offset 64 adds 66.
         if (low != 0L) {
            for (int bit = 0; bit < 64; bit++) {
               if ((1L << bit & low) != 0L) {
                  merged = merged.add(bit + ownOffset);
               }
            }
         }
         if (high != 0L) {
            for (int bit = 0; bit < 64; bit++) {
               if ((1L << bit & high) != 0L) {
                  merged = merged.add(bit + ownOffset + 64L);
               }
            }
         }
         return merged;
      }
      // With its own extra values present, this set is the base and other's values are added:
      // extras, then low bits, then high bits.
      if (otherExtra != null) {
         for (long value : otherExtra) {
            result = result.add(value);
         }
      }
      if (otherLow != 0L) {
         for (int bit = 0; bit < 64; bit++) {
            if ((1L << bit & otherLow) != 0L) {
               result = result.add(bit + otherOffset);
            }
         }
      }
      if (otherHigh != 0L) {
         for (int bit = 0; bit < 64; bit++) {
            if ((1L << bit & otherHigh) != 0L) {
               result = result.add(bit + otherOffset + 64L);
            }
         }
      }
      return result;
   }

   /**
    * Returns this set unchanged when value is already present.
    */
   public final LongBitSet add(long value) {
      long offset = this.offset;
      long delta = value - offset;
      int lowCompare = Builders.compare(delta, 0L);
      long low = this.lowBits;
      // delta 0 to 63 sets a low bit and 64 to 127 a high bit; larger deltas move the window and
      // negative ones go to the extra array.
      if (lowCompare >= 0 && Builders.compare(delta, 64L) < 0) {
         long mask = 1L << (int)delta;
         if ((low & mask) == 0L) {
            return new LongBitSet(this.highBits, low | mask, this.offset, this.extraValues);
         }
      } else {
         int highCompare = Builders.compare(delta, 64L);
         long high = this.highBits;
         if (highCompare >= 0 && Builders.compare(delta, 128L) < 0) {
            long mask = 1L << (int)delta - 64;
            if ((high & mask) == 0L) {
               return new LongBitSet(high | mask, this.lowBits, this.offset, this.extraValues);
            }
         } else {
            int aboveCompare = Builders.compare(delta, 128L);
            int index = 0;
            long[] extra = this.extraValues;
            if (aboveCompare >= 0) {
               if (!this.contains(value)) {
                  // Shift the window up; low bits that fall out move into the extra values.
                  long targetOffset = (value + 1L) / 64L * 64L;
                  // A negative target, as when value+1 overflows, falls back to Long.MAX_VALUE
                  // minus 127, the highest offset whose 128-value window still fits.
                  if (Builders.compare(targetOffset, 0L) < 0) {
                     targetOffset = 9223372036854775680L;
                  }
                  LongListHolder moved = null;
                  while (true) {
                     // Each step moves the window up by 64: low bits are saved into the moved list
                     // and high becomes low; the loop ends at the target, or when no high bits
                     // remain, in which case the window jumps straight to the target with no bits
                     // set.
                     if (Builders.compare(offset, targetOffset) >= 0) {
                        targetOffset = offset;
                        break;
                     }
                     if (low != 0L) {
                        if (moved == null) {
                           // The list is created only when there are bits to move.
                           moved = new LongListHolder(extra);
                        }
                        for (int bit = 0; bit < 64; bit++) {
                           if ((low & 1L << bit) != 0L) {
                              ((LongArrayList)moved.list).add(bit + offset);
                           }
                        }
                     }
                     if (high == 0L) {
                        low = 0L;
                        break;
                     }
                     offset += 64L;
                     low = high;
                     high = 0L;
                  }
                  long[] values;
                  if (moved != null) {
                     LongArrayList list = (LongArrayList)moved.list;
                     int size = list.size;
                     if (size == 0) {
                        values = null;
                     } else {
                        values = new long[size];
                        long[] content = list.values;
                        for (; index < size; index++) {
                           values[index] = content[index];
                        }
                     }
                     // If no values were collected, the old extra array is kept.
                     if (values == null) {
                        values = extra;
                     }
                  } else {
                     values = extra;
                  }
                  // The shifted set adds value again, which now places it in a mask or in the
                  // extra array.
                  return new LongBitSet(high, low, targetOffset, values).add(value);
               }
            } else {
               // The first value below the window becomes a one-element extra array.
               if (extra == null) {
                  long[] values = {value};
                  return new LongBitSet(this.highBits, this.lowBits, this.offset, values);
               }
               int found = MathClamp.binarySearch(value, extra);
               if (found < 0) {
                  // A negative search result encodes the insertion point as -(point+1), e.g. -3
                  // means index 2.
                  int insertAt = -(found + 1);
                  int length = extra.length;
                  long[] values = new long[length + 1];
                  // The array is copied around a one-slot gap and value is written into it, e.g.
                  // inserting 5 into [1, 4, 9] gives [1, 4, 5, 9].
                  SetOf.copyInto(extra, values, 0, 0, insertAt);
                  SetOf.copyInto(extra, values, insertAt + 1, insertAt, length);
                  values[insertAt] = value;
                  return new LongBitSet(this.highBits, this.lowBits, this.offset, values);
               }
            }
         }
      }
      return this;
   }

   @Override
   public final Iterator iterator() {
      // Iteration goes through a LongBitSetSequence built over this set.
      return IntUtils.iteratorOf(new LongBitSetSequence(this, null));
   }

   @Override
   public final String toString() {
      // The result is the default object text followed by the values in iteration order in
      // brackets, e.g. "... [3, 70]".
      String base = super.toString();
      ArrayList parts = new ArrayList<>(CollectionSizes.sizeOrDefault(this, 10));
      Iterator iterator = iterator();
      while (iterator.hasNext()) {
         parts.add(String.valueOf(((Number)iterator.next()).longValue()));
      }
      StringBuilder builder = new StringBuilder();
      int size = parts.size();
      int count = 0;
      for (int index = 0; index < size; index++) {
         Object part = parts.get(index);
         boolean isText = true;
         // A comma separator goes before every part except the first.
         if (++count > 1) {
            builder.append(", ");
         }
         if (part != null) {
            isText = part instanceof CharSequence;
         }
         if (isText) {
            builder.append((CharSequence)part);
         } else if (part instanceof Character) {
            builder.append(((Character)part).charValue());
         } else {
            builder.append(part.toString());
         }
      }
      return base + " [" + builder.toString() + "]";
   }
}
