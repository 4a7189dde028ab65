/*
 * Immutable value of a scale factor, a packed transform origin and an animation spec, with
 * equality based on those three values.
 */
package unnamed;

public final class ScaleData {
    public final float scale;
    public final long transformOrigin;
    public final ValueHolder2 animationSpec;

    public ScaleData(float scale, long transformOrigin, ValueHolder2 animationSpec) {
        this.scale = scale;
        this.transformOrigin = transformOrigin;
        this.animationSpec = animationSpec;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ScaleData)) {
            return false;
        }
        ScaleData other = (ScaleData) object;
        // Float.compare treats NaN as equal to itself and tells 0.0f apart from -0.0f, unlike ==.
        if (Float.compare(this.scale, other.scale) != 0) {
            return false;
        }
        if (!TransformOrigin.equalsPacked(this.transformOrigin, other.transformOrigin)) {
            return false;
        }
        if (!Builders.areEqual(this.animationSpec, other.animationSpec)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int n = Float.hashCode(this.scale) * 31;
        int seed = TransformOrigin.hashSeed;
        // Folds the packed origin into the scale hash with the multiplier 31, then adds the spec's
        // hash.
        int n2 = HashUtils.mixLong(n, 31, this.transformOrigin);
        // Needs a non-null animationSpec, although equals accepts null through areEqual.
        return this.animationSpec.hashCode() + n2;
    }

    @Override
    public final String toString() {
        // The origin is formatted by TransformOrigin instead of being printed as its raw long.
        String origin = TransformOrigin.describe(this.transformOrigin);
        return "Scale(scale=" + this.scale + ", transformOrigin=" + origin + ", animationSpec=" + this.animationSpec + ")";
    }
}
