/*
 * A continuation frame for SignalRelay.closeSession. On resume it records the result, marks the
 * frame as resumed, and calls closeSession again with itself.
 */
package unnamed;

public final class RecursiveContinuation extends ScopedNode {

    public final SignalRelay owner;

    public Object result;

    public int labelState;

    public RecursiveContinuation(SignalRelay signalRelay, ScopedNode parent) {
        super(parent);
        this.owner = signalRelay;
    }

    @Override
    public final Object resumeWith(Object result) {
        this.result = result;
        // Sets the sign bit as a resumed marker. The lower bits of labelState, which carry the
        // resume point, stay unchanged.
        this.labelState |= Integer.MIN_VALUE;
        return owner.closeSession(this);
    }
}
