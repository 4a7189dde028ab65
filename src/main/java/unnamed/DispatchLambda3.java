/*
 * Runs a composable body chosen by a kind byte: kind 0 shows a button whose click action is
 * remembered from the state and action, and any other kind shows the map content. The two-argument
 * constructor always sets kind 0; the four-argument one takes the kind explicitly and does not
 * store its tag argument.
 */
package unnamed;

public final class DispatchLambda3 implements ComposableLambda {
   public final byte kind;
   public final ArtworkMapViewModel state;
   public final ValueSource action;

   public DispatchLambda3(ArtworkMapViewModel state, ValueSource action) {
      this.kind = 0;
      this.state = state;
      this.action = action;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      byte kind = this.kind;
      Unit unit = Unit.a;
      ValueSource action = this.action;
      ArtworkMapViewModel state = this.state;
      switch (kind) {
         case 0: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            // composer.S decides from the changed flags whether to run the body; when it returns
            // false, composer.V is called instead.
            if (composer.S(changed & 1, (changed & 3) != 2)) {
               // The action is rebuilt when the state or the action changed, or when nothing was
               // remembered yet, then stored with k0 so later recompositions reuse it.
               boolean invalid = composer.j(state) | composer.h(action);
               Object remembered = composer.P();
               if (invalid || remembered == ComposerSlots.EMPTY) {
                  remembered = new SwitchingAction(state, action, (byte)20);
                  composer.k0(remembered);
               }
               ButtonComposables.button((ValueSource)remembered, null, false, null, null, null, null, ButtonComposables.defaultContent, composer, 805306368, 510);
            } else {
               composer.V();
            }
            return unit;
         }
         case 1: {
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            // Kind 1 and any other kind make the same map content call with the same flags.
            MapComposables.content(state, action, composer, IntUtils.changedFlags(9));
            return unit;
         }
         default: {
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            MapComposables.content(state, action, composer, IntUtils.changedFlags(9));
            return unit;
         }
      }
   }

   public DispatchLambda3(ArtworkMapViewModel state, ValueSource action, int tag, byte kind) {
      this.kind = kind;
      this.state = state;
      this.action = action;
   }
}
