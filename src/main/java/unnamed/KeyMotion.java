/*
 * Immutable five-part motion value of x, y, zoom, bearing and pitch that adds component by
 * component, with ZERO as the all-zero value.
 */
package unnamed;

public final class KeyMotion {
    /**
     * Mask 31 sets all five low bits, so every component becomes 0.0 whatever was passed.
     */
    public static final KeyMotion ZERO = new KeyMotion(0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 31);
    public final double bearing;
    public final double pitch;
    public final double x;
    public final double y;
    public final double zoom;

    public KeyMotion(double x, double y, double zoom, double bearing, double pitch) {
        this.x = x;
        this.y = y;
        this.zoom = zoom;
        this.bearing = bearing;
        this.pitch = pitch;
    }

    public final KeyMotion plus(KeyMotion other) {
        return new KeyMotion(this.x + other.x, this.y + other.y, this.zoom + other.zoom, this.bearing + other.bearing, this.pitch + other.pitch);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KeyMotion)) {
            return false;
        }
        KeyMotion keyMotion = (KeyMotion) other;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        if (Double.compare(this.x, keyMotion.x) != 0 || Double.compare(this.y, keyMotion.y) != 0 || Double.compare(this.zoom, keyMotion.zoom) != 0 || Double.compare(this.bearing, keyMotion.bearing) != 0 || Double.compare(this.pitch, keyMotion.pitch) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds x, y, zoom and bearing in that order through StringFormat2.combineHash with 31,
        // then adds the hash of pitch, so field order matters.
        return Double.hashCode(this.pitch) + StringFormat2.combineHash(this.bearing, StringFormat2.combineHash(this.zoom, StringFormat2.combineHash(this.y, Double.hashCode(this.x) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "KeyMotion(x=" + this.x + ", y=" + this.y + ", zoom=" + this.zoom + ", bearing=" + this.bearing + ", pitch=" + this.pitch + ")";
    }

    // Each set bit of mask replaces the matching argument with 0.0
    public KeyMotion(double x, double y, double zoom, double bearing, double pitch, int mask) {
        // Example: mask 5 has bits 1 and 4 set, so x and zoom are zeroed while y, bearing and
        // pitch keep their arguments.
        this((mask & 1) != 0 ? 0.0d : x, (mask & 2) != 0 ? 0.0d : y, (mask & 4) != 0 ? 0.0d : zoom, (mask & 8) != 0 ? 0.0d : bearing,
                (mask & 0x10) != 0 ? 0.0d : pitch);
    }
}
