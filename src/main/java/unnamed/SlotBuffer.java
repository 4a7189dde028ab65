/*
 * Pairs a values array and a slots array of the same length with a cursor, tied to an owning
 * ScopeContext.
 */
package unnamed;

public final class SlotBuffer {
    public final ScopeContext owner;
    public final Object[] values;
    public final SlotEntry[] slots;
    public int cursor;

    public SlotBuffer(int i, ScopeContext owner) {
        this.owner = owner;
        this.values = new Object[i];
        this.slots = new SlotEntry[i];
    }
}
