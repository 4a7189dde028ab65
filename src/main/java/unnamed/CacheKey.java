/*
 * Pairs a key descriptor with a continuation so the pair can serve as a map key.
 */
package unnamed;

public final class CacheKey {
    public final KeyDescriptor key;
    public final CancellableContinuation kind;

    public CacheKey(KeyDescriptor key, CancellableContinuation kind) {
        this.key = key;
        this.kind = kind;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Subclasses never match because the exact class is compared; key is checked with
        // Builders.areEqual, while kind must be the very same object.
        if (other == null || other.getClass() != CacheKey.class) {
            return false;
        }
        CacheKey cacheKey = (CacheKey) other;
        return Builders.areEqual(this.key, cacheKey.key) && this.kind == cacheKey.kind;
    }

    @Override
    public final int hashCode() {
        return this.kind.hashCode() + (this.key.hashCode() * 31);
    }
}
