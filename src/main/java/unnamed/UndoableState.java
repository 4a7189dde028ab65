/*
 * A value holder with an undo stack. push saves the current value before replacing it, pop
 * restores the most recently saved value, and reset clears the history, returns to origin and then
 * calls onReset. peek always returns the current value.
 */
package unnamed;

import java.util.ArrayList;

public abstract class UndoableState implements Reversible {
    public final Object origin;
    public final ArrayList history;
    public Object value;

    public UndoableState(Object origin) {
        this.origin = origin;
        this.history = new ArrayList<>();
        this.value = origin;
    }

    public final void reset() {
        this.history.clear();
        this.value = this.origin;
        // onReset runs after the value is back at origin, so it sees the reset state.
        onReset();
    }

    /**
     * The default hook treats origin as a ComposeViewNode and invalidates it.
     */
    public void onReset() {
        ((ComposeViewNode) this.origin).invalidate();
    }

    @Override
    public final void push(Object t) {
        this.history.add(this.value);
        this.value = t;
    }

    @Override
    public final Object peek() {
        return this.value;
    }

    @Override
    public final void pop() {
        ArrayList history = this.history;
        // The last saved value becomes current. On an empty history, remove(-1) throws
        // IndexOutOfBoundsException.
        this.value = history.remove(history.size() - 1);
    }
}
