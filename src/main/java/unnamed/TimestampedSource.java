/*
 * Pairs a source with a fixed timestamp and returns both unchanged through the TimestampedBase
 * getters.
 */
package unnamed;

public final class TimestampedSource extends TimestampedBase {
    public final long timestamp;
    public final SourceImpl source;

    public TimestampedSource(long timestamp, SourceImpl source) {
        this.timestamp = timestamp;
        this.source = source;
    }

    @Override // unnamed.TimestampedBase
    public final Source getSource() {
        return this.source;
    }

    @Override // unnamed.TimestampedBase
    public final long getTimestamp() {
        return this.timestamp;
    }
}
