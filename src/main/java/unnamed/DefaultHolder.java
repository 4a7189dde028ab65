/*
 * Exposes one shared DefaultHolder instance as a member-less HolderType.
 */
package unnamed;

public final class DefaultHolder implements HolderType {
    public static final DefaultHolder INSTANCE = new DefaultHolder();
}
