/*
 * A composable lambda that captures every argument of ArgumentChecks.framedContent except the
 * composer. invoke replays the call with the composer it receives.
 */
package unnamed;

public final class FramedInvoker implements ComposableLambda {
    public final CacheKey key;
    public final ModifierHolder modifier;
    public final ColorHolder holder;
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;
    public final long fifth;
    public final int changed;

    public FramedInvoker(final CacheKey key, final ModifierHolder modifier, final ColorHolder holder, final long first, final long second, final long third, final long fourth, final long fifth, final int changed) {
        this.key = key;
        this.modifier = modifier;
        this.holder = holder;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object composer, final Object changed) {
        ((Integer)changed).intValue();
        // The incoming changed object is only unboxed, and it throws if it is not an Integer. The
        // stored flags get bit 0x1 set before updateChangedFlags, and that result is passed on.
        final int mChanged = IntUtils.updateChangedFlags(this.changed | 0x1);
        ArgumentChecks.framedContent(this.key, this.modifier, this.holder, this.first, this.second, this.third, this.fourth, this.fifth, (Composer)composer, mChanged);
        return Unit.INSTANCE;
    }
}
