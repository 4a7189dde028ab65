/*
 * Holds the arguments of one ContentRenderer.render call so the composer can replay it, passing
 * the stored values together with the composer it supplies.
 */
package unnamed;

public final class ContentLambda6 implements ComposableLambda {
    public final boolean enabled;
    public final Function1 onCheckedChange;
    public final ModifierHolder state;
    public final boolean useOutline;
    public final PanelConfig switchColors;
    /**
     * Change flags from the first call; each replay sends them with the lowest bit set.
     */
    public final int changed;

    public ContentLambda6(boolean enabled, Function1 onCheckedChange, ModifierHolder toggleableState, boolean useOutline, PanelConfig panelConfig, int changed) {
        this.enabled = enabled;
        this.onCheckedChange = onCheckedChange;
        this.state = toggleableState;
        this.useOutline = useOutline;
        this.switchColors = panelConfig;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The incoming flag argument is only cast to Integer. The stored flags, with bit 1 forced
        // on and passed through IntUtils.updateChangedFlags, are sent instead.
        ContentRenderer.render(this.enabled, this.onCheckedChange, this.state, this.useOutline, this.switchColors, composer, IntUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
