/*
 * Holds a bearing change and a duration as a value, with equality, hashing and text that treat the
 * long duration through DurationUtils.
 */
package unnamed;

public final class RotationVelocity {
    public final double bearingDelta;
    public final long duration;

    /**
     * The parameters come in the order duration, then bearingDelta, which is the reverse of the
     * toString order.
     */
    public RotationVelocity(long duration, double bearingDelta) {
        this.bearingDelta = bearingDelta;
        this.duration = duration;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RotationVelocity)) {
            return false;
        }
        RotationVelocity rotationVelocity = (RotationVelocity) obj;
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike ==,
        // which keeps equals consistent with Double.hashCode.
        return Double.compare(this.bearingDelta, rotationVelocity.bearingDelta) == 0 && DurationUtils.areEqual(this.duration, rotationVelocity.duration);
    }

    public final int hashCode() {
        int hashCode = Double.hashCode(this.bearingDelta) * 31;
        TypeKey typeKey = DurationUtils.typeKey;
        // Computes bearingDelta's hash * 31 plus the duration's long hash.
        return Long.hashCode(this.duration) + hashCode;
    }

    public final String toString() {
        long duration = this.duration;
        return "RotationVelocity(bearingDelta=" + this.bearingDelta + ", duration=" + DurationUtils.describe(duration) + ")";
    }
}
