/*
 * Composable lambda that captures surface settings when it is built. Each call to invoke forwards
 * all of them, together with the composer, to Builders.surface and returns UnitValue.
 */
package unnamed;

public final class ConfiguredLambdaBody implements ComposableLambda {
    public final ModifierHolder modifier;
    public final ShapeValue shape;
    public final StateCell state;
    public final ScrollFling fling;
    public final ColorHolder color;
    public final long size;
    public final float weight;
    public final ComposableContent content;

    public ConfiguredLambdaBody(ModifierHolder modifier, ShapeValue shape, StateCell state, ScrollFling fling, ColorHolder color, long size, float weight, ComposableContent content, int flags) {
        this.modifier = modifier;
        this.shape = shape;
        this.state = state;
        this.fling = fling;
        this.color = color;
        this.size = size;
        this.weight = weight;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposerHandle composer2 = (ComposerHandle) composer;
        ((Integer) changed).getClass();
        // changed is only cast and null-checked here. The flags passed on come from a fixed
        // IntUtils.mask(385) call, not from changed.
        int mask = IntUtils.mask(385);
        Builders.surface(this.modifier, this.shape, this.state, this.fling, this.color, this.size, this.weight, this.content, composer2, mask);
        return UnitValue.INSTANCE;
    }
}
