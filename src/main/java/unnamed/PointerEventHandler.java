/*
 * Receives pointer events together with the pass they arrive in, plus a call when handling is
 * cleared.
 */
package unnamed;

public interface PointerEventHandler extends MapEventSource2 {
    void onPointerEvent(PointerEventData event, EventPass pass);
    void onCleared();
}
