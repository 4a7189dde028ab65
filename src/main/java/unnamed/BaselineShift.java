/*
 * Immutable value holding one float multiplier, with value equality, hashing and a readable string
 * form.
 */
package unnamed;

public final class BaselineShift {
    public final float multiplier;

    public BaselineShift(float multiplier) {
        this.multiplier = multiplier;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof BaselineShift) {
            float otherMultiplier = ((BaselineShift) o).multiplier;
            // Float.compare treats NaN as equal to NaN and keeps 0.0 apart from -0.0, unlike ==.
            // This keeps equals consistent with Float.hashCode.
            if (Float.compare(this.multiplier, otherMultiplier) == 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.multiplier);
    }

    @Override
    public final String toString() {
        return "BaselineShift(multiplier=" + this.multiplier + ")";
    }
}
