/*
 * GeoJSON Feature value holding an optional geometry, properties, id, bounding box and foreign
 * members. The constructor validates input before the object is usable: foreign members must be
 * non-null, an id must be a JSON string or a base-10 number, and foreign members may not use
 * reserved Feature member names. Equality and hashing cover all five fields, with the bounding box
 * hashed by its value array contents.
 */
package unnamed;

import java.util.Arrays;

@SerializedWith(with = GeoJsonFeatureSerializer.class)
public final class Feature<G extends Geometry, P> implements GeoJsonObject {
    public static final FeatureCompanion Companion = new FeatureCompanion();
    /**
     * Accepts an optional minus, digits and an optional fraction: "-7" and "12.5" match, "1e3" and
     * ".5" do not.
     */
    public static final Regex idPattern = new Regex("^-?\\d+(\\.\\d+)?$");
    public final Geometry geometry;
    public final Object properties;
    public final JsonPrimitive id;
    public final BoundingBox bbox;
    public final ForeignMembers foreignMembers;

    public Feature(Geometry geometry, Object obj, JsonPrimitive jsonPrimitive, BoundingBox boundingBox, ForeignMembers foreignMembers) {
        // Forces a NullPointerException when foreignMembers is null, before any field is trusted.
        foreignMembers.getClass();
        this.geometry = geometry;
        this.properties = obj;
        this.id = jsonPrimitive;
        this.bbox = boundingBox;
        this.foreignMembers = foreignMembers;
        // String ids are always allowed; a non-string primitive must match idPattern, so a numeric
        // 42 passes while a boolean true fails and aborts construction.
        if (jsonPrimitive != null && !jsonPrimitive.isString() && !idPattern.matches(jsonPrimitive.getContent())) {
            ValueChecks.failWithValue("Feature.id must be a string or a base-10 number; got ", jsonPrimitive);
            throw null;
        }
        // Rejects foreign members whose names collide with the reserved Feature member names.
        GeoJson.checkForeignMembers(foreignMembers, GeoJson.reservedFeatureMemberNames);
    }

    @Override
    public final BoundingBox getBbox() {
        throw null;
    }

    @Override
    public final ForeignMembers getForeignMembers() {
        throw null;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Feature)) {
            return false;
        }
        Feature feature = (Feature) other;
        // Two features are equal only when all five fields match, with null geometry, properties,
        // id or bbox compared as values.
        if (!Builders.areEqual(this.geometry, feature.geometry) || !Builders.areEqual(this.properties, feature.properties) || !Builders.areEqual(this.id, feature.id) || !Builders.areEqual(this.bbox, feature.bbox) || !Builders.areEqual(this.foreignMembers, feature.foreignMembers)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Geometry geometry = this.geometry;
        int hashCode = (geometry == null ? 0 : geometry.hashCode()) * 31;
        Object obj = this.properties;
        int hashCode2 = (hashCode + (obj == null ? 0 : obj.hashCode())) * 31;
        JsonPrimitive id = this.id;
        int hashCode3 = (hashCode2 + (id == null ? 0 : id.hashCode())) * 31;
        BoundingBox bbox = this.bbox;
        // The bbox contributes by the contents of its values array, so equal coordinates hash
        // equally; a null bbox contributes 0.
        int hashCode4 = (hashCode3 + (bbox != null ? Arrays.hashCode(bbox.values) : 0)) * 31;
        return this.foreignMembers.members.hashCode() + hashCode4;
    }

    public final String toString() {
        return "Feature(geometry=" + this.geometry + ", properties=" + this.properties + ", id=" + this.id + ", bbox=" + this.bbox + ", foreignMembers=" + this.foreignMembers + ")";
    }
}
