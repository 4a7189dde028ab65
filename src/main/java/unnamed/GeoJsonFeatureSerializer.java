/*
 * Converts GeoJSON Feature values to and from any serialization format, with one path for JSON and
 * a generic indexed path for everything else. With JSON, deserialize hands the object to
 * GeoJson.readFeature and serialize writes members by name, so unknown members are kept as foreign
 * members in both directions. With other formats, both directions walk the five descriptor
 * elements by index and foreign members are dropped. Both decode paths use the lock object as the
 * not-seen marker for geometry and properties.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public final class GeoJsonFeatureSerializer implements Serializer {

    /**
     * Named Feature; the switch in deserialize and the generic serialize rely on its elements
     * sitting at indices 0 to 4 as type, geometry, properties, id, bbox.
     */
    public final ElementDescriptorBase descriptor;
    public final Serializer geometrySerializer;
    public final Serializer propertiesSerializer;
    public final StringSerializer typeSerializer;
    public final Serializer bboxSerializer;
    public final Serializer idSerializer;

    public GeoJsonFeatureSerializer(Serializer geometrySerializer, Serializer propertiesSerializer) {
        super();
        this.geometrySerializer = geometrySerializer;
        this.propertiesSerializer = propertiesSerializer;
        this.typeSerializer = StringSerializer.INSTANCE;
        // Wrapped as nullable so the generic path can encode and decode an absent bbox or id as
        // null; the JSON path checks for null itself and uses the unwrapped serializers.
        this.bboxSerializer = MathUtils.nullable(BoundingBox.Companion.serializer());
        this.idSerializer = MathUtils.nullable(FeatureIdSerializer.INSTANCE);
        this.lock = new Object();
        // Rejects a properties serializer whose descriptor kind is not a StructureKind, before the
        // descriptor is built, and puts the rejected kind in the message.
        if (!(propertiesSerializer.getDescriptor().getKind() instanceof StructureKind)) {
            throw new IllegalArgumentBase("Expected Feature.properties to serialize to a structure, got " + propertiesSerializer.getDescriptor().getKind());
        }
        this.descriptor = Descriptors.buildClassDescriptor("Feature", new Descriptor[0], new FeatureSerializerFunction(this, (byte) 0));
    }

    @Override
    public final Descriptor getDescriptor() {
        return this.descriptor;
    }

    // Marks a member that has not been decoded yet
    public final Object lock;

    @Override
    public final Object deserialize(Decoder decoder) {
        if (decoder instanceof JsonDecoder) {
            // JSON decoders read the object members directly
            final ObjectHolder geometry = new ObjectHolder();
            // Geometry and properties start as the marker so a member that never appeared can be
            // told apart from one decoded as null; the id holder gets no marker.
            geometry.value = this.lock;
            final ObjectHolder properties = new ObjectHolder();
            properties.value = this.lock;
            final ObjectHolder id = new ObjectHolder();
            // The type and bbox serializers go to readFeature, and the three holders go to
            // MemberHandler; the holder contents after this call are what the Feature is built
            // from.
            RecordBuilder recordBuilder = GeoJson.readFeature((JsonDecoder) decoder,
                    this.typeSerializer,
                    this.bboxSerializer,
                    new MemberHandler(geometry, this, properties, id, (byte) 4));
            GeoJson.checkType(((String) recordBuilder.type), "Feature");
            // A missing geometry is an error, while a missing properties member becomes null in
            // the Feature.
            if (geometry.value == this.lock) {
                throw new MissingFieldException("geometry", "Feature");
            }
            // Foreign members are whatever the builder kept, minus the reserved Feature member
            // names.
            return new Feature<>((Geometry) geometry.value,
                    properties.value == this.lock ? null : properties.value,
                    (JsonPrimitive) id.value,
                    ((BoundingBox) recordBuilder.bbox),
                    recordBuilder.foreignMembersExcept(GeoJson.reservedFeatureMemberNames));
        }
        ElementDescriptorBase descriptor = this.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        String type = null;
        JsonPrimitive id = null;
        BoundingBox bbox = null;
        // Properties starts from the same marker object, not from a decoded value.
        Object geometry = this.lock;
        Object properties = geometry;
        while (true) {
            int index = composite.decodeElementIndex(descriptor);
            // -1 means the decoder has no more elements; any index outside 0 to 4 reaches the
            // default branch and throws.
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0:
                    type = (String) composite.decodeSerializableElement(descriptor, 0, this.typeSerializer, null);
                    break;
                case 1:
                    geometry = composite.decodeSerializableElement(descriptor, 1, this.geometrySerializer, null);
                    break;
                case 2:
                    properties = composite.decodeSerializableElement(descriptor, 2, this.propertiesSerializer, null);
                    break;
                case 3:
                    id = (JsonPrimitive) composite.decodeSerializableElement(descriptor, 3, this.idSerializer, null);
                    break;
                case 4:
                    bbox = (BoundingBox) composite.decodeSerializableElement(descriptor, 4, this.bboxSerializer, null);
                    break;
                default:
                    throw new IllegalArgumentBase(StringFormat2.concat("Unknown index ", index));
            }
        }
        GeoJson.checkType(type, "Feature");
        if (Builders.areEqual(geometry, this.lock)) {
            throw new MissingFieldException("geometry", "Feature");
        }
        // Built before endStructure, so a failure there discards it; the generic path never
        // carries foreign members, hence the empty object.
        Feature feature = new Feature<>((Geometry) geometry, Builders.areEqual(properties, this.lock) ? null : properties, id, bbox, JsonObjects.EMPTY);
        composite.endStructure(descriptor);
        return feature;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Feature value = (Feature) obj;
        BoundingBox bbox = value.bbox;
        JsonPrimitive id = value.id;
        Object properties = value.properties;
        Geometry geometry = value.geometry;
        // Member order: type, geometry and properties are always written, id and bbox only when
        // non-null, then every foreign member.
        if (encoder instanceof JsonEncoder) {
            JsonObject foreignMembers = value.foreignMembers;
            StructureDescriptor objectDescriptor = GeoJson.descriptor;
            Encoder composite = encoder.beginStructure(objectDescriptor);
            ObjectWriter writer = new ObjectWriter(composite);
            writer.writeMember("type", this.typeSerializer, "Feature");
            writer.writeMember("geometry", this.geometrySerializer, geometry);
            writer.writeMember("properties", this.propertiesSerializer, properties);
            if (id != null) {
                writer.writeMember("id", FeatureIdSerializer.INSTANCE, id);
            }
            if (bbox != null) {
                writer.writeMember("bbox", BoundingBox.Companion.serializer(), bbox);
            }
            // Foreign members come after the reserved ones, in the order of the object's entry
            // set.
            for (Map.Entry entry : (Set<Map.Entry>) foreignMembers.content.entrySet()) {
                String key = (String) entry.getKey();
                JsonElement member = (JsonElement) entry.getValue();
                writer.writeMember(key, JsonElement.Companion.serializer(), member);
            }
            composite.endStructure(objectDescriptor);
            return;
        }
        // All five elements are always written in descriptor order; id and bbox go through the
        // nullable serializers, so null is encoded rather than skipped.
        ElementDescriptorBase descriptor = this.descriptor;
        Encoder composite = encoder.beginStructure(descriptor);
        composite.encodeSerializableElement(descriptor, 0, this.typeSerializer, "Feature");
        composite.encodeSerializableElement(descriptor, 1, this.geometrySerializer, geometry);
        composite.encodeSerializableElement(descriptor, 2, this.propertiesSerializer, properties);
        composite.encodeSerializableElement(descriptor, 3, this.idSerializer, id);
        composite.encodeSerializableElement(descriptor, 4, this.bboxSerializer, bbox);
        composite.endStructure(descriptor);
    }
}
