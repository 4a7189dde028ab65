/*
 * Codec for GeoJSON Point geometries, mapping a PointGeometry to its LatLng coordinates and back
 * into a PointGeometry with bbox and foreign members.
 */
package unnamed;

public final class PointCodec extends GeometryCodecBase {
    public static final PointCodec INSTANCE = new PointCodec(LatLng.Companion.serializer(), "Point");

    public PointCodec(Serializer serializer, String name) {
        super(serializer, name);
    }

    @Override
    public final Object getPoint(Geometry geometry) {
        return ((PointGeometry) geometry).coordinates;
    }

    @Override
    public final Geometry createGeometry(Object obj, BoundingBox boundingBox, ForeignMembers foreignMembers) {
        LatLng latLng = (LatLng) obj;
        foreignMembers.getClass();
        return new PointGeometry(latLng, boundingBox, foreignMembers);
    }
}
