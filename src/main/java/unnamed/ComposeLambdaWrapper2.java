/*
 * Holds the arguments for one ContentLayouts.layout call and replays that call when invoked as a
 * two-argument function. The layout can therefore run again with the same content, modifier, three
 * slot functions, surface style and five colors.
 */
package unnamed;

public final class ComposeLambdaWrapper2 implements Function2 {

    /**
     * All fields are final, so every invoke passes the same values.
     */
    public final ComposableBlock content;
    public final Modifier modifier;
    public final Function2 firstSlot;
    public final Function2 secondSlot;
    public final Function2 thirdSlot;
    public final SurfaceStyle style;
    public final long firstColor;
    public final long secondColor;
    public final long thirdColor;
    public final long fourthColor;
    public final long fifthColor;

    public ComposeLambdaWrapper2(ComposableBlock content, Modifier modifier, Function2 firstSlot, Function2 secondSlot, Function2 thirdSlot, SurfaceStyle style, long firstColor, long secondColor, long thirdColor, long fourthColor, long fifthColor, int changed) {
        super();
        this.content = content;
        this.modifier = modifier;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.thirdSlot = thirdSlot;
        this.style = style;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.thirdColor = thirdColor;
        this.fourthColor = fourthColor;
        this.fifthColor = fifthColor;
        return;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The flags passed to layout come from IntUtils.updateFlags(7) on every call, not from
        // changedArg.
        int flags = IntUtils.updateFlags(7);
        ContentLayouts.layout(content, modifier, firstSlot, secondSlot, thirdSlot, style, firstColor, secondColor, thirdColor, fourthColor, fifthColor, composer, flags);
        return Unit.INSTANCE;
    }
}
