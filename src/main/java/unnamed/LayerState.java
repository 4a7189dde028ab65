/*
 * A long and an untyped Object are reused by unrelated operations, and each operation gives them
 * its own meaning. computeFling treats them as an accumulated packed offset and an optional
 * Orientation. addMovement treats them as a start time and a Tracker, readHeaders as a remaining
 * length limit and a Source, and the Snapshot constructor stores a duration and a Strategy. Each
 * method casts orientation to the type it needs, so only call a method on an instance built for
 * it.
 */
package unnamed;

import java.util.List;

public final class LayerState {
    public long timestamp;
    public Object orientation;

    public LayerState() {
    }

    public LayerState(long timestamp, Orientation orientation) {
        this.orientation = orientation;
        this.timestamp = timestamp;
    }

    public LayerState(Snapshot snapshot) {
        // Without a snapshot, timestamp becomes a 300 millisecond duration. A missing snapshot or
        // a null orientation falls back to Strategy.DEFAULT.
        this.timestamp = snapshot != null ? snapshot.timestamp : DurationUtils.toDuration(300, TimeUnits.MILLISECONDS);
        Strategy strategy;
        if (snapshot == null || (strategy = snapshot.orientation) == null) {
            strategy = Strategy.DEFAULT;
        }
        this.orientation = strategy;
    }

    /**
     * Adds delta to the accumulated offset. Distance is measured along the orientation axis, or as
     * the full length when orientation is null. Once that distance reaches threshold, the method
     * returns the accumulation with threshold taken off; otherwise it returns the unspecified
     * offset.
     */
    public static long computeFling(LayerState layerState, long delta, float threshold) {
        long plus = Offset.plus(layerState.timestamp, delta);
        layerState.timestamp = plus;
        float distance = layerState.orientation == null ? Offset.getDistance(plus) : Math.abs(layerState.componentOf(plus));
        // Requiring distance above zero stops a zero threshold from firing when nothing has moved.
        if (distance > 0.0f && distance >= threshold) {
            Orientation orientation = (Orientation) layerState.orientation;
            long total = layerState.timestamp;
            if (orientation == null) {
                // Without an orientation, the excess is taken along the direction of travel. For
                // example, total (3, 4) with threshold 2 has unit direction (0.6, 0.8), slop (1.2,
                // 1.6) and result (1.8, 2.4).
                long slop = Offset.times(Offset.divide(total, Offset.getDistance(total)), threshold);
                return Offset.minus(layerState.timestamp, slop);
            }
            // On an axis, threshold is taken off the main component toward zero and the cross
            // component is kept. For example, main -10 with threshold 4 becomes -10 - (-1 × 4) =
            // -6.
            float signum = layerState.componentOf(total) - (Math.signum(layerState.componentOf(layerState.timestamp)) * threshold);
            long current = layerState.timestamp;
            float cross = Float.intBitsToFloat((int) (((Orientation) layerState.orientation) == Orientation.Horizontal ? current & 4294967295L : current >> 32));
            if (((Orientation) layerState.orientation) == Orientation.Horizontal) {
                // Horizontal packs the main component into the high 32 bits and the cross
                // component into the low bits; the vertical packing below swaps them.
                return (((long) Float.floatToRawIntBits(signum)) << 32) | (((long) Float.floatToRawIntBits(cross)) & 4294967295L);
            }
            long crossBits = Float.floatToRawIntBits(cross);
            return (((long) Float.floatToRawIntBits(signum)) & 4294967295L) | (crossBits << 32);
        }
        // unspecified offset
        return 9205357640488583168L;
    }

    /**
     * Adds historical samples, then the current position, to the Tracker. History older than both
     * the start time and the tracker's first sample is skipped, while the current position is
     * checked against start alone.
     */
    public void addMovement(PointerInputChange pointerInputChange) {
        Tracker tracker = (Tracker) this.orientation;
        long start = this.timestamp;
        Sample sample = (Sample) CollectionUtils.firstOrNull(tracker.samples);
        // With an empty tracker, Long.MIN_VALUE leaves start as the only limit.
        long max = Math.max(start, sample != null ? sample.timestamp : Long.MIN_VALUE);
        for (Movement movement : (List<Movement>) pointerInputChange.getHistorical()) {
            long time = movement.timestamp;
            if (time >= max) {
                tracker.add(time, movement.position);
            }
        }
        long uptime = pointerInputChange.uptimeMillis;
        if (uptime >= start) {
            tracker.add(uptime, pointerInputChange.position);
        }
    }

    /**
     * Horizontal reads the float in the high 32 bits; any other orientation, null included, reads
     * the low 32 bits.
     */
    public float componentOf(long packed) {
        Orientation orientation = (Orientation) this.orientation;
        if (orientation == Orientation.Horizontal) {
            packed >>= 32;
        }
        return Float.intBitsToFloat((int) (packed & 4294967295L));
    }

    public LayerState(Orientation orientation, int mask) {
        // Bit 0 of mask replaces the given orientation with null, and the offset starts at zero.
        this(0L, (mask & 1) != 0 ? null : orientation);
    }

    /**
     * Reads lines from the Source, passing the remaining limit and deducting each line's length,
     * until an empty line ends the block. A line is split at the colon found by Strings.indexOf.
     * If none is found, a leading colon is dropped and the rest becomes a value with an empty
     * name; otherwise the whole line becomes such a value.
     */
    public Headers readHeaders() {
        PathBuilder builder = new PathBuilder((byte) 2);
        while (true) {
            long limit = this.timestamp;
            Source source = (Source) this.orientation;
            String read = source.read(limit);
            this.timestamp -= (long) read.length();
            // The empty-line exit also guarantees that charAt(0) below has a character to read.
            if (read.length() == 0) {
                return IntUtils.build(builder);
            }
            int indexOf = Strings.indexOf((CharSequence) read, ':', 1, 4);
            if (indexOf != -1) {
                String substring = read.substring(0, indexOf);
                String substring2 = read.substring(indexOf + 1);
                IntUtils.addHeader(builder, substring, substring2);
            } else if (read.charAt(0) == ':') {
                String substring3 = read.substring(1);
                IntUtils.addHeader(builder, "", substring3);
            } else {
                IntUtils.addHeader(builder, "", read);
            }
        }
    }
}
