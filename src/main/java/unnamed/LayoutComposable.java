/*
 * Restartable composable that re-invokes Layouts.render with its captured arguments, forcing the
 * low changed bit.
 */
package unnamed;

public final class LayoutComposable implements ComposableLambda {
    public final ComposableContent $backgroundColor;
    public final ComposableLambda $border;
    public final ColorHolder $content;
    public final ElevationSpec $elevation;
    public final boolean $enabled;
    public final LayoutSpec $measurePolicy;
    public final ModifierHolder $modifier;
    public final ValueSource $shape;
    public final boolean $active;
    public final BorderSpec $borderSpec;
    public final int $$changed;
    public final short $$default;

    public LayoutComposable(boolean enabled, ValueSource shape, ComposableContent backgroundColor, ModifierHolder modifier, boolean active, ComposableLambda border, ColorHolder content, LayoutSpec measurePolicy, ElevationSpec elevation, BorderSpec borderSpec, int changed, int defaults) {
        this.$enabled = enabled;
        this.$shape = shape;
        this.$backgroundColor = backgroundColor;
        this.$modifier = modifier;
        this.$active = active;
        this.$border = border;
        this.$content = content;
        this.$measurePolicy = measurePolicy;
        this.$elevation = elevation;
        this.$borderSpec = borderSpec;
        this.$$changed = changed;
        // The defaults mask is kept as a short, so only its low 16 bits reach Layouts.render.
        this.$$default = (short) defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // OR-ing 1 sets the low changed bit, for example changed 4 becomes 5 before
        // updateChangedFlags.
        int flags = IntUtils.updateChangedFlags(this.$$changed | 1);
        Layouts.render(this.$enabled, this.$shape, this.$backgroundColor, this.$modifier, this.$active, this.$border, this.$content, this.$measurePolicy, this.$elevation, this.$borderSpec, composer, flags, this.$$default);
        return Unit.INSTANCE;
    }
}
