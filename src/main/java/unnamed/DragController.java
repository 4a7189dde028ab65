/*
 * Lets callers check whether dragging is active and start a drag session for a view.
 */
package unnamed;

import android.view.View;

public interface DragController {

   boolean isActive();


   DragSession startDrag(View view, boolean immediate, long maxDelayMs, float timeoutMs, float longPressTimeoutMs, boolean remoteService, ExtraState listener, float internalId);
}
