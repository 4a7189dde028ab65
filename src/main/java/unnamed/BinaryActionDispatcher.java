/*
 * Turns a two-argument callback into one of two render calls chosen by kind: kind 0 renders
 * MaterialIconsKt with a modifier and content, and any other kind renders BasicText with map state
 * and content. Each call passes the stored flag byte, with its lowest bit set, through
 * ChangedFlags.update.
 */
package unnamed;

public final class BinaryActionDispatcher implements l41 {
   public final byte kind;
   public final Object receiver;
   public final ActionHandler handler;
   public final byte flag;

   public BinaryActionDispatcher(Object receiver, ActionHandler handler, int flagBits, byte kind) {
      this.kind = kind;
      this.receiver = receiver;
      this.handler = handler;
      this.flag = (byte)flagBits;
   }

   @Override
   public final Object invoke(Object state, Object input) {
      b94 unit = b94.a;
      byte value = this.flag;
      ActionHandler handler = this.handler;
      Object result = this.receiver;
      switch (this.kind) {
         case 0:
            {
               ModifierHolder modifier = (ModifierHolder)result;
               h41 content = (h41)handler;
               f51 composer = (f51)state;
               ((Integer)input).getClass();
               // The integer input is only null-checked, and setting bit 1 of the flag happens on
               // every call, not just the first.
               MaterialIconsKt.render(modifier, content, composer, ChangedFlags.update(value | 1));
               return unit;
            }
         default:
            {
               MapState mapState = (MapState)result;
               ComposableContent content = (ComposableContent)handler;
               f51 composer = (f51)state;
               ((Integer)input).getClass();
               BasicText.render(mapState, content, composer, ChangedFlags.update(value | 1));
               return unit;
            }
      }
   }
}
