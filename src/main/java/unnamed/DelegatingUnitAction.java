/*
 * Value source driven by a mode byte. Mode 0 calls update on the owner and returns the unit value.
 * Every other mode returns the owner's state.
 */
package unnamed;

public final class DelegatingUnitAction implements ValueSource {
   public final byte mode;
   public final ActionOwner owner;

   /**
    * This constructor ignores the token and always sets mode 0, the update branch.
    */
   public DelegatingUnitAction(ActionOwner owner, MarkerToken token) {
      super();
      this.mode = 0;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      byte mode = this.mode;
      ActionOwner owner = this.owner;
      switch (mode) {
         case 0:
            owner.update(null, null);
            return UnitValue.INSTANCE;
         case 1:
            return owner.getState();
         // Any mode other than 0 or 1 also returns the owner's state.
         default:
            return owner.getState();
      }
   }

   public DelegatingUnitAction(ActionOwner owner, byte mode) {
      super();
      this.mode = mode;
      this.owner = owner;
   }
}
