/*
 * Wraps two composable calls behind one two-argument lambda, with a kind byte set by the chosen
 * constructor selecting which call invoke makes. Each constructor fixes the kind and the three
 * captured values, and invoke casts them back to the types that kind expects.
 */
package unnamed;

public final class ActionLambda2 implements ComposableLambda {
    /**
     * Set only by the constructors: 1 from the ValueSource constructor, 0 from the ModifierHolder
     * constructor; invoke sends any value other than 0 to the ThreeSlots branch.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final LambdaBase third;
    public final byte flags;

    public ActionLambda2(ValueSource first, ValueSource second, ValueSource third, int flags) {
        this.kind = (byte) 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = (byte) flags;
    }

    @Override // unnamed.ComposableLambda
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0:
                ComposeContext composer = (ComposeContext) p0;
                ((Integer) p1).intValue();
                // The kind-0 branch passes a constant 1 to updateChangedFlags and hands the stored
                // flags on as a separate last argument; the changed value given to its constructor
                // is never stored.
                ButtonComponents.ButtonDefault((ModifierHolder) this.first, (ContextMenuColors) this.second, (SingleArgLambda) this.third, composer, IntUtils.updateChangedFlags(1), this.flags);
                return UnitValue.INSTANCE;
            default:
                ComposeContext composer2 = (ComposeContext) p0;
                ((Integer) p1).intValue();
                // Here the stored flags are merged with bit 1 and go through updateChangedFlags
                // instead of being passed as their own argument.
                SlotComposables.ThreeSlots((ValueSource) this.first, (ValueSource) this.second, (ValueSource) this.third, composer2, IntUtils.updateChangedFlags(this.flags | 1));
                return UnitValue.INSTANCE;
        }
    }

    public ActionLambda2(ModifierHolder modifierHolder, ContextMenuColors contextMenuColors, SingleArgLambda lambda, int changed, int flags) {
        this.kind = (byte) 0;
        this.first = modifierHolder;
        this.second = contextMenuColors;
        this.third = lambda;
        this.flags = (byte) flags;
    }
}
