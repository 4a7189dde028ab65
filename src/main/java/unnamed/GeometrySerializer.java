/*
 * Serializes geometries that carry a coordinates value as an object with type, optional bbox and
 * coordinates fields. JSON codecs take a dedicated path that also reads and writes foreign
 * members; other formats use a three-element descriptor indexed type 0, bbox 1, coordinates 2.
 * Subclasses may override createGeometry and getCoordinates; the defaults assume a
 * CoordinateListGeometry whose coordinates are a list.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class GeometrySerializer implements Serializer {
   public final String serialName;
   public final Serializer coordinatesSerializer;
   public final StringValueSerializer typeSerializer;
   public final Serializer bboxSerializer;
   public final ElementDescriptorBase descriptor;

   public GeometrySerializer(Serializer coordinatesSerializer, String serialName) {
      this.serialName = serialName;
      this.coordinatesSerializer = coordinatesSerializer;
      this.typeSerializer = StringValueSerializer.INSTANCE;
      // The bbox serializer is nullable, so a geometry without a bounding box can be encoded and
      // decoded.
      this.bboxSerializer = MathUtils.nullable(BoundingBox.Companion.serializer());
      // Descriptor elements come from a callback bound to this serializer, built last in the
      // constructor, after the other serializers are set.
      this.descriptor = Descriptors.build(
         serialName, new Descriptor[0], new SwitchingFunction2(this, (byte)10)
      );
   }

   public Geometry createGeometry(Object coordinates, BoundingBox bbox, ForeignMembers foreign) {
      return new CoordinateListGeometry((List)coordinates, bbox, foreign);
   }

   public Object getCoordinates(Geometry geometry) {
      return ((CoordinateListGeometry)geometry).coordinates;
   }

   @Override
   public final Descriptor getDescriptor() {
      return this.descriptor;
   }

   @Override
   public final Object deserialize(ValueDecoder decoder) {
      if (decoder instanceof JsonValueDecoder) {
         // The coordinates are captured through a holder that the callback passed to readFeature
         // fills, while the record supplies type, bbox and remaining members.
         ObjectHolder coordinatesHolder = new ObjectHolder();
         JsonValueDecoder jsonDecoder = (JsonValueDecoder)decoder;
         String serialName = this.serialName;
         RecordBuilder record = GeoJson.readFeature(
            jsonDecoder,
            this.typeSerializer,
            this.bboxSerializer,
            new SwitchingCallback(coordinatesHolder, this, (byte)2)
         );
         // The type read from input must match this serializer's serial name, and it is checked
         // before the coordinates.
         GeoJson.checkType((String)record.type, serialName);
         Object coordinates = coordinatesHolder.value;
         // Missing coordinates raise MissingFieldError naming the field and the serial name.
         if (coordinates != null) {
            // Reserved member names are excluded, so only unknown members are kept as foreign
            // members.
            return this.createGeometry(coordinates, (BoundingBox)record.bbox, record.foreignMembers(GeoJson.reservedMemberNames));
         } else {
            throw new MissingFieldError("coordinates", serialName);
         }
      } else {
         ElementDescriptorBase descriptor = this.descriptor;
         FieldReader reader = decoder.beginStructure(descriptor);
         String type = null;
         Object coordinates = null;
         BoundingBox bbox = null;

         while(true) {
            // The reader yields the next element index here, and -1 once the structure is
            // finished.
            int index = reader.getSize(descriptor);
            if (index == -1) {
               break;
            }

            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     // Any index other than 0, 1 or 2 fails, e.g. index 3 gives "Unknown index 3".
                     throw new IllegalArgumentBase(StringFormat2.concat("Unknown index ", index));
                  }

                  coordinates = reader.readValueOrDefault(descriptor, 2, this.coordinatesSerializer, null);
               } else {
                  bbox = (BoundingBox)reader.readValueOrDefault(descriptor, 1, this.bboxSerializer, null);
               }
            } else {
               type = (String)reader.readValueOrDefault(descriptor, 0, this.typeSerializer, null);
            }
         }

         // type is still null if the element never appeared, and checkType receives it as it is.
         GeoJson.checkType(type, this.serialName);
         if (coordinates != null) {
            // Non-JSON input carries no foreign members, so the default provider is used.
            Geometry geometry = this.createGeometry(coordinates, bbox, ConstantsHolder.DEFAULT_PROVIDER);
            // The reader is reset only after the geometry is built; missing coordinates throw
            // before this point.
            reader.reset(descriptor);
            return geometry;
         } else {
            throw new MissingFieldError("coordinates", this.serialName);
         }
      }
   }

   @Override
   public final void serialize(ValueEncoder encoder, Object value) {
      Geometry geometry = (Geometry)value;
      if (encoder instanceof JsonValueEncoder) {
         // Fields are written as type, then bbox when present, then coordinates, then each foreign
         // member.
         ForeignMembers foreignMembers = geometry.foreignMembers();
         ObjectDescriptor jsonDescriptor = GeoJson.descriptor;
         ValueEncoder objectEncoder = encoder.beginStructure(jsonDescriptor);
         JsonObjectWriter writer = new JsonObjectWriter(objectEncoder);
         writer.put("type", this.typeSerializer, this.serialName);
         BoundingBox bbox = geometry.bbox();
         // On the JSON path a missing bbox is left out entirely rather than written as null.
         if (bbox != null) {
            writer.put("bbox", BoundingBox.Companion.serializer(), bbox);
         }

         writer.put("coordinates", this.coordinatesSerializer, this.getCoordinates(geometry));
         for (Map.Entry entry : (Set<Map.Entry>)foreignMembers.content.entrySet()) {
            String key = (String)entry.getKey();
            JsonValue member = (JsonValue)entry.getValue();
            writer.put(key, JsonValue.Companion.serializer(), member);
         }

         objectEncoder.endStructure(jsonDescriptor);
      } else {
         ElementDescriptorBase descriptor = this.descriptor;
         ValueEncoder structureEncoder = encoder.beginStructure(descriptor);
         structureEncoder.encodeElement(descriptor, 0, this.typeSerializer, this.serialName);
         // On the non-JSON path bbox is always encoded, possibly as null, through the nullable
         // serializer.
         structureEncoder.encodeElement(descriptor, 1, this.bboxSerializer, geometry.bbox());
         structureEncoder.encodeElement(descriptor, 2, this.coordinatesSerializer, this.getCoordinates(geometry));
         structureEncoder.endStructure(descriptor);
      }
   }
}
