package unnamed;

import java.util.List;

/**
 * Mutable set of optional profile values whose equality and hash both come from one list of all
 * nine fields, in declaration order.
 */
public final class NumericProfile {
    public LatLng kind;
    public Double scale;
    public EdgeInsets bounds;
    public PixelPoint style;
    public Double opacity;
    public Double rotation;
    public Double offsetX;
    public Double offsetY;
    public Double elevation;

    public final List asList() {
        // equals and hashCode both rebuild this list on every call, which keeps them consistent
        // but means each comparison allocates.
        return IndexUtils.of(this.kind, this.scale, this.bounds, this.style, this.opacity, this.rotation, this.offsetX, this.offsetY, this.elevation);
    }

    public final boolean equals(Object obj) {
        return (obj instanceof NumericProfile) && asList().equals(((NumericProfile) obj).asList());
    }

    public final int hashCode() {
        return asList().hashCode();
    }
}
