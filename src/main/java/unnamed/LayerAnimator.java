/*
 * Captures a pointer change together with a pressure value and a pressed flag, copying the
 * change's uptime and keeping a reference to the change; a null change throws at getClass.
 */
package unnamed;

public final class LayerAnimator {
    public final float pressure;
    public final boolean pressed;
    public final long uptimeMillis;
    public boolean consumedDown;
    public boolean consumedMove;
    public PointerInputChange change;

    public LayerAnimator(PointerInputChange pointerInputChange, float f, boolean pushRestore) {
        pointerInputChange.getClass();
        pressure = f;
        pressed = pushRestore;
        uptimeMillis = pointerInputChange.uptimeMillis;
        change = pointerInputChange;
    }
}
