/*
 * An immutable GeoJSON Point, serialised through PointCodec, that holds coordinates, an optional
 * bounding box and foreign members. The constructor checks the foreign members against the
 * reserved member names. Equality, hashing and toString all cover the three fields.
 */
package unnamed;

import java.util.Arrays;

@Serializable(
        with = PointCodec.class
)
public final class GeoJsonPoint implements Geometry {
   public final LatLng coordinates;
   public final BoundingBox bbox;
   public final ForeignMembers foreignMembers;
   public static final SerializerCompanion Companion = new SerializerCompanion();

   public GeoJsonPoint(LatLng coordinates, BoundingBox bbox, ForeignMembers foreignMembers) {
      // Throws NullPointerException for null foreign members. coordinates is not checked here, but
      // hashCode reads its values.
      foreignMembers.getClass();
      this.coordinates = coordinates;
      this.bbox = bbox;
      this.foreignMembers = foreignMembers;
      GeoJson.checkForeignMembers(foreignMembers, GeoJson.reservedMemberNames);
   }

   @Override
   public final ForeignMembers getForeignMembers() {
      return this.foreignMembers;
   }

   @Override
   public final BoundingBox getBbox() {
      return this.bbox;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GeoJsonPoint)) {
         return false;
      } else {
         GeoJsonPoint that = (GeoJsonPoint) other;
         if (!Builders.areEqual(this.coordinates, that.coordinates)) {
            return false;
         } else if (!Builders.areEqual(this.bbox, that.bbox)) {
            return false;
         } else {
            return Builders.areEqual(this.foreignMembers, that.foreignMembers);
         }
      }
   }

   @Override
   public final int hashCode() {
      // The coordinate and box arrays are hashed by content, giving (coords * 31 + bbox) * 31 +
      // members, with 0 when there is no box.
      int coordinatesHash = Arrays.hashCode(this.coordinates.values) * 31;
      BoundingBox bbox = this.bbox;
      int hash = (coordinatesHash + (bbox == null ? 0 : Arrays.hashCode(bbox.values))) * 31;
      return this.foreignMembers.members.hashCode() + hash;
   }

   @Override
   public final String toString() {
      return "Point(coordinates=" + this.coordinates + ", bbox=" + this.bbox + ", foreignMembers=" + this.foreignMembers + ")";
   }

   public GeoJsonPoint(LatLng coordinates) {
      // Builds a point with no bounding box and the default foreign members.
      this(coordinates, null, ConstantsHolder.DEFAULT_PROVIDER);
   }
}
