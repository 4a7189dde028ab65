/*
 * Sets the target's value to a millisecond DurationValue. The value is the distance between the
 * stored coordinate and a coordinate built from start and end.
 */
package unnamed;

public final class SpanDurationSetter implements SingleArgFunction {
    public final Coordinate range;
    public final double start;
    public final double end;

    public SpanDurationSetter(Coordinate coordinate, double d, double d2) {
        this.range = coordinate;
        this.start = d;
        this.end = d2;
    }

    @Override
    public final Object invoke(Object obj) {
        DurationTarget target = (DurationTarget) obj;
        Sentinel marker = DurationValue.MARKER;
        // Each call replaces the target's value with a new DurationValue.
        target.value = new DurationValue(ActionButtonKt.toDuration(AppInfoProvider.distance(this.range, new Coordinate(this.start, this.end)), DurationUnitKind.MILLISECONDS));
        return UnitValue.INSTANCE;
    }
}
