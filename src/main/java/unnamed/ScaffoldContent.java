/*
 * Provides one of two composable bodies for a scaffold, chosen by which constructor set the kind.
 * Kind 0 renders the scaffold layout from the state's layout state inside a replaceable group,
 * unless the change flags allow skipping. Kind 1 delegates straight to the state's draw method
 * with fixed changed flags.
 */
package unnamed;

public final class ScaffoldContent implements unnamed.ComposableLambda {
    public final byte kind;
    public final OwnerView owner;
    public final ScaffoldState state;
    public final ComposableContent content;

    public ScaffoldContent(OwnerView ownerView, ScaffoldState scaffoldState, ComposableContent composableContent) {
        this.kind = (byte) 0;
        this.owner = ownerView;
        this.state = scaffoldState;
        this.content = composableContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        ComposableContent composableContent = this.content;
        OwnerView ownerView = this.owner;
        ScaffoldState scaffoldState = this.state;
        Composer composer = (Composer) obj;
        Integer changed = (Integer) obj2;
        // obj2 is cast to Integer before the switch, so both kinds require it to be an Integer.
        switch (this.kind) {
            case 0:
                int intValue = changed;
                // Flags with low bits 2, such as 2 or 6, give a false second argument, so the
                // group may be skipped.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The group start and end must stay paired around render; the key is a fixed
                    // constant.
                    composer.startReplaceableGroup(866651995);
                    ScaffoldLayout.render(ownerView, scaffoldState.layoutState, composableContent, composer, 0);
                    composer.endReplaceableGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                changed.getClass();
                // Kind 1 ignores the incoming flag value beyond its null check and always passes
                // flags built from 1.
                scaffoldState.draw(ownerView, composableContent, composer, IntUtils.toChangedFlags(1));
                return unit;
        }
    }

    /**
     * This constructor selects kind 1; its trailing int is not stored.
     */
    public ScaffoldContent(ScaffoldState scaffoldState, OwnerView ownerView, ComposableContent composableContent, int i) {
        this.kind = (byte) 1;
        this.state = scaffoldState;
        this.owner = ownerView;
        this.content = composableContent;
    }
}
