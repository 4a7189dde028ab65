/*
 * GeoJSON Polygon: a list of linear rings, an optional bounding box and foreign members. The
 * constructor rejects an empty list, then checks every ring to hold at least four positions with
 * its first equal to its last, and finally rejects reserved member names. Equality and hashing use
 * coordinates, bbox contents and foreign members.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

@SerializedWith(with = PolygonSerializer.class)
public final class Polygon implements Geometry {
    public static final PolygonCompanion Companion = new PolygonCompanion();
    public final List coordinates;
    public final BoundingBox bbox;
    public final ForeignMembers foreignMembers;

    public Polygon(List list, BoundingBox boundingBox, ForeignMembers foreignMembers) {
        // Forces a NullPointerException for null foreign members before validation.
        foreignMembers.getClass();
        this.coordinates = list;
        this.bbox = boundingBox;
        this.foreignMembers = foreignMembers;
        // A polygon needs at least one ring.
        if (list.isEmpty()) {
            Checks.illegalArgument("A Polygon must not be empty.");
            throw null;
        }
        int i = 0;
        for (Object obj : this.coordinates) {
            int i2 = i + 1;
            // Guards the counted index against int overflow before it is used in messages.
            if (i >= 0) {
                List ring = (List) obj;
                // A ring of A,B,C,A passes; A,B,C fails this size check, and A,B,C,D fails the
                // closure check below because A differs from D.
                if (ring.size() < 4) {
                    Checks.fail(StringFormat2.concat("Line string at index ", i, " contains fewer than 4 positions."));
                    throw null;
                } else if (!Builders.areEqual(CollectionUtils.first(ring), CollectionUtils.last(ring))) {
                    Checks.fail(StringFormat2.concat("Line string at at index ", i, " is not closed."));
                    throw null;
                } else {
                    i = i2;
                }
            } else {
                IndexUtils.throwIndexOverflow();
                throw null;
            }
        }
        // Runs only after every ring has been validated.
        GeoJson.checkForeignMembers(this.foreignMembers, GeoJson.reservedMemberNames);
    }

    @Override
    public final ForeignMembers getForeignMembers() {
        return this.foreignMembers;
    }

    @Override
    public final BoundingBox getBbox() {
        return this.bbox;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Polygon) {
                Polygon polygon = (Polygon) other;
                if (this.coordinates.equals(polygon.coordinates) && Builders.areEqual(this.bbox, polygon.bbox) && Builders.areEqual(this.foreignMembers, polygon.foreignMembers)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = this.coordinates.hashCode() * 31;
        BoundingBox boundingBox = this.bbox;
        // The bbox hashes by its values array contents; null contributes 0.
        int hashCode2 = (hashCode + (boundingBox == null ? 0 : Arrays.hashCode(boundingBox.values))) * 31;
        return this.foreignMembers.members.hashCode() + hashCode2;
    }

    public final String toString() {
        return "Polygon(coordinates=" + this.coordinates + ", bbox=" + this.bbox + ", foreignMembers=" + this.foreignMembers + ")";
    }
}
