/*
 * Wraps a transition and delays it by offset nanoseconds. The duration grows by offset. Before the
 * offset, the value query returns v3 and the velocity query returns v1; after it, the delegate is
 * queried with the time shifted back by offset.
 */
package unnamed;

public final class OffsetTransition implements Transition {
    public final Transition delegate;
    public final long offset;

    public OffsetTransition(final Transition delegate, final long offset) {
        this.delegate = delegate;
        this.offset = offset;
    }

    @Override
    public final boolean isFinished() {
        return this.delegate.isFinished();
    }

    @Override
    public final long getDurationNanos(ValueSink v0, ValueSink v1, ValueSink v2) {
        // For example, a delegate duration of 300 plus an offset of 100 gives 400.
        return this.delegate.getDurationNanos(v0, v1, v2) + offset;
    }

    @Override
    public final boolean equals(final Object o) {
        // There is no identity shortcut. Two instances are equal when their offsets match and
        // their delegates are equal.
        if (!(o instanceof OffsetTransition)) {
            return false;
        }
        final OffsetTransition repeatableSpec = (OffsetTransition)o;
        return repeatableSpec.offset == offset && Builders.areEqual(repeatableSpec.delegate, this.delegate);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(offset) + this.delegate.hashCode() * 31;
    }

    @Override
    public final ValueSink getValueFromNanos(long v0, ValueSink v1, ValueSink v2, ValueSink v3) {
        long n3 = this.offset;
        // For example, with offset 100, time 50 returns v3, and time 250 asks the delegate for
        // time 150.
        if (v0 < n3) {
            return v3;
        } else {
            return this.delegate.getValueFromNanos(v0 - n3, v1, v2, v3);
        }
    }

    @Override
    public final ValueSink getVelocityFromNanos(long v0, ValueSink v1, ValueSink v2, ValueSink v3) {
        long n3 = this.offset;
        if (v0 < n3) {
            // During the delay the result is v1 rather than v3, unlike getValueFromNanos.
            return v1;
        }
        else {
            return this.delegate.getVelocityFromNanos(v0 - n3, v1, v2, v3);
        }
    }

}
