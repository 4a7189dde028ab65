/*
 * Immutable viewport snapshot holding a time range, a min and max, a step size, an optional float
 * array and options. Equality requires the exact same class, compares the longs, compares the
 * array by content and compares options by reference. hashCode mixes the same fields in a
 * 31-multiplier chain.
 */
package unnamed;

import java.util.Arrays;

public final class ViewportState {
   public final long startTime;
   public final long endTime;
   public final long minValue;
   public final long maxValue;
   public final long stepSize;
   public final float[] values;
   public final ViewportOptions options;

   public ViewportState(long startTime, long endTime, long minValue, long maxValue, long stepSize, float[] values, ViewportOptions options) {
      super();
      this.startTime = startTime;
      this.endTime = endTime;
      this.minValue = minValue;
      this.maxValue = maxValue;
      this.stepSize = stepSize;
      this.values = values;
      this.options = options;
   }

   @Override
   public boolean equals(Object other) {
      boolean result = true;
      if (this != other) {
         result = false;
         if (other != null) {
            // Requires the exact runtime class rather than an instanceof match.
            if (ViewportState.class != other.getClass()) {
               return false;
            }

            ViewportState that = (ViewportState)other;
            // Min and max are compared through ComparisonUtils.equal, while the other longs use
            // ==.
            if (this.startTime != that.startTime || this.endTime != that.endTime || this.stepSize != that.stepSize || !ComparisonUtils.equal(this.minValue, that.minValue) || !ComparisonUtils.equal(this.maxValue, that.maxValue)) {
               return false;
            }

            float[] otherValues = that.values;
            float[] ownValues;
            // Two null arrays are equal, but a null array and a non-null one are not.
            if ((ownValues = this.values) == null) {
               if (otherValues != null) {
                  return false;
               }
            } else {
               boolean same;
               if (otherValues != null) {
                  // Arrays are compared by contents with Arrays.equals, matching hashCode, which
                  // uses Arrays.hashCode on the contents.
                  same = Arrays.equals(ownValues, otherValues);
               } else {
                  same = false;
               }

               if (!same) {
                  return false;
               }
            }

            // Options are compared by reference, so two states with distinct but equal options
            // objects are unequal.
            return this.options == that.options;
         }
      }

      return result;
   }

   @Override
   public int hashCode() {
      // Fields are hashed in the order start, end, step, min, max, which differs from their
      // declaration order.
      int hash = FormatUtils.combineHash(FormatUtils.combineHash(FormatUtils.combineHash(FormatUtils.combineHash(Long.hashCode(this.startTime) * 31, 31, this.endTime), 31, this.stepSize), 31, this.minValue), 31, this.maxValue);
      float[] values = this.values;
      int valuesHash;
      if (values != null) {
         valuesHash = Arrays.hashCode(values);
      } else {
         // A null values array contributes 0.
         valuesHash = 0;
      }

      int withValues = (hash + valuesHash) * 31;
      // hashCode is called directly on options, so options must be non-null to hash.
      return this.options.hashCode() + withValues;
   }
}
