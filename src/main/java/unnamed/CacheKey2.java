/*
 * Value key that pairs a string with a map so instances compare and hash by content rather than
 * identity. The map is stored as whatever CoordinateUtils.immutableCopy returns for the parent
 * map.
 */
package unnamed;

import java.util.Map;

public final class CacheKey2 {
    public final String key;
    public final Map extras;

    public CacheKey2(Map parent, String key2) {
        this.key = key2;
        this.extras = CoordinateUtils.immutableCopy(parent);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CacheKey2)) {
            return false;
        }
        CacheKey2 other2 = (CacheKey2) other;
        return Builders.equal(this.key, other2.key) && Builders.equal(this.extras, other2.extras);
    }

    @Override
    public final int hashCode() {
        // Hash is key hash times 31 plus the extras hash. A null key throws NullPointerException
        // here, because key.hashCode() is called directly.
        return this.extras.hashCode() + (this.key.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Key(key=" + this.key + ", extras=" + this.extras + ")";
    }
}
