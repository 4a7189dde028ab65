/*
 * Contract for map interaction: attach to a context and view, take a render listener, track
 * annotation selection, and answer taps, long presses and drags with a boolean result.
 */
package unnamed;

import android.content.Context;

public interface MapInteractionHandler {
    void attach(Context context, MenuModel mapView);

    void setRenderListener(RenderListener l);
    
    void setSelected(MenuModel annotation, boolean selected);
    void clearSelection();
    
    boolean isEnabled();

    boolean handleTap(MenuEntry point);
    boolean handleLongPress(MenuEntry point);
    boolean handleDrag(MenuEvent event);
}
