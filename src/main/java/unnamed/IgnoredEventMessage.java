/*
 * Builds a log message on demand for an ignored event about a transition or region id.
 */
package unnamed;

public final class IgnoredEventMessage implements ValueSource {
    public final byte kind;
    public final long regionId;

    public IgnoredEventMessage(long regionId, byte kind) {
        this.kind = kind;
        this.regionId = regionId;
    }

    @Override // unnamed.ValueSource
    public final Object getValue2() {
        byte kind = this.kind;
        long id = this.regionId;
        // Kind 0 reports an unknown camera transition, and any other kind reports a progress
        // update for an offline region that has no pack.
        switch (kind) {
            case 0:
                return StringUtils.concatWithId(id, "Ignoring the end of unknown camera transition ");
            default:
                return "Ignoring progress for offline region " + id + ", which has no pack";
        }
    }
}
