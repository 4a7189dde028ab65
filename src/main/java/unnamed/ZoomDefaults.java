/*
 * Default zoom gesture direction: dragging down zooms in.
 */
package unnamed;

public abstract class ZoomDefaults {
    public static final ZoomGestureDirection defaultZoomDirection = ZoomGestureDirection.DownZoomsIn;
}
