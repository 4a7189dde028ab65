/*
 * A composable body that places a full-size box layout node, then reports the overlay's visibility
 * inside it and renders the map content with every value captured at construction. invoke follows
 * the composer protocol: it either runs the whole body or skips to the group end. It creates the
 * node on insertion and reuses it otherwise, sets measure policy, locals, key hash and modifier,
 * and then emits the children and closes the node group.
 */
package unnamed;

public final class MapComposable implements ComposableLambda {
    public final long id;
    public final ValueSource action;
    public final ShapeState state;
    public final OverlayProperties properties;
    public final AnimationHolder animation;
    public final OverlayStyle style;
    public final Function1 onChange;
    public final Modifier modifier;
    public final float elevation;
    public final boolean enabled;
    public final ColorHolder colors;
    public final long preferredSize;
    public final long maxSize;
    public final ComposableLambda leading;
    public final ComposableLambda trailing;
    public final ComposableContent content;

    /**
     * All arguments are stored unchanged and forwarded on each invoke, so one instance always
     * renders the same captured values.
     */
    public MapComposable(long id, ValueSource action, ShapeState state, OverlayProperties properties, AnimationHolder animation, OverlayStyle style, Function1 onChange, Modifier modifier, float elevation, boolean enabled, ColorHolder colors, long preferredSize, long maxSize, ComposableLambda leading, ComposableLambda trailing, ComposableContent content) {
        this.id = id;
        this.action = action;
        this.state = state;
        this.properties = properties;
        this.animation = animation;
        this.style = style;
        this.onChange = onChange;
        this.modifier = modifier;
        this.elevation = elevation;
        this.enabled = enabled;
        this.colors = colors;
        this.preferredSize = preferredSize;
        this.maxSize = maxSize;
        this.leading = leading;
        this.trailing = trailing;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // p2 is read through Number, so any boxed numeric type is accepted.
        int changed = ((Number) p2).intValue();
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Modifier baseModifier = Modifiers.with(SizeModifiers.FILL, Modifiers.DEFAULT);
            Object remembered = composer.rememberedValue();
            // The callback is created once per composition slot. On the first run the slot holds
            // EmptyMarker, so a new DispatchFunction is stored, and later recompositions reuse
            // that same instance.
            if (remembered == EmptyMarker.INSTANCE) {
                remembered = new DispatchFunction((byte) 21);
                composer.updateRememberedValue(remembered);
            }
            Modifier mapModifier = InteractionHelper.withCallback(baseModifier, false, (Function1) remembered);
            MeasurePolicy measure = LayoutHelper.boxMeasurePolicy(CommonStatics.TOP_START, false);
            int hash = IntrinsicUtils.compositeKeyHash(composer);
            CompositionContext ctx = composer.compositionContext();
            Modifier outer = FloatUtils.wrapSize(composer, mapModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            // A node is created only while inserting; otherwise the existing node is reused and
            // refreshed by the Updater calls below.
            if (composer.inserting) {
                composer.createNode(NodeFactories.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Updater.set(CommonStatics.SET_MEASURE_POLICY, composer, measure);
            Updater.set(CommonStatics.SET_LOCALS, composer, ctx);
            UiNodeSetter setHash = CommonStatics.SET_COMPOSITE_KEY_HASH;
            // The key hash is written only when inserting, or when the remembered value differs
            // from the current hash.
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), hash)) {
                TextBuilder.updateCompositeKeyHash(hash, composer, hash, setHash);
            }
            Updater.set(CommonStatics.SET_MODIFIER, composer, outer);
            ShapeState shapeState = this.state;
            // Any visibility other than Hidden counts as visible. It is read from the flow's
            // current value at the time of this composition.
            boolean visible = (VisibilityState) shapeState.visibility.flow.getValue() != VisibilityState.Hidden;
            this.properties.getClass();
            long id = this.id;
            ValueSource action = this.action;
            ComposableHelper.reportVisibility(id, action, visible, composer, 0);
            // Passes every captured field plus this composer. The 0.0f and 70 arguments are fixed
            // and do not come from any field.
            ComposableHelper.mapContent(this.animation, this.style, action, this.onChange, this.modifier, shapeState, this.elevation, this.enabled, this.colors, this.preferredSize, this.maxSize, 0.0f, this.leading, this.trailing, this.content, composer, 70);
            // Closes the reusable node; no other group was opened in this branch.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
