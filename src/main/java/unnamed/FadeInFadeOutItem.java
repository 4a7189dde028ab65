/*
 * Value pair of a key and its transition content. Equality compares keys by value and transitions
 * by reference.
 */
package unnamed;

public final class FadeInFadeOutItem {
    public final Object key;
    public final ComposableContent transition;

    public FadeInFadeOutItem(CacheKey key, ComposableContent transition) {
        this.key = key;
        this.transition = transition;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FadeInFadeOutItem)) {
            return false;
        }
        FadeInFadeOutItem that = (FadeInFadeOutItem) other;
        if (!Builders.equal(this.key, that.key)) {
            return false;
        }
        // Reference comparison: items with equal keys but different transition objects are not
        // equal.
        return this.transition == that.transition;
    }

    @Override
    public final int hashCode() {
        Object obj = this.key;
        // A null key hashes as 0. Transition is dereferenced, so it must be non-null for hashCode.
        int inner = (obj == null ? 0 : obj.hashCode()) * 31;
        return this.transition.hashCode() + inner;
    }

    @Override
    public final String toString() {
        return "FadeInFadeOutAnimationItem(key=" + this.key + ", transition=" + this.transition + ")";
    }
}
