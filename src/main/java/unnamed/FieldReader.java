/*
 * Reads typed fields by index, taking a MessageInput for booleans, bytes, chars, ints, shorts and
 * references, and a Descriptor for doubles, floats, longs and strings. Serializer-based reads also
 * receive the previously read value. The interface also exposes the schema module, a
 * per-descriptor size and a reset.
 */
package unnamed;

public interface FieldReader {
    boolean readBoolean(MessageInput input, int index);

    byte readByte(MessageInput input, int index);

    char readChar(MessageInput input, int index);

    double readDouble(Descriptor descriptor, int index);

    float readFloat(Descriptor descriptor, int index);

    int readInt(MessageInput input, int index);

    long readLong(Descriptor descriptor, int index);

    Reference readReference(MessageInput input, int index);

    Object readValue(Descriptor descriptor, int index, Serializer serializer, Object previous);

    short readShort(MessageInput input, int index);

    String readString(Descriptor descriptor, int index);

    SchemaModule getSchema();

    int getSize(Descriptor descriptor);

    void reset(Descriptor descriptor);

    Object readValueOrDefault(Descriptor descriptor, int index, Serializer serializer, Object previous);
}
