/*
 * Holds sixteen captured arguments so that a later two-argument call can run BundleUtils.decorate
 * with them. The constructor copies each argument into a final field, and invoke casts its first
 * argument to a Composer and passes every field back in the constructor's parameter order. The two
 * int fields are flag words that are adjusted on the way through, not sizes.
 */
package unnamed;

public final class ContentFunction implements Function2 {
    public final int width;
    public final int height;
    public final Function2 leading;
    public final ContentFunction2 transform;
    public final Function2 trailing;
    public final Function2 top;
    public final Function2 bottom;
    public final Function2 start;
    public final Function2 end;
    public final boolean clipToBounds;
    public final ShapeStyle shape;
    public final BorderStyle border;
    public final Function1 onClick;
    public final ComposableContent background;
    public final Function2 content;
    public final PaddingSpec insets;

    /**
     * Parameter names do not match field names: composableLambda goes to leading, content to
     * background, composableLambda9 to content, flags to width and flags1 to height. Check this
     * mapping before reordering arguments.
     */
    public ContentFunction(Function2 composableLambda,
                            ContentFunction2 function2,
                            Function2 composableLambda2,
                            Function2 composableLambda3,
                            Function2 composableLambda4,
                            Function2 composableLambda5,
                            Function2 composableLambda6,
                            boolean clip,
                            ShapeStyle shape, BorderStyle border,
                            Function1 onClick,
                            ComposableContent content,
                            Function2 composableLambda9,
                            PaddingSpec insets,
                            int flags,
                            int flags1) {
        width = flags;
        height = flags1;
        leading = composableLambda;
        transform = function2;
        trailing = composableLambda2;
        top = composableLambda3;
        bottom = composableLambda4;
        start = composableLambda5;
        end = composableLambda6;
        clipToBounds = clip;
        this.shape = shape;
        this.border = border;
        this.onClick = onClick;
        background = content;
        this.content = composableLambda9;
        this.insets = insets;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        Composer composer2 = composer;
        // Bit 0 of width is forced on before conversion, so a stored width of 0 is sent as
        // updateChangedFlags(1). height is converted unchanged.
        BundleUtils.decorate(leading, transform, trailing, top, bottom, start,
                end, clipToBounds, shape, border, onClick, background,
                content, insets, composer2, IntUtils.updateChangedFlags(width | 1),
                IntUtils.updateChangedFlags(height));

        // The call is run only for its effect, so the result is always Unit.a.
        return Unit.a;
    }
}
