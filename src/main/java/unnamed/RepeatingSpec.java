/*
 * Loops a base animation spec forever by wrapping every play time into one cycle, then passing the
 * wrapped time to the base in getValue and getVelocity. The cycle length is the base's delay plus
 * period, given in milliseconds and held in nanoseconds. wrapSegment picks which velocity the base
 * starts each cycle from.
 */
package unnamed;

public final class RepeatingSpec implements Spec {
    public final BaseSpec base;
    public final long startOffset;
    public final long periodNanos;

    public RepeatingSpec(BaseSpec base) {
        this.base = base;
        // startOffset is always 0 here, so every offset sum below equals the play time.
        this.startOffset = 0L;
        int delay = this.base.getDelay();
        // Example: a delay of 100 and a period of 300 give (100 + 300) * 1,000,000 = 400,000,000
        // ns per cycle. The sum must be positive, because wrapTime divides by it.
        this.periodNanos = (long)(delay + this.base.getPeriod()) * 1000000L;
    }

    @Override
    public final boolean repeats() {
        return true;
    }

    @Override
    public final long getDuration(ValueSink initialValue, ValueSink targetValue, ValueSink initialVelocity) {
        // Long.MAX_VALUE marks the animation as never finishing, matching repeats() returning
        // true.
        return Long.MAX_VALUE;
    }

    public final long wrapTime(long playTime) {
        long offsetTime = this.startOffset + playTime;
        // Times at or before zero clamp to the start of the first cycle.
        if (offsetTime <= 0L) {
            return 0L;
        } else {
            long period = this.periodNanos;
            long cycles = offsetTime / period;
            // Example with a 400,000,000 ns cycle: a play time of 900,000,000 gives 2 whole cycles
            // and a remainder of 100,000,000.
            long remainder = offsetTime - cycles * period;
            return remainder;
        }
    }

    public final ValueSink wrapSegment(long playTime, ValueSink initialValue, ValueSink targetValue, ValueSink initialVelocity) {
        // Past the first period, the base's velocity at the end of a cycle is fed in as the start
        // velocity for the next cycle; during the first period the target is used.
        if (playTime + this.startOffset > this.periodNanos) {
            long segmentEnd = this.periodNanos - this.startOffset;
            BaseSpec baseSpec = this.base;
            return baseSpec.getVelocity(segmentEnd, initialValue, initialVelocity, targetValue);
        } else {
            return targetValue;
        }
    }

    @Override
    public final ValueSink getValue(long playTime, ValueSink initialValue, ValueSink targetValue, ValueSink initialVelocity) {
        long wrappedTime = this.wrapTime(playTime);
        ValueSink segmentValue = this.wrapSegment(playTime, initialValue, initialVelocity, targetValue);
        return this.base.getValue(wrappedTime, initialValue, targetValue, segmentValue);
    }

    @Override
    public final ValueSink getVelocity(long playTime, ValueSink initialValue, ValueSink targetValue, ValueSink initialVelocity) {
        long wrappedTime = this.wrapTime(playTime);
        ValueSink segmentValue = this.wrapSegment(playTime, initialValue, initialVelocity, targetValue);
        return this.base.getVelocity(wrappedTime, initialValue, targetValue, segmentValue);
    }
}
