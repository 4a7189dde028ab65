/*
 * Composes one icon box when the composer allows the group to run, and otherwise skips the group.
 * It builds a padded modifier and emits a layout node with a top-start box policy. It then runs
 * the stored content with the stored color and an icon text style provided.
 */
package unnamed;

public final class IconLambda implements BinaryFunction {
    public final float size;
    public final long color;
    public final ComposableContent shape;

    public IconLambda(float f, long j, ComposableContent composableContent) {
        this.size = f;
        this.color = j;
        this.shape = composableContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        GroupComposer composer = (GroupComposer) obj;
        int flags = ((Number) obj2).intValue();
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            IconTheme iconTheme = IconDefaults.DEFAULT;
            // Padding takes 40, 24 and the stored size with mask 8, and the result is combined
            // with the default icon theme.
            ModifierHolder modifierHolderWithPaddingValues = UiHelpers.withPaddingValues(Paddings.paddingValues(ModifierCompanion.instance, 40.0f, 24.0f, this.size, 8), IconDefaults.DEFAULT);
            LayoutPolicy policy = BoxLayouts.measurePolicy(ViewportHelper.alignTopStart, false);
            int i = IntrinsicUtils.composeHash(composer);
            LocalValueMap currentCompositionContext = composer.currentCompositionContext();
            ModifierHolder resolve = FloatUtils.applyModifier(composer, modifierHolderWithPaddingValues);
            ThemeHolder.instance.getClass();
            composer.startDefaults();
            // On insert a new node is created and otherwise the current one is reused, so the
            // setters below update a node either way.
            if (composer.inserting) {
                composer.createNode(ComposeViewNode.Constructor);
            } else {
                composer.useNode();
            }
            TreeOps.set(ViewportHelper.fillStyleCenter, composer, policy);
            TreeOps.set(ViewportHelper.fillStyleEnd, composer, currentCompositionContext);
            FillStyle fillStyle = ViewportHelper.fillStyleNone;
            // The hash is written only on insert or when it differs from the current slot value,
            // which avoids a redundant write on recomposition.
            if (composer.inserting || !Builders.areEqual(composer.getCurrent(), i)) {
                StringBuilderExt.apply(i, composer, i, fillStyle);
            }
            TreeOps.set(ViewportHelper.fillStyleStart, composer, resolve);
            // Exactly two values are provided: the stored color boxed as a PackedColor, and the
            // style picked for the icon text slot. The content runs with both in scope.
            ProvidedEntry[] providedValueArr = new ProvidedEntry[2];
            TextStyleSpec textStyle = LayoutSelectors.pick(TextSlots.iconText, composer);
            providedValueArr[0] = LocalProviders.instance.provides(new PackedColor(this.color));
            providedValueArr[1] = TextStyleLocal.instance.provides(textStyle);
            ComposeHelpers.provide(providedValueArr, this.shape, composer, 8);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
