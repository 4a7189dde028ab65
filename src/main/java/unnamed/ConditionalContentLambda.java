/*
 * Holds the state captured for one block of composable content and replays it on each
 * recomposition. When invoked with a Composer and its change flags, it either wraps all of the
 * captured values into a freshly keyed composable lambda and passes that lambda to the stored
 * content, or it skips the whole group. The object itself has no mutable state; every field is
 * final and is copied unchanged from the constructor.
 */
package unnamed;

public final class ConditionalContentLambda implements TwoArgFunction {

    public final ComposableContent composer;

    public final MapState mapState;

    public final ContentState contentState;

    public final boolean isEnabled;

    public final int pageIndex;

    public final boolean isVisible;

    public final FilterState filter;

    public final StyleConfig styleConfig;

    public final ModifierScope modifierScope;

    public final ModifierHolder colorA;

    public final ModifierHolder colorB;

    public final ModifierHolder colorC;

    public final ModifierHolder colorD;

    public final SheetModel sheetState;

    public final ControllerModel insets;

    public final boolean hasBorder;

    public final boolean hasShadow;

    public final ThemeHolder theme;

    public final Context2 context;

    public final Function1 onAction;

    public final DataHolder dataHolder;

    public final ExtraState extraState;

    /**
     * isEnabled arrives as an int. Any nonzero value means true: 1 or -1 give true, and only 0
     * gives false.
     */
    public ConditionalContentLambda(ComposableContent composer, MapState mapState, ContentState contentState, int isEnabled, int pageIndex, boolean isVisible, FilterState filterState, StyleConfig styleConfig, ModifierScope modifierScope, ModifierHolder colorA, ModifierHolder colorB, ModifierHolder colorC, ModifierHolder colorD, SheetModel sheetState, ControllerModel insets, boolean hasBorder, boolean hasShadow, ThemeHolder theme, Context2 context, Function1 onAction, DataHolder dataHolder, ExtraState extraState) {
        this.composer = composer;
        this.mapState = mapState;
        this.contentState = contentState;
        this.isEnabled = isEnabled != 0;
        this.pageIndex = pageIndex;
        this.isVisible = isVisible;
        this.filter = filterState;
        this.styleConfig = styleConfig;
        this.modifierScope = modifierScope;
        this.colorA = colorA;
        this.colorB = colorB;
        this.colorC = colorC;
        this.colorD = colorD;
        this.sheetState = sheetState;
        this.insets = insets;
        this.hasBorder = hasBorder;
        this.hasShadow = hasShadow;
        this.theme = theme;
        this.context = context;
        this.onAction = onAction;
        this.dataHolder = dataHolder;
        this.extraState = extraState;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer $composer = (Composer) o;
        int $changed = (Integer) o1;
        // The body runs unless the two lowest change bits equal 2 (binary 10), which is the
        // pattern that allows skipping. Bit 0 is passed separately to shouldExecute.
        if ($composer.shouldExecute(1 & $changed, ($changed & 3) != 2)) {
            // The fixed key ties this lambda to the same slot on every recomposition. isEnabled is
            // turned back into 1 or 0 because the argument holder takes an int in that position,
            // as the constructor does.
            ComposableContent content = ComposableFactory.composableLambda(
                    -44346382,
                    new ComposableContentArgs(
                            this.mapState,
                            this.contentState,
                            this.isEnabled ? 1 : 0,
                            this.pageIndex,
                            this.isVisible,
                            this.filter,
                            this.styleConfig,
                            this.modifierScope,
                            this.colorA,
                            this.colorB,
                            this.colorC,
                            this.colorD,
                            this.sheetState,
                            this.insets,
                            this.hasBorder,
                            this.hasShadow,
                            this.theme,
                            this.context,
                            this.onAction,
                            this.dataHolder,
                            this.extraState
                    ),
                    $composer
            );
            // The stored content receives the new lambda and the same Composer, with the constant
            // change flags 6 rather than the incoming ones.
            this.composer.call(content, $composer, 6);
        } else {
            // When the body is skipped, skipToGroupEnd keeps the Composer's group position in step
            // with the previous composition.
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
