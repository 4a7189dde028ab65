/*
 * Captures every argument for one ContentRenderer.render call and replays them each time it is
 * invoked with a Composer. This lets that rendering be passed around as a two-argument
 * ComposableLambda.
 */
package unnamed;

public final class ContentLambda7 implements ComposableLambda {
    public final ComposableContent content;
    public final MapState mapState;
    public final long primaryColor;
    public final ComposableLambda enter;
    public final ComposableLambda exit;
    public final ComposableLambda overlay;
    public final long secondaryColor;
    public final long tertiaryColor;
    public final float elevation;
    public final Transform transform;

    public ContentLambda7(ComposableContent composableContent, MapState mapState, long primaryColor, ComposableLambda enter, ComposableLambda exit, ComposableLambda overlay, long secondaryColor, long tertiaryColor, float elevation, Transform transform, int mask) {
        this.content = composableContent;
        this.mapState = mapState;
        this.primaryColor = primaryColor;
        this.enter = enter;
        this.exit = exit;
        this.overlay = overlay;
        this.secondaryColor = secondaryColor;
        this.tertiaryColor = tertiaryColor;
        this.elevation = elevation;
        this.transform = transform;
    }

    @Override // unnamed.ComposableLambda
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The changed flags come from the constant 1, not from the second argument, so render gets
        // flags built the same way on every call.
        int computeChangedFlags = IntUtils.computeChangedFlags(1);
        ContentRenderer.render(this.content, this.mapState, this.primaryColor, this.enter, this.exit, this.overlay, this.secondaryColor, this.tertiaryColor, this.elevation, this.transform, composer, computeChangedFlags);
        // Returns Unit because the call is made for its rendering effect, not for a value.
        return Unit.INSTANCE;
    }
}
