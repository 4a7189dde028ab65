/*
 * Defers a LifecycleScopes.Content call by capturing all of its arguments, then replaying them
 * when the composer invokes the lambda. All three kind values make the same call with the same
 * arguments, so the kind does not change the result.
 */
package unnamed;

import java.util.Set;

public final class ContentLambda2 implements ComposableLambda {
    public final StateColors colors;
    public final Set items;
    public final ActionHandler actionHandler;
    public final BaseConstraint constraint;
    public final ModifierHolder modifierHolder;
    public final ShapeHolder shapeHolder;
    public final boolean enabled;
    /**
     * The caller's changed flags; invoke merges them with bit 1 before passing them through
     * updateChangedFlags.
     */
    public final int changed;
    /**
     * Chosen by the caller; kinds 0, 1 and anything else all reach an identical Content call.
     */
    public final byte kind;

    public ContentLambda2(StateColors colors, Set items, ActionHandler actionHandler, BaseConstraint baseConstraint, ModifierHolder modifierHolder, ShapeHolder shapeHolder, boolean enabled, int changed, byte b) {
        this.kind = b;
        this.colors = colors;
        this.items = items;
        this.actionHandler = actionHandler;
        this.constraint = baseConstraint;
        this.modifierHolder = modifierHolder;
        this.shapeHolder = shapeHolder;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override // unnamed.ComposableLambda
    public final Object invoke(Object p0, Object p1) {
        // The Integer argument is unboxed and ignored; only the captured changed value feeds the
        // flags.
        switch (this.kind) {
            case 0:
                ComposeContext composer = (ComposeContext) p0;
                ((Integer) p1).intValue();
                // The composer comes from p0, and every other argument is the value captured at
                // construction.
                LifecycleScopes.Content(this.colors, this.items, this.actionHandler, this.constraint, this.modifierHolder, this.shapeHolder, this.enabled, composer, IntUtils.updateChangedFlags(this.changed | 1));
                return UnitValue.INSTANCE;
            case 1:
                ComposeContext composer2 = (ComposeContext) p0;
                ((Integer) p1).intValue();
                LifecycleScopes.Content(this.colors, this.items, this.actionHandler, this.constraint, this.modifierHolder, this.shapeHolder, this.enabled, composer2, IntUtils.updateChangedFlags(this.changed | 1));
                return UnitValue.INSTANCE;
            default:
                ComposeContext composer3 = (ComposeContext) p0;
                ((Integer) p1).intValue();
                LifecycleScopes.Content(this.colors, this.items, this.actionHandler, this.constraint, this.modifierHolder, this.shapeHolder, this.enabled, composer3, IntUtils.updateChangedFlags(this.changed | 1));
                return UnitValue.INSTANCE;
        }
    }
}
