/*
 * Captures every argument of a list row so that ListRows.listRow can be called again later with
 * whatever composer is passed to invoke.
 */
package unnamed;

public final class DeferredComposable implements ContentCallback {
    public final Modifier modifier;
    public final ComposableContent title;
    public final TextStyle titleStyle;
    public final TextStyle subtitleStyle;
    public final ComposableContent leadingContent;
    public final ComposableContent trailingContent;
    public final float spacing;
    public final CoroutineContextLike shape;
    public final SixLongKey colors;
    public final int flags;
    public final int changedBits;

    public DeferredComposable(Modifier modifier, ComposableContent title, TextStyle titleStyle, TextStyle subtitleStyle, ComposableContent leadingContent, ComposableContent trailingContent, float spacing, CoroutineContextLike shape, SixLongKey colors, int flags, int changedBits) {
        this.modifier = modifier;
        this.title = title;
        this.titleStyle = titleStyle;
        this.subtitleStyle = subtitleStyle;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.spacing = spacing;
        this.shape = shape;
        this.colors = colors;
        this.flags = flags;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        UiComposer composerInstance = (UiComposer) composer;
        ((Integer) changedFlags).getClass();
        // The lowest bit is forced on in the stored flags before they are passed through
        // updateChangedFlags, while changedBits is passed through as captured. The call returns
        // Unit because the composable is run only for its effect on the composer.
        int stableChanged = ChangedFlagsKt.updateChangedFlags(flags | 1);
        int changedParam = ChangedFlagsKt.updateChangedFlags(changedBits);
        ListRows.listRow(modifier, title, titleStyle, subtitleStyle, leadingContent, trailingContent, spacing, shape, colors, composerInstance, stableChanged, changedParam);
        return Unit.INSTANCE;
    }
}
