/*
 * Draws one of three composable layouts, picked by variant, from the stored style and content
 * lambda. Variant 0, and any variant other than 0 or 1, start a box node, set its measure policy,
 * composition context, hash and modifier, and then draw into it. Variant 1 draws the start icon
 * directly, with no node of its own. Every branch reads the changed flags, skips to the group end
 * when no recompose is needed, and returns Unit.
 */
package unnamed;

public final class ContentRenderer implements ComposableLambda {

   public final byte variant;
   public final ContentStyle style;
   public final ComposableLambda content;

   public ContentRenderer(ContentStyle style, ComposableLambda content, byte variant) {
      this.variant = variant;
      this.style = style;
      this.content = content;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      byte kind = variant;
      LazyProvider constructor = ComposeViewNode.CONSTRUCTOR;
      Unit unit = Unit.INSTANCE;
      ContentStyle style = this.style;
      boolean fallback = false;
      switch(kind) {
         case 0: {
         Composer composer = (Composer) composerArg;
         int flagsInt = ((Number) changedArg).intValue();
         // Bit 0 of the flags is passed through unchanged. The second argument is false only when
         // the low two bits equal 2. For example, flags 6 gives 6 & 3 = 2, so it is false.
         if(composer.shouldRecompose((flagsInt & 1), ((flagsInt & 3) != 2))) {
            // Padding puts 16 in the third of the four float slots. The default branch uses the
            // first slot instead.
            Modifier padding = UiHelpers.paddingDefault(ModifierCompanion.INSTANCE, 0.0F, 0.0F, 16.0F, 0.0F, 11);
            MeasurePolicy measurePolicy = BoxHelper.rememberBoxMeasurePolicy(ViewportHelper.alignTopStart, false);
            int hash = IntrinsicUtils.composeHash(composer);
            CompositionContext compositionContext = composer.getCompositionContext();
            Modifier contentModifier = FloatUtils.applyModifier(composer, padding);
            ThemeHolder.INSTANCE.getClass();
            composer.startNode();
            // When skipping is set, a new node is built with the shared constructor; otherwise the
            // current node is reused. Either way this must come after startNode and before the
            // setters below.
            if(composer.skipping) {
               composer.createNode(constructor);
            } else {
               composer.useNode();
            }

            ViewTreeLifecycleOwner.set(ViewportHelper.fillStyleCenter, composer, measurePolicy);
            ViewTreeLifecycleOwner.set(ViewportHelper.fillStyleEnd, composer, compositionContext);
            SetterKey hashSetter = ViewportHelper.fillStyleNone;
            // The hash is written when the node is being created or when it differs from the
            // stored hash, so an unchanged hash is not written again.
            if(composer.skipping || !Builders.areEqual(composer.getCurrentHash(), hash)) {
               StringBuilderExt.updateHash(hash, composer, hash, hashSetter);
            }

            ViewTreeLifecycleOwner.set(ViewportHelper.fillStyleStart, composer, contentModifier);
            ProvidableValue holder = ColorHolders.INSTANCE;
            long colorValue = style.color;
            // Content is drawn only after every node property is set, using the color looked up
            // from the style's packed color value.
            MaterialIconsKt.renderIcon(holder.get(new PackedColor(colorValue)), content, composer, 8);
            composer.endRestartGroup(true);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
         }
         case 1: {
         Composer composer = (Composer) composerArg;
         int flagsInt = ((Number) changedArg).intValue();
         // fallback is always false here, so this check is the same as in the other two branches.
         if (composer.shouldRecompose(flagsInt & 1, (flagsInt & 3) != 2 ? true : fallback)) {
            TextDisplay.display(style.startIcon, Icons.start, content, composer, 48);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
         }
         // Every variant other than 0 and 1 lands here. It builds the same node as variant 0, with
         // 16 in the first padding slot, and then draws the end icon inside it.
         default: {
         Composer composer = (Composer) composerArg;
         int flagsInt = ((Number) changedArg).intValue();
         if(composer.shouldRecompose((flagsInt & 1), ((flagsInt & 3) != 2))) {
            Modifier padding = UiHelpers.paddingDefault(ModifierCompanion.INSTANCE, 16.0F, 0.0F, 0.0F, 0.0F, 14);
            MeasurePolicy measurePolicy = BoxHelper.rememberBoxMeasurePolicy(ViewportHelper.alignTopStart, false);
            int hash = IntrinsicUtils.composeHash(composer);
            CompositionContext compositionContext = composer.getCompositionContext();
            Modifier contentModifier = FloatUtils.applyModifier(composer, padding);
            ThemeHolder.INSTANCE.getClass();
            composer.startNode();
            if (composer.skipping) {
               composer.createNode(constructor);
            } else {
               composer.useNode();
            }

            ViewTreeLifecycleOwner.set(ViewportHelper.fillStyleCenter, composer, measurePolicy);
            ViewTreeLifecycleOwner.set(ViewportHelper.fillStyleEnd, composer, compositionContext);
            SetterKey hashSetter = ViewportHelper.fillStyleNone;
            if(composer.skipping || !Builders.areEqual(composer.getCurrentHash(), hash)) {
               StringBuilderExt.updateHash(hash, composer, hash, hashSetter);
            }

            ViewTreeLifecycleOwner.set(ViewportHelper.fillStyleStart, composer, contentModifier);
            TextDisplay.display(style.endIcon, Icons.end, content, composer, 48);
            composer.endRestartGroup(true);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
         }
      }
   }
}
