/*
 * Stores the arguments of one text-rendering call so the call can be run again later. invoke takes
 * a Composer and an Integer, sets bit 1 in the stored change mask, and passes every stored value
 * to LifecycleScopes.renderText. It then returns Unit.
 */
package unnamed;

public final class ComposableInvoker implements ComposableLambda {
    public final String label;
    public final ModifierHolder style;
    public final MapState fontFamily;
    public final int fontStyle;
    public final boolean softWrap;
    public final int maxLines;
    public final boolean singleLine;
    public final int changed;
    public final short defaultFlags;

    public ComposableInvoker(String str, ModifierHolder textStyle, MapState fontFamily, int fontWeight, boolean z, int i, int i2, int i3, int i4) {
        this.label = str;
        this.style = textStyle;
        this.fontFamily = fontFamily;
        this.fontStyle = fontWeight;
        this.softWrap = z;
        this.maxLines = i;
        // Any nonzero int counts as true, and invoke turns it back into exactly 1 or 0.
        this.singleLine = i2 != 0;
        this.changed = i3;
        // The cast keeps only the low 16 bits, so 0x10001 is stored as 1.
        this.defaultFlags = (short) i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int updateChanged = IntUtils.updateChanged(this.changed | 1);
        String str = this.label;
        ModifierHolder modifierHolder = this.style;
        MapState mapState = this.fontFamily;
        LifecycleScopes.renderText(str, modifierHolder, mapState, this.fontStyle, this.softWrap, this.maxLines, this.singleLine ? 1 : 0, composer, updateChanged, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
