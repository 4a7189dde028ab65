/*
 * A key built from a Float and a LevelKey. Equality and hashing use both parts, and key can be
 * replaced after construction.
 */
package unnamed;

public final class ScalarKey {
    public final Float scalar;
    public LevelKey key;

    public ScalarKey(Float value, LevelKey key) {
        this.scalar = value;
        this.key = key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) return true;
        if (obj instanceof ScalarKey) {
            ScalarKey other = (ScalarKey) obj;
            // Float.equals treats NaN as equal to itself and 0.0f as different from -0.0f; a null
            // scalar in the other key throws.
            return other.scalar.equals(this.scalar) &&
                    Builders.areEqual(other.key, this.key);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The constant 0 is folded between scalar's hash and key's hash.
        int hash = HashFormat.combineWithInt(0, this.scalar.hashCode() * 31, 31);
        return this.key.hashCode() + hash;
    }
}
