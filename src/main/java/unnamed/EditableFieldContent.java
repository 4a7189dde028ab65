/*
 * Composes a single box layout node for an editable field's body. It extends the given modifier
 * with a background drawn from the colours, a colour derived from cursorColor and cursorWidth, the
 * brush and a corner radius in pixels, then makes it clickable. It emits the node with a top-start
 * box measure policy and composes content inside it. The whole body is skipped when the change
 * bits allow.
 */
package unnamed;

public final class EditableFieldContent implements ComposableLambda {
   public final ModifierHolder modifier;
   public final ColorHolder colors;
   public final long cursorColor;
   public final float cursorWidth;
   public final Brush brush;
   public final TextStyleHolder textStyle;
   public final boolean enabled;
   public final ValueSource source;
   public final float cornerRadius;
   public final ComposableContent content;

   public EditableFieldContent(
           final ModifierHolder modifier,
           final ColorHolder colors,
           final long cursorColor,
           final float cursorWidth,
           final Brush brush,
           final TextStyleHolder textStyle,
           final boolean enabled,
           final ValueSource source,
           final float cornerRadius,
           final ComposableContent content) {
      this.modifier = modifier;
      this.colors = colors;
      this.cursorColor = cursorColor;
      this.cursorWidth = cursorWidth;
      this.brush = brush;
      this.textStyle = textStyle;
      this.enabled = enabled;
      this.source = source;
      this.cornerRadius = cornerRadius;
      this.content = content;
   }

   @Override
   public final Object invoke(final Object $composer, final Object $force) {
      Composer composer = (Composer) $composer;
      int $changed = ((Number) $force).intValue();
      // The body runs unless the low two bits of $changed equal 2 and the composer permits
      // skipping.
      if (composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
         AlignmentValue alignment = Defaults5.firstDefault;
         EmptyModifier fill = EmptyModifier.DEFAULT;
         ModifierHolder base = this.modifier.then(fill);
         long color = LayoutUtils.tintedColor(this.cursorColor, this.cursorWidth, composer);
         Object density = composer.consume(LocalHolder.localDensity);
         float radius = this.cornerRadius;
         // The stored radius is converted to pixels through the current density.
         float radiusPx = ((ExtraState) density).toPx(radius);
         ModifierHolder background = LayoutUtils.background(base, this.colors, color, this.brush, radiusPx);
         BorderStroke indication = ShapeUtils.create(0.0F, 7, false);
         ValueSource source = this.source;
         ModifierHolder clickable = ModifierExtensions.applyDefaults(ComposableFactory.clickable(background, this.textStyle, indication, this.enabled, null, source, 24));
         MeasurePolicy policy = Stacks.boxMeasurePolicy(CompositionKeys.topStart, true);
         int keyHash = IntrinsicUtils.compositeKeyHash(composer);
         CompositionContext locals = composer.currentLocalMap();
         ModifierHolder materialized = FloatUtils.materializeModifier(composer, clickable);
         ThemeHolder.instance.getClass();
         composer.startNode();
         // A node is created only on insertion; on recomposition the existing node is reused and
         // updated.
         if (composer.inserting) {
            composer.createNode(ComposeViewNode.FACTORY);
         } else {
            composer.useNode();
         }

         Updater.set(CompositionKeys.setMeasurePolicy, composer, policy);
         Updater.set(CompositionKeys.setResolvedCompositionLocals, composer, locals);
         SetterFn setKeyHash = CompositionKeys.setCompositeKeyHash;
         // The key hash is written only on insertion or when the remembered value differs from it.
         if (composer.inserting || !Builders.areEqual(composer.rememberedValue(), keyHash)) {
            StringBuilderExt.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
         }

         Updater.set(CompositionKeys.setModifier, composer, materialized);
         // content composes as children of this node, after its policy, locals and modifier are
         // set.
         StringBuilderExt.renderContent(0, this.content, composer, true);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
