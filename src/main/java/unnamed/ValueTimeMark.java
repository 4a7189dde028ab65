/*
 * Wraps one monotonic clock reading and compares readings using saturating arithmetic, in which
 * the two extreme long values count as infinite. minus handles the infinite cases before it falls
 * back to HandleUtil.difference. compareTo orders marks by the sign of that difference, while
 * equals compares the raw readings.
 */
package unnamed;

public final class ValueTimeMark implements Comparable {
    public final long reading;

    public ValueTimeMark(long reading) {
        this.reading = reading;
    }

    // Readings at the saturated extremes stand for an infinite point in time.
    public static long elapsedSince(long value) {
        long now = MonotonicReadings.read();
        // Example: value = Long.MIN_VALUE makes value - 1 overflow to Long.MAX_VALUE, so the test
        // holds. Long.MAX_VALUE passes too, and every other value fails.
        return (1 | (value - 1)) == Long.MAX_VALUE ? DurationOps.negate(HandleUtil.infinityFor(value)) : HandleUtil.difference(now, value);
    }

    public static final long minus(long value, long other) {
        int state = MonotonicReadings.state;
        if ((1 | (other - 1)) == Long.MAX_VALUE) {
            // Two equal infinite readings give 0 instead of subtracting one infinity from another.
            if (value == other) {
                DurationConstants constants = DurationOps.constants;
                return 0L;
            }
            return DurationOps.negate(HandleUtil.infinityFor(other));
        }
        return (1 | (value - 1)) == Long.MAX_VALUE ? HandleUtil.infinityFor(value) : HandleUtil.difference(value, other);
    }

    @Override
    public final int compareTo(Object obj) {
        ValueTimeMark valueTimeMark = (ValueTimeMark) obj;
        return DurationOps.compare(minus(this.reading, valueTimeMark.reading), 0L);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ValueTimeMark) && this.reading == ((ValueTimeMark) obj).reading;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.reading);
    }

    @Override
    public final String toString() {
        return "ValueTimeMark(reading=" + this.reading + ')';
    }
}
