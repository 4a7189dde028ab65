/*
 * Holds a touch listener and gesture handler, plus a GestureConfig scope built at construction
 * that refers back to this handler.
 */
package unnamed;

public final class TouchHandler implements Event {
    public final GestureConfig scope = new GestureConfig(this);
    public boolean attached;
    public GestureHandler gestureHandler;
    public TouchListener touchListener;

    /**
     * Returns the listener. When none is set, it reports an error naming onTouchEvent instead of
     * returning null.
     */
    public final Function1 getTouchListener() {
        TouchListener touchListener = this.touchListener;
        if (touchListener != null) {
            return touchListener;
        }
        Builders.error("onTouchEvent");
        throw null;
    }
}
