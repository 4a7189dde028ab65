/*
 * Tracks an optional absolute deadline in System.nanoTime units and a separate relative timeout in
 * nanoseconds. throwIfReached checks only thread interruption and the deadline. The timeout value
 * is stored but not enforced here.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

public class Timeout {
    public static final NoTimeout NONE = new NoTimeout();
    public boolean hasDeadline;
    public long deadlineNanos;
    public long timeoutNanos;

    public Timeout clearDeadline() {
        this.hasDeadline = false;
        return this;
    }

    public Timeout clearTimeout() {
        this.timeoutNanos = 0L;
        return this;
    }

    public long deadlineNanoTime() {
        if (this.hasDeadline) {
            return this.deadlineNanos;
        }
        // Asking for the deadline when none is set goes to Checks.illegalState with "No deadline".
        Checks.illegalState("No deadline");
        return 0L;
    }

    public Timeout deadline(long deadlineNanoTime) {
        this.hasDeadline = true;
        this.deadlineNanos = deadlineNanoTime;
        return this;
    }

    public boolean hasDeadline() {
        return this.hasDeadline;
    }

    public void throwIfReached() throws InterruptedIOException {
        if (Thread.currentThread().isInterrupted()) {
            throw new InterruptedIOException("interrupted");
        }
        // The deadline is compared by subtracting and checking the sign, as System.nanoTime values
        // are meant to be compared. A deadline equal to the current time already counts as
        // reached.
        if (this.hasDeadline && this.deadlineNanos - System.nanoTime() <= 0) {
            throw new InterruptedIOException("deadline reached");
        }
    }

    // timeout is given in milliseconds
    public Timeout timeout(long timeout) {
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // Zero is accepted. Example: 250 ms is stored as 250,000,000 ns. A negative value goes to
        // illegalArgument with the value in the message.
        if (timeout >= 0) {
            this.timeoutNanos = unit.toNanos(timeout);
            return this;
        }
        Checks.illegalArgument(Messages.format(timeout, "timeout < 0: "));
        return null;
    }
}
