/*
 * Returns the shared PointCodec instance as this type's serializer.
 */
package unnamed;

public final class SerializerCompanion {
    public final om1 serializer() {
        return PointCodec.INSTANCE;
    }
}
