/*
 * Serializes a position as a plain array of doubles, reusing the double-array format's codec and
 * its descriptor.
 */
package unnamed;

public final class PositionTypeAdapter implements Serializer {
    public static final PositionTypeAdapter INSTANCE = new PositionTypeAdapter();

    public static final DoubleArrayFormat coordinatesCodec;
    public static final SerialDescriptor type;

    @Override
    public final void encode(EncodeOutput encoder, Object obj) {
        LatLng value = (LatLng) obj;
        // Writes the coordinates array unchanged, with no length check on encode.
        coordinatesCodec.encode(encoder, value.coordinates);
    }

    @Override
    public final Object decode(DecodeInput decoder) {
        double[] coordinates = (double[]) coordinatesCodec.decodeArray(decoder);
        // Arrays shorter than two are rejected; longer ones are kept whole. For example, [1.0]
        // throws, and [1, 2, 3] becomes a three-element LatLng.
        if (coordinates.length < 2) {
            throw new IllegalArgumentBase("Position data requires at least two elements [longitude, latitude]. Found array of size: " + coordinates.length);
        }
        return new LatLng(coordinates);
    }

    @Override
    public final SerialDescriptor getType() {
        return type;
    }

    static {
        DoubleArrayFormat doubleArrayFormat = DoubleArrayFormat.INSTANCE;
        coordinatesCodec = doubleArrayFormat;
        type = doubleArrayFormat.descriptor;
    }
}
