/*
 * Adapts a ValueSource into both a ValueHolder and a KeyHolder, with the source serving as the
 * key.
 */
package unnamed;

public final class KeyedValueHolder implements ValueHolder, KeyHolder {
    public final ValueSource source;

    public KeyedValueHolder(ValueSource source) {
        this.source = source;
    }

    @Override
    public final long getValue() {
        Object value = source.get();
        // The source must yield a PackedOffset, otherwise the cast throws; its packed long is
        // returned as it is.
        return ((PackedOffset) value).packedValue;
    }

    @Override
    public final Key getKey() {
        return source;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equals = false;
        // Only objects implementing both interfaces can match, and only their keys are compared,
        // so hashCode uses the source alone to stay consistent.
        if (obj instanceof ValueHolder && obj instanceof KeyHolder) {
            Key key = ((KeyHolder) obj).getKey();
            equals = CommonDefaults.areEqual(source, key);
        }
        return equals;
    }

    @Override
    public final int hashCode() {
        int hash = source.hashCode();
        return hash;
    }
}
