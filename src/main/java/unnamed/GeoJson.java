/*
 * Shared helpers for reading and validating GeoJSON objects. readFeature walks an object's members
 * through a structure decoder, decoding type and bbox with the supplied serializers and collecting
 * members the handler rejects as JSON values. checkType and checkForeignMembers then let callers
 * reject a wrong type or a collected member whose name is reserved. The reserved-name sets hold
 * the same names, except that the feature set also contains id.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;

public abstract class GeoJson {
    static {
        StringCompanion stringCompanion = StringCompanion.INSTANCE;
    }

    public static final StructureDescriptor descriptor = MathUtils.containerSerializer(JsonValue.Companion.serializer()).descriptor;
    public static final Set reservedMemberNames = SetUtils.setOf(new String[]{"type", "bbox", "coordinates", "geometry", "properties", "features", "geometries"});
    public static final Set reservedCollectionMemberNames = SetUtils.setOf(new String[]{"type", "bbox", "geometries", "geometry", "properties", "features", "coordinates"});
    public static final Set reservedFeatureMemberNames = SetUtils.setOf(new String[]{"type", "bbox", "geometry", "properties", "id", "coordinates", "geometries", "features"});
    public static final Set reservedGeometryMemberNames = SetUtils.setOf(new String[]{"type", "bbox", "features", "coordinates", "geometries", "geometry", "properties"});

    /**
     * Reads member pairs until the reader reports -1: each pair is a name index followed by a
     * value index, and a name with no value throws. A repeated type or bbox overwrites the earlier
     * one.
     */
    public static final RecordBuilder readFeature(ValueDecoder decoder, Serializer typeSerializer, Serializer bboxSerializer, Callback2 memberHandler) {
        RecordBuilder builder = new RecordBuilder((byte)29);
        StructureDescriptor structure = descriptor;
        FieldReader reader = decoder.beginStructure(structure);

        while(true) {
            int index = reader.getSize(structure);
            if (index == -1) {
                reader.reset(structure);
                return builder;
            }

            String name = reader.readString(structure, index);
            int valueIndex = reader.getSize(structure);
            if (valueIndex == -1) {
                throw new IllegalArgumentBase("Expected a value for \"" + name + '"');
            }

            ElementDecoder element = new ElementDecoder(reader, valueIndex);
            if (Equality.areEqual(name, "type")) {
                builder.first = (String)element.decode(typeSerializer);
            } else if (Equality.areEqual(name, "bbox")) {
                builder.second = (BoundingBox)element.decode(bboxSerializer);
            } else if (!(Boolean)memberHandler.invoke(element, name)) {
                // Members the handler does not consume are kept as foreign members.
                ((LinkedHashMap)builder.third).put(name, element.decode(JsonValue.Companion.serializer()));
            }
        }
    }

    /**
     * A missing type throws MissingMemberException naming the expected type; a different type
     * throws with both names, for example expected Point and found LineString.
     */
    public static final void checkType(String type, String expected) {
        if (type == null) {
            throw new MissingMemberException("type", expected);
        } else if (!type.equals(expected)) {
            throw new IllegalArgumentBase(StringFormat2.concat4("Expected type ", expected, " but found ", type));
        }
    }

    /**
     * Scans the collected member names in order and fails on the first one found in reserved; an
     * empty member map passes.
     */
    public static final void checkForeignMembers(ForeignMembers foreignMembers, Set reserved) {
        Iterator iterator = ((Iterable) foreignMembers.members.keySet()).iterator();

        Object match;
        while(true) {
            if (iterator.hasNext()) {
                match = iterator.next();
                if (!reserved.contains((String)match)) {
                    continue;
                }

                break;
            }

            match = null;
            break;
        }

        String conflict = (String)match;
        if (conflict != null) {
            Checks.fail(TextConcat.concat3("Foreign member \"", conflict, "\" conflicts with a reserved GeoJSON member name"));
        }
    }
}
