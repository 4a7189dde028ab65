/*
 * Singleton Spacing with no members of its own, shared through INSTANCE.
 */
package unnamed;

public final class DefaultSpacing extends Spacing {
    public static final DefaultSpacing INSTANCE = new DefaultSpacing();
}
