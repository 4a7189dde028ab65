/*
 * Wraps a local value map for use as a key. Equality compares the maps with Builders.areEqual and
 * the hash is the map's own, so wrappers of equal maps match.
 */
package unnamed;

public final class WrappedKey {
    public final LocalValueMap key;

    public WrappedKey(LocalValueMap key) {
        this.key = key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof WrappedKey)) {
            return false;
        }
        return Builders.areEqual(((WrappedKey) obj).key, this.key);
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
