/*
 * Holds two ordered maps, one of bitmaps and one of painters, plus a set built once from the
 * values of both. Equality and hashing use only the two maps, since allKeys is derived from them.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Set;

public final class LayerPropertyImages {
    public final LinkedHashMap bitmaps;
    public final LinkedHashMap painters;
    public final Set allKeys;

    public LayerPropertyImages(LinkedHashMap bitmaps, LinkedHashMap painters) {
        this.bitmaps = bitmaps;
        this.painters = painters;
        // A value found in both maps, or twice in one, appears once in the resulting set.
        this.allKeys = CollectionUtils.toSet(CollectionUtils.plus(bitmaps.values(), (Iterable) painters.values()));
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof LayerPropertyImages)) {
                return false;
            }
            LayerPropertyImages renderResult = (LayerPropertyImages) other;
            if (!this.bitmaps.equals(renderResult.bitmaps) || !this.painters.equals(renderResult.painters)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.painters.hashCode() + (this.bitmaps.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "LayerPropertyImages(bitmaps=" + this.bitmaps + ", painters=" + this.painters + ")";
    }
}
