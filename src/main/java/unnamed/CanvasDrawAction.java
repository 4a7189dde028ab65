/*
 * Callback that, given a tu2 scope, calls tu2.l twice. The first call uses the start anchor at
 * (startX, startY); the second uses the end anchor at endX, with the y value taken from the style.
 */
package unnamed;

public final class CanvasDrawAction implements h41 {
    public final uu2 startAnchor;
    public final int startX;
    public final int startY;
    public final uu2 endAnchor;
    public final int endX;
    public final q43 style;

    public CanvasDrawAction(uu2 startAnchor, int startX, int startY, uu2 endAnchor, int endX, q43 style) {
        this.startAnchor = startAnchor;
        this.startX = startX;
        this.startY = startY;
        this.endAnchor = endAnchor;
        this.endX = endX;
        this.style = style;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        tu2 scope = (tu2) scopeArg;
        tu2.l(scope, startAnchor, startX, startY);

        // The second point's y is read from style.f when the callback is invoked, since no
        // separate end y is stored.
        int centerY = style.f;
        tu2.l(scope, endAnchor, endX, centerY);

        return b94.a;
    }
}
