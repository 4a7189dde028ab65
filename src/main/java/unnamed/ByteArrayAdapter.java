/*
 * Adapts primitive byte arrays to a generic element serializer by reporting the size, appending
 * elements into a growable builder and writing each element by index.
 */
package unnamed;

public final class ByteArrayAdapter extends ElementAdapter {
    public static final ByteArrayAdapter INSTANCE = new ByteArrayAdapter(ByteTypes.BYTE);

    @Override // unnamed.ElementAdapter
    public final int getSize(Object obj) {
        // The size is the full length of the held array.
        return ((ByteArrayHolder) obj).bytes.length;
    }

    @Override // unnamed.ElementAdapter
    public final void putElement(FieldReader fieldReader, int i, Object obj) {
        ByteArrayBuilder builder = (ByteArrayBuilder) obj;
        // Reads the byte at index i through this adapter's descriptor, then appends it at the
        // builder's current position.
        byte value = fieldReader.readReference(this.descriptor, i).asByte();
        // Capacity is ensured before the write so that the position++ store stays inside the
        // buffer.
        Counter.ensureCapacity(builder);
        builder.buffer[builder.position++] = value;
    }

    @Override // unnamed.ElementAdapter
    public final Counter createBuilder() {
        // Builders start with room for 10 bytes and grow through ensureCapacity as elements are
        // appended.
        byte[] buffer = new byte[10];
        ByteArrayBuilder builder = new ByteArrayBuilder();
        builder.buffer = buffer;
        builder.position = 0;
        return builder;
    }

    @Override // unnamed.ElementAdapter
    public final void writeElements(ObjectWriter objectWriter, Object obj, int i) {
        byte[] bArr = ((ByteArrayHolder) obj).bytes;
        for (int i2 = 0; i2 < i; i2++) {
            objectWriter.writeField(this.descriptor, i2).writeByte(bArr[i2]);
        }
    }

    public ByteArrayAdapter(ElementSerializer elementSerializer) {
        super(elementSerializer);
    }
}
