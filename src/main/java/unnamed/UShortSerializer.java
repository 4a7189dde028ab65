/*
 * Serializes UnsignedShort values as an inline short under a descriptor named "kotlin.UShort",
 * built over ShortValueSerializer. decode reads a short through decodeInline and wraps it. encode
 * takes the wrapper's data field and writes it through encodeInline. The short's 16 bits pass
 * through unchanged in both directions.
 */
package unnamed;

public final class UShortSerializer implements Serializer {

    public static final UShortSerializer INSTANCE;

    public static final InlineValueDescriptor descriptor;

    static {
        INSTANCE = new UShortSerializer();
        descriptor = ActionButtonKt.inlineDescriptor(
                ShortValueSerializer.INSTANCE,
                "kotlin.UShort"
        );
    }

    @Override
    public final ValueDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object decode(ValueDecoder decoder) {
        // getClass() makes a null decoder throw NullPointerException.
        decoder.getClass();
        short value = decoder.decodeInline(descriptor).decodeShort();
        return new UnsignedShort(value);
    }

    @Override
    public final void encode(ValueEncoder encoder, Object value) {
        // The value must be an UnsignedShort; this cast happens before the encoder's null check.
        short value1 = ((UnsignedShort) value).data;
        encoder.getClass();
        encoder.encodeInline(descriptor).encodeShort(value1);
    }
}
