/*
 * Holds the arguments of one BarLayout.render call and replays that call whenever it is invoked
 * with a composer and an integer, returning Unit.
 */
package unnamed;

public final class BarLayoutCall implements Function2 {
    public final byte defaultFlags;
    public final Function0 content;
    public final ComposableContent modifier;
    public final int changed;
    public final BarState state;
    public final BarMetrics topAppBarExpandedHeight;

    public BarLayoutCall(BarState state, Function0 content, BarMetrics topAppBarExpandedHeight, ComposableContent modifier, int changed, int defaultFlags) {
        this.state = state;
        this.content = content;
        this.topAppBarExpandedHeight = topAppBarExpandedHeight;
        this.modifier = modifier;
        this.changed = changed;
        // Only the low 8 bits are kept, so 0x1FF is stored as (byte) 0xFF, which is -1.
        this.defaultFlags = (byte) defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        Composer currentComposer = (Composer) composer;
        ((Integer) changedArg).getClass();
        // The flags passed on come from the captured changed value with bit 1 set, not from the
        // incoming integer.
        int flags = IntUtils.updateChangedFlags(this.changed | 1);
        BarLayout.render(this.state, this.content, this.topAppBarExpandedHeight, this.modifier, currentComposer, flags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
