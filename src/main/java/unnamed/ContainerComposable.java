/*
 * Composable body for a clickable surface container: when the composer does not skip it, it builds
 * a modifier chain from the border, the colour resolved from colour and tonal elevation, the shape
 * and elevation converted to pixels, then click handling with a ripple. It then emits or reuses
 * one layout node with a top-start box policy and renders the content inside it.
 */
package unnamed;

public final class ContainerComposable implements ComposableLambda {
    public final ColorHolder $backgroundColor;
    public final ModifierHolder $border;
    public final float $elevation$delegate;
    public final boolean $enabled;
    public final BorderSpec $shape;
    public final long $color;
    public final float $tonalElevation;
    public final InteractionTracker $interactionSource;
    public final boolean $clickable;
    public final ValueSource $onClick;
    public final ComposableContent $content;

    public ContainerComposable(ModifierHolder modifierHolder, ColorHolder colorHolder, long color, float tonalElevation, BorderSpec borderSpec, boolean enabled, InteractionTracker interactionSource, boolean clickable, ValueSource onClick, float elevation, ComposableContent content) {
        this.$border = modifierHolder;
        this.$backgroundColor = colorHolder;
        this.$color = color;
        this.$tonalElevation = tonalElevation;
        this.$shape = borderSpec;
        this.$enabled = enabled;
        this.$interactionSource = interactionSource;
        this.$clickable = clickable;
        this.$onClick = onClick;
        this.$elevation$delegate = elevation;
        this.$content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The changed-flags int gives the low bit and a test of the low two bits against 2; for
        // example flags 2 pass (0, false), flags 3 pass (1, true); when shouldExecute returns
        // false the whole group is skipped.
        if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            composer.skipToGroupEnd();
        } else {
            StyleSpec spec = StyleSpecs.defaultSpec;
            InteractiveSizeModifier sizeModifier = InteractiveSizeModifier.INSTANCE;
            ModifierHolder ra = this.$border.then(sizeModifier);
            // The surface colour depends on both the base colour and the tonal elevation, read
            // through the composer.
            long d = SurfaceUtils.resolveColor(this.$color, this.$tonalElevation, composer);
            Object l = composer.consume(CompositionLocals.density);
            float f = this.$elevation$delegate;
            // Elevation is stored in dp-like units and converted with the density local before the
            // surface is applied; click handling wraps the surfaced modifier, so the ripple and
            // clicks cover the shaped surface.
            ModifierHolder g = ModifierExtras.applyTo(Clickables.clickable(SurfaceUtils.applySurface(ra, this.$backgroundColor, d, this.$shape, ((ExtraState) l).toPx(f)), this.$enabled, this.$interactionSource, Ripples.create(0.0f, 7, false), this.$clickable, null, this.$onClick));
            MeasurePolicy policy = BoxKit.measurePolicy(ViewportHelper.alignTopStart, true);
            int keyHash = IntrinsicUtils.compositeKeyHash(composer);
            CompositionContext localMap = composer.currentLocalMap();
            ModifierHolder materialized = FloatUtils.materialize(composer, g);
            ThemeHolder.INSTANCE.getClass();
            composer.startReusableNode();
            // A new node is created only while inserting; on recomposition the existing node is
            // reused, so the setters below update it in place.
            if (composer.inserting) {
                composer.createNode(ComposeViewNode.FACTORY);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ViewportHelper.fillStyleCenter, composer, policy);
            NodeUpdater.set(ViewportHelper.fillStyleEnd, composer, localMap);
            NodeSetter setter = ViewportHelper.fillStyleNone;
            // The composite key hash is written when inserting or when the remembered value
            // differs, which avoids rewriting an unchanged key.
            if (composer.inserting || !Builders.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                CompositionHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setter);
            }
            // The materialized modifier is set last, after the policy and locals, and then the
            // content is rendered into the node.
            NodeUpdater.set(ViewportHelper.fillStyleStart, composer, materialized);
            CompositionHelpers.renderContent(0, this.$content, composer, true);
        }
        return Unit.INSTANCE;
    }
}
