/*
 * Composable content that checks the change flags first. When composing, it builds a slot from
 * trailing and overlay and passes that slot to SurfaceLayout.draw together with header, body,
 * footer, frame shape and the four color values. Otherwise it calls skipGroup.
 */
package unnamed;

public final class ElevatedSurfaceContent implements TwoArgFunction {
    public final ColorHolder frameShape;
    public final TwoArgFunction header;
    public final TwoArgFunction body;
    public final TwoArgFunction footer;
    public final long color;
    public final long tint;
    public final long background;
    public final long borderColor;
    public final TwoArgFunction trailing;
    public final ComposableContent overlay;

    public ElevatedSurfaceContent(TwoArgFunction composableLambda, TwoArgFunction composableLambda2, TwoArgFunction composableLambda3, ColorHolder colorHolder, long j, long j2, long j3, long j4, TwoArgFunction composableLambda4, ComposableContent composableLambda5) {
        this.header = composableLambda;
        this.body = composableLambda2;
        this.footer = composableLambda3;
        this.frameShape = colorHolder;
        this.color = j;
        this.tint = j2;
        this.background = j3;
        this.borderColor = j4;
        this.trailing = composableLambda4;
        this.overlay = composableLambda5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        int intValue = ((Number) obj2).intValue();
        // The second argument is false only when the low two bits of the flags are 2. For example,
        // flags 2 give false, while 0, 1 or 3 give true.
        if (composer.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
            ComposableContent content = ComposableFactory.create(1367541877, new SlotContent(this.trailing, this.overlay, (byte) 1), composer);
            // One color is resolved from the theme on every composition through
            // ThemeColors.resolve, and is not stored in a field.
            SurfaceLayout.draw(content, null, this.header, this.body, this.footer, this.frameShape, this.color, ThemeColors.resolve(LifecycleScopes.defaultToken, composer), this.tint, this.background, this.borderColor, composer, 6);
        } else {
            composer.skipGroup();
        }
        return UnitValue.INSTANCE;
    }
}
