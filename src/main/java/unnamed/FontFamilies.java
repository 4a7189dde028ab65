/*
 * Shared font family constants: a base resolver plus sans-serif and monospace families, each
 * paired with a display name.
 */
package unnamed;

public abstract class FontFamilies {
    public static final BaseFontFamily fontFamilyResolver = new BaseFontFamily();
    public static final NamedFontFamily sansSerif = new NamedFontFamily("sans-serif", "FontFamily.SansSerif");
    public static final NamedFontFamily monospace = new NamedFontFamily("monospace", "FontFamily.Monospace");
}
