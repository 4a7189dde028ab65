/*
 * Value source that calls perform on its target and returns the unit value.
 */
package unnamed;

public final class UnitActionBinder implements ValueSource {
   public final byte mode;
   public final ActionTarget target;

   public UnitActionBinder(ActionTarget target, byte mode) {
      super();
      this.mode = mode;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      byte mode = this.mode;
      UnitValue unit = UnitValue.INSTANCE;
      ActionTarget target = this.target;
      // Both branches do the same thing, so every mode byte calls perform once and returns the
      // unit value.
      switch (mode) {
         case 0:
            target.perform();
            return unit;
         default:
            target.perform();
            return unit;
      }
   }
}
