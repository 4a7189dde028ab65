/*
 * Serializes int arrays element by element through a shared int element serializer. Reading
 * appends each element to a growable IntArrayBuilder made by createBuilder, and writing emits one
 * int per index up to a given size.
 */
package unnamed;

public final class IntArraySerializer extends SerializerBase {
    public static final IntArraySerializer INSTANCE = new IntArraySerializer(Serializers.INT);

    public IntArraySerializer(Serializer serializer) {
        super(serializer);
    }

    @Override
    public final int sizeOf(Object o) {
        // Reports the full array length, so an empty array has size 0.
        return ((IntArrayValue) o).values.length;
    }

    @Override
    public final void read(FieldReader reader, int index, Object o) {
        IntArrayBuilder builder = (IntArrayBuilder) o;

        int value = reader.readReference(this.field, index).intValue();

        // Counter.increment runs on the builder before the element is stored at index size and
        // size goes up by one.
        Counter.increment(builder);
        int i = builder.size;
        builder.size = i + 1;
        builder.values[i] = value;
    }

    @Override
    public final Counter createBuilder() {
        // The builder starts with room for 10 ints and a size of 0.
        int[] values = new int[10];
        IntArrayBuilder intArrayBuilder = new IntArrayBuilder();
        intArrayBuilder.values = values;
        intArrayBuilder.size = 0;
        return intArrayBuilder;
    }

    @Override
    public final void write(FieldWriter writer, Object any, int size) {
        int[] values = ((IntArrayValue) any).values;

        // Reads values[0..size-1], so a size larger than the array throws
        // ArrayIndexOutOfBoundsException.
        for (int index = 0; index < size; index++) {
            int value = values[index];
            writer.getWriter(this.field, index).writeInt(value);
        }
    }
}
