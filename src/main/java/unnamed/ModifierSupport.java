/*
 * Modifier helpers: wrapModifier chains a WrappedModifier onto a given modifier, and sanitizeSize
 * replaces NaN dimensions in a packed size with zero.
 */
package unnamed;

public abstract class ModifierSupport {
    public static final StyleConfig defaultStyle = new StyleConfig(3, null, (byte) 0);
    public static final StyleConfig secondaryStyle = new StyleConfig(3, null, (byte) 1);

    /**
     * Mask values 8 and 128 in i reset insets to null and z3 to false, and the style passed on is
     * always defaultStyle.
     */
    public static Modifier wrapModifier(Modifier modifier, Shape shape, Orientation orientation, boolean z, Insets insets, boolean z2, ContentFunction2 contentFunction2, boolean z3, int i) {
        if ((i & 8) != 0) {
            insets = null;
        }
        if ((i & 128) != 0) {
            z3 = false;
        }
        return modifier.then(new WrappedModifier(shape, orientation, z, insets, z2, defaultStyle, contentFunction2, z3));
    }

    /**
     * For example, a width of NaN and a height of 5 give a size of 0 by 5.
     */
    public static final long sanitizeSize(long j) {
        float widthOf = !Float.isNaN(SizeAccess.widthOf(j)) ? SizeAccess.widthOf(j) : 0.0f;
        float f = 0.0f;
        if (!Float.isNaN(SizeAccess.heightOf(j))) {
            f = SizeAccess.heightOf(j);
        }
        return SizeFactory.create(widthOf, f);
    }
}
