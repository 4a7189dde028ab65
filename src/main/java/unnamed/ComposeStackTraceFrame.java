/*
 * Value object for one stack frame, made of an integer group key and an optional offset. equals
 * and hashCode both use these two fields, and toString always prints sourceInfo as null.
 */
package unnamed;

public final class ComposeStackTraceFrame {
    public final int groupKey;
    public final Integer groupOffset;

    public ComposeStackTraceFrame(int groupKey, SourceInformation sourceInformation, Integer groupOffset) {
        this.groupKey = groupKey;
        this.groupOffset = groupOffset;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ComposeStackTraceFrame)) {
            return false;
        }
        ComposeStackTraceFrame frame = (ComposeStackTraceFrame) other;
        if (this.groupKey != frame.groupKey) {
            return false;
        }
        if (!Builders.areEqual(null, null)) {
            return false;
        }
        if (!Builders.areEqual(this.groupOffset, frame.groupOffset)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The key and a constant 0 term are folded in with multiplier 31, then the offset is
        // added, with a null offset counting as 0. For example, key 2 with a null offset gives
        // (2*31+0)*31 = 1922.
        int v1 = (Integer.hashCode(this.groupKey) * 31 + 0) * 31;
        Integer offset = this.groupOffset;
        return v1 + (offset == null ? 0 : offset.hashCode());
    }

    public final String toString() {
        return "ComposeStackTraceFrame(groupKey=" + this.groupKey + ", sourceInfo=" + null + ", groupOffset=" + this.groupOffset + ')';
    }
}
