/*
 * Serializes a GeoJSON base type polymorphically. deserialize reads a JSON object, takes its
 * "type" string, and looks that up in a lazily built map from type names to serializers. The
 * matching serializer then decodes the whole object. serialize finds a serializer for the value's
 * runtime class, first through the encoder's module and then through a class-based lookup, and
 * fails if neither finds one.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public abstract class PolymorphicGeoJsonSerializer implements Serializer {
   public static final LazyValue registry;
   public final KClassRef baseType;
   public final ElementDescriptorBase descriptor;
   public final Set subtypes;
   public final LazyValue serializerMap;

   static {
      LazyProvider provider = new LazyProvider((byte)7);
      registry = new LazyValue(provider);
   }

   public PolymorphicGeoJsonSerializer(KClassRef baseType, Set subtypes) {
      super();
      this.baseType = baseType;
      // The descriptor name embeds the base type's simple name. For a base named Point it reads
      // JsonContentPolymorphicSerializer<Point>.
      this.descriptor = PrimitiveUtils.buildSerialDescriptor("JsonContentPolymorphicSerializer<" + baseType.getSimpleName() + '>', PolymorphicKinds.POLYMORPHIC, new Descriptor[0]);
      this.subtypes = subtypes;
      SerializerLookup lookup = new SerializerLookup(this, (byte)20);
      // The type-to-serializer map is built on first use rather than here.
      this.serializerMap = new LazyValue(lookup);
   }

   @Override
   public final Object deserialize(ValueDecoder decoder) {
      JsonDecodingInput input = FloatUtils.asJsonInput(decoder);
      JsonValue element = input.decodeJsonValue();
      // Any JSON element that is not an object fails before the type is examined.
      if ((element instanceof ForeignMembers ? (ForeignMembers)element : null) == null) {
         throw new IllegalArgumentBase("Expected JSON object");
      }

      JsonValue typeElement = (JsonValue)((ForeignMembers)element).get("type");
      // A missing type field, or one that decodes to null, falls through to the missing-field
      // error for type.
      if (typeElement != null) {
         JsonDecoder json = JsonDecoder.DEFAULT;
         JsonPrimitiveValue primitive = JsonConverters.asPrimitive(typeElement);
         SerializerModule module = json.module;
         String type = (String)json.decode(StringValueSerializer.INSTANCE, primitive);
         if (type != null) {
            Serializer serializer = (Serializer)((Map)this.serializerMap.getValue()).get(type);
            // An unknown type name fails with a message that joins all known subtypes after
            // "expected one of:".
            if (serializer == null) {
               StringBuilder message = new StringBuilder("Unexpected type ");
               message.append(type);
               message.append("; expected one of: ");
               message.append(CollectionUtils.joinToString((Iterable)this.subtypes, null, null, null, null, 63));
               throw new IllegalArgumentBase(message.toString());
            }

            // The full element, including its type field, is decoded by the chosen serializer.
            return input.getJson().decode(serializer, element);
         }
      }

      throw new MissingFieldError("type", "GeoJsonObject");
   }

   @Override
   public final Descriptor getDescriptor() {
      return this.descriptor;
   }

   @Override
   public final void serialize(ValueEncoder encoder, Object value) {
      SerializerModule module = encoder.getModule();
      KClassRef baseType = this.baseType;
      // A serializer registered in the module takes precedence, and the class-based lookup is only
      // a fallback.
      Serializer serializer = module.findPolymorphic(baseType, value);
      if (serializer == null) {
         serializer = ArgumentChecks.findSerializer(ClassReferences.of(value.getClass()));
         if (serializer == null) {
            KClassRef valueType = ClassReferences.of(value.getClass());
            String simpleName = valueType.getSimpleName();
            // When the class has no simple name, the class reference's string form is used in the
            // error instead.
            String typeName = simpleName == null ? String.valueOf(valueType) : simpleName;
            StringBuilder scope = new StringBuilder("in the scope of '");
            scope.append(baseType.getSimpleName());
            scope.append('\'');
            throw new IllegalArgumentBase(FormatUtils.concat("Class '", typeName, "' is not registered for polymorphic serialization ", scope.toString(), ".\nMark the base class as 'sealed' or register the serializer explicitly."));
         }
      }

      serializer.serialize(encoder, value);
   }
}
