/*
 * A map entry that pairs a key with a value and carries next and previous links plus a removed
 * flag, so it can sit in a doubly linked chain. It is read-only through the Map.Entry interface.
 */
package unnamed;

import java.util.Map;

public final class ChainEntry implements Map.Entry, GeometryCollectionLike {
    public final KeyType key;
    public final ValueType value;
    public ChainEntry next;
    public ChainEntry previous;
    public boolean removed;

    public ChainEntry(KeyType key, ValueType value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChainEntry)) {
            return false;
        }
        ChainEntry chainEntry = (ChainEntry) o;
        // Keys are compared with equals but values by identity, so two entries with equal but
        // distinct values are unequal.
        return this.key.equals(chainEntry.key) && this.value == chainEntry.value;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode() + this.key.hashCode() * 31;
    }

    @Override
    public final Object setValue(Object obj) {
        // Always throws: the value field is final, so an entry cannot be changed through this
        // interface.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final String toString() {
        return "Entry(key=" + this.key + ", value=" + this.value + ")";
    }
}
