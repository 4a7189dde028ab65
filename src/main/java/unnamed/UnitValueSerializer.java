/*
 * Serializer for the unit value that leaves the wire format and the schema to a Descriptor
 * delegate.
 */
package unnamed;

public final class UnitValueSerializer implements ValueSerializer {
    public static final UnitValueSerializer INSTANCE = new UnitValueSerializer();
    public final Descriptor delegate = new Descriptor();

    @Override
    public final void write(OutputWriter writer, Object obj) {
        UnitValue unit = (UnitValue) obj;
        this.delegate.write(writer, unit);
    }

    @Override
    public final Schema getSchema() {
        return this.delegate.getSchema();
    }

    @Override
    public final Object read(InputReader reader) {
        // The delegate consumes the encoded input and its result is discarded, since the shared
        // unit instance is returned instead.
        this.delegate.read(reader);
        return UnitValue.INSTANCE;
    }
}
