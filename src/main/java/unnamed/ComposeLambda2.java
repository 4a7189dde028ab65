/*
 * Captures every argument of one SliderComposables.slider call so that call can be made again
 * later with the same values. invoke takes a Composer and an integer, ignores the integer's value,
 * and replays the call.
 */
package unnamed;

public final class ComposeLambda2 implements ComposableLambda {
    public final float width;
    public final Function1 content;
    public final ModifierHolder modifier;
    public final boolean enabled;
    public final SelectionColors interactionSource;
    public final ColorSet colors;
    public final int elevation;
    public final ComposableContent shape;
    public final ComposableContent border;
    public final RangeSpec backgroundColor;
    /**
     * changedFlags and defaultFlags are the flag words from the first call; both pass through
     * IntUtils.updateChangedFlags on each replay.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public ComposeLambda2(float width, Function1 content, ModifierHolder modifier, boolean enabled, SelectionColors interactionSource, ColorSet colors, int elevation, ComposableContent shape, ComposableContent border, RangeSpec backgroundColor, int changedFlags, int defaultFlags) {
        this.width = width;
        this.content = content;
        this.modifier = modifier;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.elevation = elevation;
        this.shape = shape;
        this.border = border;
        this.backgroundColor = backgroundColor;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        // The first argument is the Composer that the replayed slider call receives.
        Composer composer2 = (Composer) composer;
        ((Integer) obj).intValue();
        float width = this.width;
        Function1 content = this.content;
        ModifierHolder modifier = this.modifier;
        boolean enabled = this.enabled;
        SelectionColors interactionSource = this.interactionSource;
        ColorSet colors = this.colors;
        int elevation = this.elevation;
        ComposableContent shape = this.shape;
        ComposableContent border = this.border;
        RangeSpec backgroundColor = this.backgroundColor;
        // The lowest bit is set on the stored changed flags before they are updated, while
        // defaultFlags are updated as stored.
        int changed = IntUtils.updateChangedFlags(this.changedFlags | 1);
        SliderComposables.slider(width, content, modifier, enabled, interactionSource, colors, elevation, shape, border, backgroundColor, composer2, changed, IntUtils.updateChangedFlags(this.defaultFlags));
        return Unit.INSTANCE;
    }
}
