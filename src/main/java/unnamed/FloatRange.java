/*
 * Float closed interval with emptiness, equality, hashing and "start..end" text.
 */
package unnamed;

public final class FloatRange {

    public final float start;
    public final float endInclusive;

    public FloatRange(float start, float endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    /**
     * Both arguments must be Numbers, or the casts throw ClassCastException; they are compared as
     * floats.
     */
    public static boolean lessThanOrEqual(Comparable first, Comparable second) {
        return ((Number) first).floatValue() <= ((Number) second).floatValue();
    }

    public final boolean isEmpty() {
        // Also empty when either bound is NaN, since a NaN comparison is false.
        return !(start <= endInclusive);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof FloatRange) {
            // Two empty ranges (start > end) are equal
            if (!isEmpty() || !((FloatRange) other).isEmpty()) {
                FloatRange that = (FloatRange) other;
                // Compare start then endInclusive
                if (this.start != that.start || this.endInclusive != that.endInclusive) {
                    return false;
                }
                return true;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Every empty range hashes to -1, which agrees with equals treating all empty ranges as
        // equal; for example, (2,1) and (5,0) are equal and both hash to -1.
        if (isEmpty()) return -1;

        // A non-empty range combines its bounds as hash(start) * 31 + hash(endInclusive).
        int result = Float.hashCode(start) * 31;
        return result + Float.hashCode(endInclusive);
    }

    @Override
    public final String toString() {
        return start + ".." + endInclusive;
    }
}
