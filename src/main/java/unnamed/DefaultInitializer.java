/*
 * Base initializer of kind 0; the defaultValue argument is not stored.
 */
package unnamed;

public final class DefaultInitializer extends InitializerBase {
    public DefaultInitializer(Object defaultValue) {
        super((byte) 0);
    }
}
