/*
 * Ties the geometry name MultiLineString to a list serializer built from the LatLng serializer and
 * converts in both directions. createGeometry wraps the decoded list in a MultiLineGeometry with
 * its bounding box and foreign members, and extractValue returns that geometry's multiLine.
 */
package unnamed;

import java.util.List;

public final class MultiLineStringType extends DataType {
    public static final MultiLineStringType TYPE;

    static {
        ListSerializer elementSerializer = MathUtils.wrapSerializer(LatLng.Companion.serializer());
        TYPE = new MultiLineStringType(new ListSerializer(elementSerializer), "MultiLineString");
    }

    @Override
    public final Geometry createGeometry(Object points, BoundingBox bbox, ForeignMembers fid) {
        List data = (List) points;
        return (Geometry)(new MultiLineGeometry(data, bbox, fid));
    }

    @Override
    public final Object extractValue(Geometry value) {
        return ((MultiLineGeometry)value).multiLine;
    }

    public MultiLineStringType(Serializer serializer, String name) {
        super(serializer, name);
    }
}
