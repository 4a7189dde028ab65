/*
 * Packs the arguments of one of three composable calls into a single callback, and kind, set by
 * whichever constructor ran, picks the call when invoke runs. Each constructor fills the shared
 * first, second, flag and changed fields with its own types, and invoke casts them back by kind,
 * so the fields only make sense together with kind. Each call gets the invoking composer and
 * changed with its lowest bit set, passed through IntUtils.changedFlags.
 */
package unnamed;

public final class ComposeLambda implements ComposableLambda {
   public final byte kind;
   public final Object first;
   public final Object second;
   public final int changed;
   public final boolean flag;

   public ComposeLambda(ModifierHolder modifier, boolean enabledValue, Function1 onClick, int changed) {
      this.kind = 0;
      this.first = modifier;
      this.flag = enabledValue;
      this.second = onClick;
      this.changed = changed;
   }

   public ComposeLambda(ModifierHolder modifier, ComposableLambda content, int changed, int _flag) {
      this.kind = 1;
      this.first = modifier;
      this.second = content;
      this.changed = changed;
      // Any nonzero value counts as set, so 5 and 1 both store true.
      this.flag = _flag != 0;
   }

   public ComposeLambda(boolean debugMode, FieldOwner object, ControllerModel theme, int changed) {
      this.kind = 2;
      this.flag = debugMode;
      this.first = object;
      this.second = theme;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      int changed = this.changed;
      Object secondValue = this.second;
      Object firstValue = this.first;
      // The flag travels as 1 or 0: kinds 0 and 2 turn it back into a boolean, while kind 1 hands
      // the int itself to Builders.render.
      int flag = this.flag ? 1 : 0;
      switch (kind) {
         case 0: {
            ModifierHolder modifier = (ModifierHolder)firstValue;
            Function1 onClick = (Function1)secondValue;
            Composer composer = (Composer)first;
            ((Integer)second).getClass();
            MathUtils.content(modifier, flag != 0, onClick, composer, IntUtils.changedFlags(changed | 1));
            return unit;
         }
         case 1: {
            ModifierHolder modifier = (ModifierHolder)firstValue;
            ComposableLambda content = (ComposableLambda)secondValue;
            Composer composer = (Composer)first;
            ((Integer)second).getClass();
            Builders.render(modifier, content, composer, IntUtils.changedFlags(changed | 1), flag);
            return unit;
         }
         // Reached for kind 2 and for any other value, because only kinds 0 and 1 have their own
         // branches.
         default: {
            FieldOwner object = (FieldOwner)firstValue;
            ControllerModel theme = (ControllerModel)secondValue;
            Composer composer = (Composer)first;
            ((Integer)second).getClass();
            FieldsKt.display(flag != 0, object, theme, composer, IntUtils.changedFlags(changed | 1));
            return unit;
         }
      }
   }
}
