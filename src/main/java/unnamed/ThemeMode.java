/*
 * Light and dark themes, sharing one TypefaceFactory built with kind 28.
 */
package unnamed;

public enum ThemeMode implements LanguageTag {
    LIGHT,
    DARK;

    public static final TypefaceFactory FACTORY = new TypefaceFactory((byte) 28);

    ThemeMode() {
    }
}
