/*
 * Captures the arguments of a content call so it can be replayed: invoking it with a composer
 * calls SetupComposables.content with the stored values and the captured flags.
 */
package unnamed;

public final class ContentSetup implements ComposableLambda {
   public final float width;
   public final Function1 shape;
   public final ModifierHolder brush;
   public final boolean enabled;
   public final FloatRange colors;
   public final int elevation;
   public final SelectionColors interactionSource;
   public final IndicationSpec indication;
   public final int flags;

   public ContentSetup(float width, Function1 shape, ModifierHolder brush, boolean enabled, FloatRange colors, int elevation, SelectionColors interactionSource, IndicationSpec indication, int flags) {
      this.width = width;
      this.shape = shape;
      this.brush = brush;
      this.enabled = enabled;
      this.colors = colors;
      this.elevation = elevation;
      this.interactionSource = interactionSource;
      this.indication = indication;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // The captured flags get their lowest bit set before IntUtils.changedFlags is applied, e.g.
      // flags 4 become 5.
      int changed = IntUtils.changedFlags(this.flags | 1);
      Function1 shape = this.shape;
      ModifierHolder brush = this.brush;
      float width = this.width;
      FloatRange colors = this.colors;
      int elevation = this.elevation;
      SelectionColors interactionSource = this.interactionSource;
      IndicationSpec indication = this.indication;
      SetupComposables.content(width, shape, brush, this.enabled, colors, elevation, interactionSource, indication, composer, changed);
      // The call's result is the shared Unit value.
      return Unit.a;
   }
}
