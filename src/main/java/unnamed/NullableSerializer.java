/*
 * Serializer that wraps another so the value may be null. Writing emits either a not-null mark
 * followed by the wrapped value, or a null. Reading checks for the mark first and returns null
 * when it is absent.
 */
package unnamed;

public final class NullableSerializer implements Serializer {
    public final Serializer elementSerializer;
    public final NullableDescriptor descriptor;

    public NullableSerializer(Serializer serializer) {
        this.elementSerializer = serializer;
        // The nullable descriptor is built once from the wrapped serializer's descriptor and
        // returned on every call.
        this.descriptor = new NullableDescriptor(serializer.getDescriptor());
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        if (decoder.decodeNotNullMark()) {
            return decoder.decodeSerializableValue(this.elementSerializer);
        }
        return null;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        if (obj != null) {
            // The mark must come before the value, because deserialize reads it first to decide
            // whether a value follows.
            encoder.encodeNotNullMark();
            encoder.encodeSerializableValue(this.elementSerializer, obj);
        } else {
            encoder.encodeNull();
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Subclasses never match, because the classes must be exactly equal; two wrappers are
        // equal when their wrapped serializers are.
        if (obj == null || NullableSerializer.class != obj.getClass()) {
            return false;
        }
        return Builders.isEqual(this.elementSerializer, ((NullableSerializer) obj).elementSerializer);
    }

    public final int hashCode() {
        return this.elementSerializer.hashCode();
    }
}
