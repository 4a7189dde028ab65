/*
 * Supplies one shared static key as the default value, whatever the owner node it holds.
 */
package unnamed;

public final class DefaultValueProvider extends ProviderBase implements DefaultValueSource {
    public static final ByohKey DEFAULT = new ByohKey((byte) 9);
    public final OwnerNode owner;

    public DefaultValueProvider(OwnerNode owner) {
        this.owner = owner;
    }

    @Override
    public final Object getDefault() {
        return DEFAULT;
    }
}
