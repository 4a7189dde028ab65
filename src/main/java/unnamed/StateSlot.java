/*
 * A change listener wrapper that forwards a style change only while it is still the owner's
 * current slot.
 */
package unnamed;

public final class StateSlot {
    public final SlotOwner owner;
    public final SlotListener listener;

    public StateSlot(SlotOwner owner, SlotListener listener) {
        super();
        this.owner = owner;
        this.listener = listener;
    }

    public final void notifyChange(StyleConfig previous, StyleConfig current) {
        // Compared through Builders.areEqual against the owner's current slot, so a slot that is
        // no longer current gets no callback.
        if(Builders.areEqual(((StateSlot)this.owner.current.get()), this)) {
            this.listener.onChanged(previous, current);
        }
    }
}
