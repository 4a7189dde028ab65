/*
 * Holds an event list with a remaining count; equality, hashing and text all use both fields.
 */
package unnamed;

import java.util.List;

public final class RuntimeEventBatch {
    public final List events;
    public final long remainingCount;

    public RuntimeEventBatch(List list, long j) {
        this.events = list;
        this.remainingCount = j;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // Lists compare with List.equals, so the same elements in the same order plus an equal
            // count give equal batches.
            return (obj instanceof RuntimeEventBatch) && this.events.equals(((RuntimeEventBatch) obj).events) && this.remainingCount == ((RuntimeEventBatch) obj).remainingCount;
        }
        return true;
    }

    public final int hashCode() {
        // Computes 31 times the list hash plus the count's hash, covering the same fields as
        // equals.
        return Long.hashCode(this.remainingCount) + (this.events.hashCode() * 31);
    }

    public final String toString() {
        return "RuntimeEventBatch(events=" + this.events + ", remainingCount=" + this.remainingCount + ')';
    }
}
