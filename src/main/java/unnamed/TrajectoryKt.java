/*
 * Builds a TrajectoryRequest whose text joins one transformed entry per index with newlines, and
 * derives a packed size from a one-line request. Both the map and extra state and the options pass
 * straight into TrajectoryParams.
 */
package unnamed;

public abstract class TrajectoryKt {
    /**
     * A constant made of "H" repeated 10 times.
     */
    public static final String prefix = Texts.repeat("H", 10);

    // Packs the two measured values into one long: first in the high 32 bits, count in the low 32 bits
    public static long packedSize(MapState mapState, ExtraState extraState, TrajectoryOptions trajectoryOptions) {
        // The size is always measured on a one-line request with the enabled flag off.
        TrajectoryRequest request = buildRequest(mapState, extraState, trajectoryOptions, 1, false);
        return ((long) IntUtils.toBits(request.params.size()) << 32) | (IntUtils.toBits(request.count) & 4294967295L);
    }

    public static final TrajectoryRequest buildRequest(MapState mapState, ExtraState extraState, TrajectoryOptions trajectoryOptions, int lineCount, boolean enabled) {
        // The indices from MathClamp.range(0, lineCount) are mapped by IndexTransform and joined
        // with "\n" as separator.
        String text = CollectionUtils.joinToString(MathClamp.range(0, lineCount), "\n", null, null, new IndexTransform((byte) 12), 30);
        EmptyList empty;
        // The same empty list fills both list parameters.
        TrajectoryParams params = new TrajectoryParams(text, mapState, empty = EmptyList.INSTANCE, empty, trajectoryOptions, extraState, enabled);
        // The request carries lineCount as its count, a constant 1, and a time value built by
        // TimeUtils.timeOf.
        return new TrajectoryRequest(params, lineCount, 1, TimeUtils.timeOf(0, 0, 0, 0, 15));
    }
}
