/*
 * Composable lambda that calls one of two overlay composables again with the arguments it
 * captured. Kind 0, set by the second constructor, calls OverlayHost.show, and kind 1 calls
 * PermissionCheck.show. The untyped options, first and second slots hold different types for each
 * kind and are cast back in invoke. changed holds the caller's change flags, which are passed on
 * after IntUtils.updateChangedFlags(changed | 1).
 */
package unnamed;

public final class OverlayEffect extends LambdaBase implements ComposableLambda {
    public final byte kind;
    public final OverlayState state;
    public final Function1 callback;
    public final ModifierHolder route;
    public final Object options;
    public final Object first;
    public final Object second;
    public final ComposableContent third;
    /**
     * Change flags captured from the original call; invoke forces bit 0 on before passing them on.
     */
    public final int changed;

    /**
     * Kind 1: options holds a LayoutHolder, first a ThemeSpec and second a ComposableLambda.
     */
    public OverlayEffect(OverlayState overlayState, Function1 function1, ModifierHolder modifierHolder, LayoutHolder layoutHolder, ThemeSpec themeSpec, ComposableLambda composableLambda, ComposableContent composableContent, int n) {
        super(2);
        this.kind = 1;
        this.state = overlayState;
        this.callback = function1;
        this.route = modifierHolder;
        this.options = layoutHolder;
        this.first = themeSpec;
        this.second = composableLambda;
        this.third = composableContent;
        this.changed = n;
    }

    /**
     * Kind 0: options and first hold Function1 callbacks and second holds the ComposeCallback, so
     * their casts in invoke must follow this mapping.
     */
    public OverlayEffect(OverlayState overlayState, ModifierHolder modifierHolder, Function1 function1, ComposeCallback composeCallback, Function1 function12, Function1 function13, ComposableContent composableContent, int n) {
        super(2);
        this.kind = 0;
        this.state = overlayState;
        this.route = modifierHolder;
        this.callback = function1;
        this.second = composeCallback;
        this.options = function12;
        this.first = function13;
        this.third = composableContent;
        this.changed = n;
    }

    /**
     * The second argument is unboxed but otherwise unused; the composer is passed through to the
     * target call.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        byte by = this.kind;
        Unit unit = Unit.INSTANCE;
        int n = this.changed;
        Object object3 = this.second;
        Object object4 = this.first;
        Object object5 = this.options;
        switch (by) {
            case 0: {
                Composer composer = (Composer) object;
                ((Number) object2).intValue();
                ComposeCallback composeCallback = (ComposeCallback) object3;
                Function1 function1 = (Function1) object5;
                Function1 function12 = (Function1) object4;
                int n2 = IntUtils.updateChangedFlags(n | 1);
                OverlayHost.show(this.state, this.route, this.callback, composeCallback, function1, function12, this.third, composer, n2);
                return unit;
            }
            default: {
                Composer composer = (Composer) object;
                ((Number) object2).intValue();
                LayoutHolder layoutHolder = (LayoutHolder) object5;
                ThemeSpec themeSpec = (ThemeSpec) object4;
                ComposableLambda composableLambda = (ComposableLambda) object3;
                int n2 = IntUtils.updateChangedFlags(n | 1);
                // Argument order differs from OverlayHost.show: here the callback comes before the
                // route.
                PermissionCheck.show(this.state, this.callback, this.route, layoutHolder, themeSpec, composableLambda, this.third, composer, n2);
                return unit;
            }
        }
    }
}
