/*
 * A timeout policy whose overridden methods each forward to a delegate and return whatever the
 * delegate returns. The delegate field is public and mutable, so later calls go to whatever policy
 * is stored there at that moment.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

public final class DelegatingTimeout extends TimeoutPolicy {
    public TimeoutPolicy delegate;

    public DelegatingTimeout(TimeoutPolicy delegate) {
        super();
        // A null delegate fails here with a NullPointerException, not on first use.
        delegate.getClass();

        this.delegate = delegate;
    }

    @Override
    public final TimeoutPolicy clearDeadline() {
        return this.delegate.clearDeadline();
    }

    @Override
    public final TimeoutPolicy clearTimeout() {
        return this.delegate.clearTimeout();
    }

    @Override
    public final long deadlineNanoTime() {
        return this.delegate.deadlineNanoTime();
    }

    @Override
    public final TimeoutPolicy deadline(long value) {
        return this.delegate.deadline(value);
    }

    @Override
    public final boolean hasDeadline() {
        return this.delegate.hasDeadline();
    }

    @Override
    public final void throwIfReached() throws InterruptedIOException {
        this.delegate.throwIfReached();
    }

    @Override
    public final TimeoutPolicy timeout(long value) {
        TimeUnit.MILLISECONDS.getClass();
        // The value is passed through unchanged, with no unit conversion here.
        return this.delegate.timeout(value);
    }
}
