/*
 * A flag target wrapper that forwards progress, perform and consume calls to a delegate but
 * answers flags B and C itself. Each flag comes from a Lazies.create wrapper around a
 * FilterStateFlag over the same filter state, with selector 0 for B and 1 for C.
 */
package unnamed;

public final class LazyFlagDelegate implements FlagTarget {
    public final FlagTarget delegate;
    public final Lazy2 lazyFlagB;
    public final Lazy2 lazyFlagC;

    public LazyFlagDelegate(FlagTarget delegate, FilterState filterState) {
        this.delegate = delegate;
        this.lazyFlagB = Lazies.create(new FilterStateFlag(filterState, (byte) 0));
        this.lazyFlagC = Lazies.create(new FilterStateFlag(filterState, (byte) 1));
    }

    @Override
    public final boolean isFlagC() {
        // Unboxing expects the lazy value to be a non-null Boolean; anything else throws
        // ClassCastException or NullPointerException.
        return ((Boolean)this.lazyFlagC.getValue()).booleanValue();
    }

    @Override
    public final boolean isInProgress() {
        return this.delegate.isInProgress();
    }

    @Override
    public final boolean isFlagB() {
        return ((Boolean)this.lazyFlagB.getValue()).booleanValue();
    }

    @Override
    public final Object perform(ActionCallback callback, ContentBlock content, ScopedNode scope) {
        return this.delegate.perform(callback, content, scope);
    }

    @Override
    public final float consume(float value) {
        return this.delegate.consume(value);
    }
}
