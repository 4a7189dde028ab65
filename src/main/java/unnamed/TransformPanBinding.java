/*
 * Immutable settings for a pan gesture: whether it is enabled, which pointer types it accepts and
 * the slop before it starts. Equality hands the set and float comparisons to
 * Builders.contentEquals and FloatFormat.equal. Both hashCode and toString also account for a
 * modifiers slot that is always null.
 */
package unnamed;

import java.util.Set;

public final class TransformPanBinding {

    public final boolean enabled;
    public final Set pointerTypes;

    public final float startSlop;

    public TransformPanBinding(boolean enabled, Set pointerTypes, float startSlop) {
        this.enabled = enabled;
        this.pointerTypes = pointerTypes;
        this.startSlop = startSlop;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TransformPanBinding) {
                TransformPanBinding binding = (TransformPanBinding) other;
                if (this.enabled == binding.enabled
                        && Builders.contentEquals(this.pointerTypes, binding.pointerTypes)
                        && FloatFormat.equal(this.startSlop, binding.startSlop)
                ) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // Worked example: enabled true hashes to 1231, and times 31 that is 38161; with null
        // pointerTypes, times 961 gives 36672721, and a startSlop of 0.0f adds 0.
        int result = Boolean.hashCode(this.enabled) * 31;
        Set pointerTypes = this.pointerTypes;
        // the always-null modifiers slot contributes an extra factor of 31
        int combined = (result + (pointerTypes == null ? 0 : pointerTypes.hashCode())) * 961;
        return Float.hashCode(this.startSlop) + combined;
    }

    public String toString() {
        String slop = FloatFormat.describe(this.startSlop);
        // modifiers is always printed as null, and the slop text comes from FloatFormat.describe.
        return StringParts.concat(new StringBuilder("TransformPanBinding(enabled=").append(this.enabled).append(", pointerTypes=").append(this.pointerTypes).append(", modifiers=null, startSlop="), slop, ")");
    }
}
