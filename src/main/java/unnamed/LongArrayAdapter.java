/*
 * Serializer adapter for long[] arrays: reading fills a growable builder element by element and
 * writing encodes the first n elements, each under its index.
 */
package unnamed;

public final class LongArrayAdapter extends ArraySerializerBase {
    public static final LongArrayAdapter LONG_ARRAY_ADAPTER = new LongArrayAdapter(LongSerializer.INSTANCE);

    public LongArrayAdapter(Serializer serializer) {
        super(serializer);
    }

    @Override
    public final int sizeOf(Object obj) {
        long[] array = (long[]) obj;
        array.getClass();
        return array.length;
    }

    @Override
    public final void readElement(FieldReader fieldReader, int i, Object obj) {
        LongArrayBuilder builder = (LongArrayBuilder) obj;
        builder.getClass();
        // Decodes the element at index i from the reader.
        long value = fieldReader.decodeLong(this.descriptor, i);
        // The counter update runs before the store, and the position then advances by one, from 0
        // to 1 on the first element.
        Counter.increment(builder);
        long[] array = builder.buffer;
        int i2 = builder.position;
        builder.position = i2 + 1;
        array[i2] = value;
    }

    @Override
    public final Counter newBuilder() {
        // Each new builder starts with a 10-slot buffer at position 0.
        long[] array = new long[10];
        LongArrayBuilder builder = new LongArrayBuilder();
        builder.buffer = array;
        builder.position = 0;
        return builder;
    }

    @Override
    public final void writeElements(ElementEncoder encoder, Object obj, int i) {
        long[] array = (long[]) obj;
        encoder.getClass();
        array.getClass();
        for (int i2 = 0; i2 < i; i2++) {
            long j = array[i2];
            // Every element is preceded by its index, so element i2 is written as index then long
            // value.
            encoder.encodeElement(this.descriptor, i2);
            encoder.encodeLong(j);
        }
    }
}
