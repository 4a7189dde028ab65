package unnamed;

/**
 * Singleton JsonPrimitive whose annotation names JsonPrimitiveSerializer, and whose serializer()
 * returns that serializer's INSTANCE.
 */
@SerializableWith(with = JsonPrimitiveSerializer.class)
public final class SerializerHolder extends JsonPrimitive {
    public static final SerializerHolder INSTANCE = new SerializerHolder();

    public final Serializer serializer() {
        return JsonPrimitiveSerializer.INSTANCE;
    }
}
