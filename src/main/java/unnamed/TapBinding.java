/*
 * Immutable configuration record with an enabled flag, an optional pointer type set, a mappings
 * list, an anchor mode and a zoom step; equality, hashing and text form cover all five fields.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class TapBinding {
   public final boolean enabled;
   public final Set pointerTypes;
   public final List mappings;
   public final AnchorMode anchor;
   public final double zoomStepLevels;

   /**
    * Bit 1 of defaults sets enabled, bit 2 replaces pointerTypes with null, and bit 4 replaces
    * mappings with EmptyItems.INSTANCE; anchor is always Input and the zoom step 1.0. For example,
    * defaults 5 gives enabled true, the given pointer types and empty mappings.
    */
   public TapBinding(Set pointerTypes, List mappings, int defaults) {
      this((defaults & 1) != 0, (defaults & 2) != 0 ? null : pointerTypes, (defaults & 4) != 0 ? EmptyItems.INSTANCE : mappings, AnchorMode.Input, 1.0);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TapBinding)) {
         return false;
      } else {
         TapBinding binding = (TapBinding)other;
         if (this.enabled != binding.enabled) {
            return false;
         } else if (!mi1.n(this.pointerTypes, binding.pointerTypes)) {
            return false;
         } else if (!mi1.n(this.mappings, binding.mappings)) {
            return false;
         } else if (this.anchor != binding.anchor) {
            return false;
         } else {
            // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which
            // matches Double.hashCode.
            return Double.compare(this.zoomStepLevels, binding.zoomStepLevels) == 0;
         }
      }
   }

   @Override
   public final int hashCode() {
      int enabledHash = Boolean.hashCode(this.enabled);
      // A null pointer type set hashes as 0; the fields are combined in declaration order with
      // multiplier 31.
      int pointerTypesHash = this.pointerTypes == null ? 0 : this.pointerTypes.hashCode();
      return ((((enabledHash * 31 + pointerTypesHash) * 31 + this.mappings.hashCode()) * 31) + this.anchor.hashCode()) * 31 + Double.hashCode(this.zoomStepLevels);
   }

   @Override
   public final String toString() {
      return "TapBinding(enabled=" + this.enabled + ", pointerTypes=" + this.pointerTypes + ", mappings=" + this.mappings + ", anchor=" + this.anchor + ", zoomStepLevels=" + this.zoomStepLevels + ")";
   }

   public TapBinding(boolean enabled, Set pointerTypes, List mappings, AnchorMode anchor, double zoomStepLevels) {
      this.enabled = enabled;
      this.pointerTypes = pointerTypes;
      this.mappings = mappings;
      this.anchor = anchor;
      this.zoomStepLevels = zoomStepLevels;
   }
}
