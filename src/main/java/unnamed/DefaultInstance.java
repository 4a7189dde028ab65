/*
 * A stateless InstanceKind subclass whose shared object is the INSTANCE field.
 */
package unnamed;

public final class DefaultInstance extends InstanceKind {
    public static final DefaultInstance INSTANCE = new DefaultInstance();
}
