/*
 * Read-side property delegate: it returns a value given the owning object and the property's
 * metadata.
 */
package unnamed;

public interface ValueDelegate {
    public abstract Object getValue(Object thisRef, PropertyMeta property);
}
