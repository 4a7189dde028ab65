/*
 * Immutable record of one pointer sample in a gesture. It holds an uptime, a screen offset, an
 * optional position, and the sets of pointer types, buttons and modifier keys. copy builds a
 * changed sample under control of a bit mask. Equality and hashing cover all six fields, and
 * toString prints the offset through Offsets.format rather than as a raw long.
 */
package unnamed;

import java.util.Arrays;
import java.util.Set;

public final class GesturePointerSample {
   public final long uptimeMillis;
   public final long screenOffset;
   public final GeoPosition position;
   public final Set pointerTypes;
   public final Set buttons;
   public final Set modifierKeys;

   public GesturePointerSample(long uptimeMillis, long screenOffset, GeoPosition position, Set pointerTypes, Set buttons, Set modifierKeys) {
      super();
      this.uptimeMillis = uptimeMillis;
      this.screenOffset = screenOffset;
      this.position = position;
      this.pointerTypes = pointerTypes;
      this.buttons = buttons;
      this.modifierKeys = modifierKeys;
   }

   /**
    * Each set mask bit keeps the sample's own field instead of the argument: 1 for uptime, 2 for
    * offset, 4 for position, 8 for pointer types, 16 for buttons. For example, mask 5 keeps uptime
    * and position and takes offset, pointer types and buttons from the arguments. Modifier keys
    * always come from the sample, since there is no parameter for them.
    */
   public static GesturePointerSample copy(GesturePointerSample sample, long uptimeMillis, long screenOffset, GeoPosition position, Set pointerTypes, Set buttons, int mask) {
      long newUptime;
      if ((mask & 1) != 0) {
         newUptime = sample.uptimeMillis;
      } else {
         newUptime = uptimeMillis;
      }

      long newOffset;
      if ((mask & 2) != 0) {
         newOffset = sample.screenOffset;
      } else {
         newOffset = screenOffset;
      }

      GeoPosition newPosition;
      if ((mask & 4) != 0) {
         newPosition = sample.position;
      } else {
         newPosition = position;
      }

      Set newPointerTypes;
      if ((mask & 8) != 0) {
         newPointerTypes = sample.pointerTypes;
      } else {
         newPointerTypes = pointerTypes;
      }

      Set newButtons;
      if ((mask & 16) != 0) {
         newButtons = sample.buttons;
      } else {
         newButtons = buttons;
      }

      Set modifierKeys = sample.modifierKeys;
      return new GesturePointerSample(newUptime, newOffset, newPosition, newPointerTypes, newButtons, modifierKeys);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof GesturePointerSample) {
            GesturePointerSample that = (GesturePointerSample)other;
            // Uptime and offset are compared as raw longs first. Position and the three sets are
            // checked only when both of those match.
            if (this.uptimeMillis == that.uptimeMillis) {
               if (this.screenOffset != that.screenOffset) {
                  return false;
               }

               // Position may be null, so it goes through the null-tolerant areEqual. pointerTypes
               // is called directly, so it must be non-null on this object.
               if (RuntimeHelpers.areEqual(this.position, that.position) && this.pointerTypes.equals(that.pointerTypes) && RuntimeHelpers.areEqual(this.buttons, that.buttons) && RuntimeHelpers.areEqual(this.modifierKeys, that.modifierKeys)) {
                  return true;
               }
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public int hashCode() {
      // Starts the 31-multiplier chain with uptime, then folds in the offset through combineHash.
      int hash = FormatUtils.combineHash(Long.hashCode(this.uptimeMillis) * 31, 31, this.screenOffset);
      GeoPosition position = this.position;
      // A null position adds 0. Otherwise the position's values array is hashed by its contents.
      int withPosition = (hash + (position == null ? 0 : Arrays.hashCode(position.values))) * 31;
      int withPointerTypes = (this.pointerTypes.hashCode() + withPosition) * 31;
      int withButtons = (this.buttons.hashCode() + withPointerTypes) * 31;
      // pointerTypes, buttons and modifierKeys have hashCode called on them directly, so all three
      // must be non-null for hashing.
      return this.modifierKeys.hashCode() + withButtons;
   }

   @Override
   public String toString() {
      String offsetText = Offsets.format(this.screenOffset);
      StringBuilder builder = new StringBuilder("GesturePointerSample(uptimeMillis=");
      builder.append(this.uptimeMillis);
      builder.append(", screenOffset=");
      builder.append(offsetText);
      builder.append(", position=");
      builder.append(this.position);
      builder.append(", pointerTypes=");
      builder.append(this.pointerTypes);
      builder.append(", buttons=");
      builder.append(this.buttons);
      builder.append(", modifierKeys=");
      builder.append(this.modifierKeys);
      builder.append(")");
      return builder.toString();
   }
}
