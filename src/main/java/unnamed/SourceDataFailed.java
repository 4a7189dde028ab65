/*
 * Event reporting that the data source with the given id failed with a throwable. Equality
 * compares both fields by value. hashCode adds the cause hash to 31 times the id hash, so equal
 * events hash alike, and toString prints both fields.
 */
package unnamed;

public final class SourceDataFailed implements MapEvent {
    public final String sourceId;
    public final Throwable cause;

    public SourceDataFailed(String str, Throwable th) {
        this.sourceId = str;
        this.cause = th;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SourceDataFailed)) {
            return false;
        }
        SourceDataFailed sourceDataFailed = (SourceDataFailed) obj;
        if (!this.sourceId.equals(sourceDataFailed.sourceId) || !this.cause.equals(sourceDataFailed.cause)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: an id hash of 2 and a cause hash of 5 give 5 + 2 * 31 = 67.
        return this.cause.hashCode() + (this.sourceId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SourceDataFailed(sourceId=" + this.sourceId + ", cause=" + this.cause + ")";
    }
}
