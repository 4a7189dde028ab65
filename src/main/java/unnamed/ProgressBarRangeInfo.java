/*
 * Immutable value holding a progress bar's current value, a float range and a step count, with
 * field-by-field equality, a matching hash and a readable string form.
 */
package unnamed;

public final class ProgressBarRangeInfo {
   /**
    * Shared default: current 0, no steps, and a range from 0 to 0.
    */
   public static final ProgressBarRangeInfo DEFAULT = new ProgressBarRangeInfo(0.0f, 0, new FloatRange(0.0f, 0.0f));
   public final float current;
   public final FloatRange range;
   public final int steps;

   public ProgressBarRangeInfo(final float current, final int steps, final FloatRange range) {
      super();
      this.current = current;
      this.range = range;
      this.steps = steps;
      // NaN is rejected because NaN == NaN is false, so equals could never match such an instance
      // against a copy of itself.
      if (Float.isNaN(current)) {
         Checks.failNaN("current must not be NaN");
         throw null;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ProgressBarRangeInfo) {
            ProgressBarRangeInfo info = (ProgressBarRangeInfo) other;
            float otherCurrent = info.current;
            if (current == otherCurrent && range.equals(info.range) && steps == info.steps) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Standard 31-multiplier mix: (hash(current) * 31 + hash(range)) * 31 + steps.
      int result = Float.hashCode(current) * 31;
      return (range.hashCode() + result) * 31 + steps;
   }

   @Override
   public final String toString() {
      return "ProgressBarRangeInfo(current=" + current + ", range=" + range + ", steps=" + steps + ")";
   }
}
