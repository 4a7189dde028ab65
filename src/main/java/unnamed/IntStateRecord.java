/*
 * A state record holding one mutable int. create copies the current value into a new record for
 * the given snapshot id, and assign copies the value from another record.
 */
package unnamed;

public final class IntStateRecord extends StateRecord {
    public IntStateRecord(long snapshotId, int value) {
        super(snapshotId);
        this.value = value;
    }

    public int value;

    @Override
    public final void assign(final StateRecord value) {
        value.getClass();
        // getClass throws NullPointerException on null, and the cast throws ClassCastException for
        // other record types.
        this.value = ((IntStateRecord)value).value;
    }

    @Override
    public final StateRecord create(final long snapshotId) {
        return new IntStateRecord(snapshotId, this.value);
    }
}
