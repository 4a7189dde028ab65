/*
 * A stateless serializer for float values with one shared instance and a descriptor named
 * kotlin.Float of float kind; serialize accepts any Number and narrows it with floatValue before
 * encoding, while deserialize reads a float from the decoder.
 */
package unnamed;

public final class FloatSerializer implements ValueSerializer {
    public static final FloatSerializer INSTANCE = new FloatSerializer();
    public static final FloatDescriptor descriptor = new FloatDescriptor("kotlin.Float", PrimitiveKinds.FLOAT);

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        return decoder.decodeFloat();
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        float floatValue = ((Number) value).floatValue();
        encoder.encodeFloat(floatValue);
    }
}
