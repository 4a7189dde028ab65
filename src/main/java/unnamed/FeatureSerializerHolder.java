/*
 * Exposes the shared HeldSerializer instance through a single instance accessor.
 */
package unnamed;

public final class FeatureSerializerHolder {

    public final Serializer serializer() {
        return HeldSerializer.INSTANCE;
    }
}
