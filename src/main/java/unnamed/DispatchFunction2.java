/*
 * A two-argument function that captures timing, content, modifier, ripple flag, a fallback
 * function, a color holder, two values and a slot, and on invoke forwards all of them with the
 * composer to one of two DispatchHelper methods. The variant byte picks the method: 0 calls
 * invokeFirst, any other value calls invokeSecond.
 */
package unnamed;

public final class DispatchFunction2 implements BinaryFunction {
    public final byte variant;
    public final TimingSpec timing;
    public final ComposableContent contextHolder;
    public final ModifierHolder sizeHolder;
    public final boolean touchRipple;
    public final BinaryFunction elseBranch;
    public final ColorHolder colorHolder;
    public final Object firstArg;
    public final Object secondArg;
    public final SlotSpec slot;

    public DispatchFunction2(TimingSpec timing, ComposableContent contextHolder, ModifierHolder sizeHolder, boolean touchRipple, BinaryFunction elseBranch, ColorHolder colorHolder, Object firstArg, Object secondArg, SlotSpec slot, int flags, byte variant) {
        this.variant = variant;
        this.timing = timing;
        this.contextHolder = contextHolder;
        this.sizeHolder = sizeHolder;
        this.touchRipple = touchRipple;
        this.elseBranch = elseBranch;
        this.colorHolder = colorHolder;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.slot = slot;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.variant;
        VoidResult unit = VoidResult.INSTANCE;
        // The captured values are cast per branch, so a variant 0 instance must hold a
        // PrimaryStyle and PrimaryLayout and any other variant an AlternateStyle and
        // AlternateLayout, or the cast throws ClassCastException.
        Object obj3 = this.secondArg;
        Object obj4 = this.firstArg;
        switch (b) {
            case 0: {
                PrimaryStyle style = (PrimaryStyle) obj4;
                PrimaryLayout layout = (PrimaryLayout) obj3;
                ComposerContext composer = (ComposerContext) obj;
                // The fixed value goes through IntUtils.changed and the result is passed as the
                // last argument; the other branch does the same with its own value.
                int changed = IntUtils.changed(24625);
                DispatchHelper.invokeFirst(this.timing, this.contextHolder, this.sizeHolder, this.touchRipple, this.elseBranch, this.colorHolder, style, layout, this.slot, composer, changed);
                return unit;
            }
            default: {
                AlternateStyle style = (AlternateStyle) obj4;
                AlternateLayout layout = (AlternateLayout) obj3;
                ComposerContext composer2 = (ComposerContext) obj;
                int changed = IntUtils.changed(12583303);
                DispatchHelper.invokeSecond(this.timing, this.contextHolder, this.sizeHolder, this.touchRipple, this.elseBranch, this.colorHolder, style, layout, this.slot, composer2, changed);
                return unit;
            }
        }
    }
}
