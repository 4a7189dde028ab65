/*
 * Immutable value holding two start slop distances, a q61 anchor and degree rates per dp for
 * bearing and pitch. Equality, hashing and the text form cover all five fields; the slops are
 * compared through rk0.b and printed through rk0.c.
 */
package unnamed;

public final class DragRotatePitchSettings {
    public final float startSlop;
    public final float mouseStartSlop;
    public final q61 anchor;
    public final double bearingDegreesPerDp;
    public final double pitchDegreesPerDp;

    public DragRotatePitchSettings(float startSlop, float mouseStartSlop, q61 anchor, double bearingDegreesPerDp, double pitchDegreesPerDp) {
        // A null anchor is rejected at once, because getClass throws NullPointerException.
        anchor.getClass();
        this.startSlop = startSlop;
        this.mouseStartSlop = mouseStartSlop;
        this.anchor = anchor;
        this.bearingDegreesPerDp = bearingDegreesPerDp;
        this.pitchDegreesPerDp = pitchDegreesPerDp;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof DragRotatePitchSettings)) {
            return false;
        } else {
            DragRotatePitchSettings other = (DragRotatePitchSettings) o;
            // Fields are compared in declaration order, and the first mismatch returns false.
            if (!rk0.b(this.startSlop, other.startSlop)) {
                return false;
            } else if (!rk0.b(this.mouseStartSlop, other.mouseStartSlop)) {
                return false;
            } else if (this.anchor != other.anchor) {
                return false;
            } else if (Double.compare(this.bearingDegreesPerDp, other.bearingDegreesPerDp) != 0) {
                return false;
            } else {
                return Double.compare(this.pitchDegreesPerDp, other.pitchDegreesPerDp) == 0;
            }
        }
    }

    @Override
    public int hashCode() {
        // Hash built in the usual 31-multiplier style. Each field's hash is added to the running
        // value, which is multiplied by 31 before the next field. The mouse slop and bearing steps
        // go through xz2.a and sd2.a, which receive the running value and 31.
        int hash = Float.hashCode(this.startSlop) * 31;
        int withMouseSlop = xz2.a(this.mouseStartSlop, hash, 31);
        int withAnchor = (this.anchor.hashCode() + withMouseSlop) * 31;
        int withBearing = sd2.a(this.bearingDegreesPerDp, withAnchor, 31);
        return Double.hashCode(this.pitchDegreesPerDp) + withBearing;
    }

    @Override
    public String toString() {
        return xz2.m("DragRotatePitchSettings(startSlop=", rk0.c(this.startSlop), ", mouseStartSlop=", rk0.c(this.mouseStartSlop), ", anchor=")
                .append(this.anchor).append(", bearingDegreesPerDp=").append(this.bearingDegreesPerDp)
                .append(", pitchDegreesPerDp=").append(this.pitchDegreesPerDp)
                .append(")").toString();
    }
}
