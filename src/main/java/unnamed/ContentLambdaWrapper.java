/*
 * Captures the arguments of one composable call and forwards them unchanged to
 * ComposableHelper.content whenever it is invoked with a Composer. Nothing is computed here beyond
 * the change flags. The only difference from a direct call is that the values are fixed when the
 * object is built.
 */
package unnamed;

public final class ContentLambdaWrapper implements TwoArgFunction {

    public final AnimationHolder animation;

    public final Context2 context;

    public final ValueSource valueSource;

    public final Function1 onClick;

    public final ModifierHolder shape;

    public final ShapeState shapeState;

    public final float alpha;

    public final boolean enabled;

    public final ColorHolder colors;

    /**
     * Holds the value passed as enterDelayMillis.
     */
    public final long startTime;

    /**
     * Holds the value passed as exitDelayMillis.
     */
    public final long endTime;

    public final float progress;

    public final TwoArgFunction leading;

    public final TwoArgFunction trailing;

    public final ComposableContent modifier;

    /**
     * The constructor copies each argument into its field in parameter order. enterDelayMillis and
     * exitDelayMillis land in startTime and endTime. The final int parameter is not stored in any
     * field.
     */
    public ContentLambdaWrapper(AnimationHolder animationHolder, Context2 context,
                                ValueSource valueSource, Function1 onClick, ModifierHolder shape, ShapeState state,
                                float alpha, boolean enabled, ColorHolder colorHolder, long enterDelayMillis, long exitDelayMillis,
                                float progress, TwoArgFunction leading, TwoArgFunction trailing, ComposableContent modifierContent,
                                int backgroundStart) {
        this.animation = animationHolder;
        this.context = context;
        this.valueSource = valueSource;
        this.onClick = onClick;
        this.shape = shape;
        this.shapeState = state;
        this.alpha = alpha;
        this.enabled = enabled;
        this.colors = colorHolder;
        this.startTime = enterDelayMillis;
        this.endTime = exitDelayMillis;
        this.progress = progress;
        this.leading = leading;
        this.trailing = trailing;
        this.modifier = modifierContent;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer $composer = (Composer) o;
        int $changed = (Integer) o1;

        // The flags sent on come only from IntUtils.toFlags(71). The incoming $changed value is
        // cast but does not feed into them.
        int $dirty = IntUtils.toFlags(71);

        // Passes every captured field in constructor order, followed by the Composer and the
        // flags. The callee's parameter order must match this sequence, because many neighbouring
        // arguments share a type: the two longs, the two floats, and the two TwoArgFunction
        // values.
        ComposableHelper.content(
                this.animation,
                this.context,
                this.valueSource,
                this.onClick,
                this.shape,
                this.shapeState,
                this.alpha,
                this.enabled,
                this.colors,
                this.startTime,
                this.endTime,
                this.progress,
                this.leading,
                this.trailing,
                this.modifier,
                $composer,
                $dirty
        );
        return Unit.INSTANCE;
    }
}
