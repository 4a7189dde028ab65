/*
 * Presents a MutableStateBox as a float state by converting the box's current Number value on each
 * read, and reports that same box as its snapshot state.
 */
package unnamed;

public final class FloatStateAdapter implements FloatStateValue, StateHolder {
    public final MutableStateBox state;

    public FloatStateAdapter(MutableStateBox mutableStateBox) {
        this.state = mutableStateBox;
    }

    @Override // unnamed.FloatStateValue
    public final float getFloatValue() {
        return ((Number) this.state.get()).floatValue();
    }

    @Override // unnamed.StateHolder
    public final SnapshotState getSnapshotState() {
        return this.state;
    }

    public final boolean equals(Object obj) {
        // Matches any object that is both a FloatStateValue and a StateHolder whose snapshot state
        // equals this box. Two adapters over the same box are therefore equal, and hashCode
        // follows the box to stay consistent.
        if (!(obj instanceof FloatStateValue) || !(obj instanceof StateHolder)) {
            return false;
        }
        SnapshotState snapshotState = ((StateHolder) obj).getSnapshotState();
        return this.state.equals(snapshotState);
    }

    public final int hashCode() {
        return this.state.hashCode();
    }
}
