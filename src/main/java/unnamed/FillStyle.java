/*
 * Singleton TextStyle with no members of its own, shared through INSTANCE.
 */
package unnamed;

public final class FillStyle extends TextStyle {
    public static final FillStyle INSTANCE = new FillStyle();
}
