/*
 * Converts a stored epoch second plus a nanosecond count into a TimeInstant. Seconds outside
 * TimeInstant.MIN and MAX are rejected with TimeRangeException. Whole seconds held in the nanos
 * are carried over with floor division, and sums beyond fixed bounds are clamped to MIN or MAX.
 */
package unnamed;

public final class EpochTimestamp implements TemporalValue {
    public final long epochSeconds;
    public final int nanos;

    public EpochTimestamp(long epochSeconds, int nanoSeconds) {
        this.epochSeconds = epochSeconds;
        this.nanos = nanoSeconds;
    }

    @Override
    public final TimeInstant toInstant() {
        long minSeconds = TimeInstant.MIN.epochSeconds;
        long seconds = this.epochSeconds;
        if (seconds < minSeconds || seconds > TimeInstant.MAX.epochSeconds) {
            throw new TimeRangeException("The parsed date is outside the range representable by Instant (Unix epoch second " + seconds + ")");
        }
        long nanoValue = nanos;
        // floor division of the nanoseconds into whole seconds
        long carrySeconds = nanoValue / 1000000000L;
        // Division truncates toward zero, so a negative nanos that is not a whole number of
        // seconds needs one more second down: nanos -1 gives carry -1, not 0.
        if ((nanoValue ^ 0x3b9aca00L) < 0L && carrySeconds * 1000000000L != nanoValue) {
            carrySeconds += -1L;
        }
        long totalSeconds = seconds + carrySeconds;
        TimeInstant instant;
        // If the sum's sign differs from the sign of seconds while carry and seconds share a sign,
        // the addition overflowed, so it clamps toward the sign of seconds.
        if ((seconds ^ totalSeconds) < 0L && (carrySeconds ^ seconds) >= 0L) {
            instant = seconds > 0L ? TimeInstant.MAX : TimeInstant.MIN;
        } else if (totalSeconds < -31557014167219200L) {
            instant = TimeInstant.MIN;
        } else if (totalSeconds > 31556889864403199L) {
            instant = TimeInstant.MAX;
        } else {
            long nanoRemainder = nanoValue % 1000000000L;
            // The mask adds the divisor back only for a negative nonzero remainder, so nanos -1
            // with seconds 10 yields 9 seconds and 999999999 nanoseconds.
            instant = new TimeInstant(totalSeconds, (int) (nanoRemainder + (((nanoRemainder ^ 0x3b9aca00L) & (-nanoRemainder | nanoRemainder)) >> 63 & 0x3b9aca00L)));
        }
        return instant;
    }
}
