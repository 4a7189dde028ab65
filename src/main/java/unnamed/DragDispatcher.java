/*
 * Receives Android drag events for a view and routes them to a root drag target node and a set of
 * listening nodes. A start event walks the node tree to compute the consumed flag returned to
 * Android, then notifies each listener. An end event walks the tree and then clears the set.
 * Location, drop, enter and exit go straight to the root node.
 */
package unnamed;

import android.view.DragEvent;
import android.view.View;

public final class DragDispatcher implements View.OnDragListener, DragListener {
    public final DragTargetNode state;
    public final ListenerSet listeners;
    public final DragHandler handler;

    public DragDispatcher() {
        DragTargetNode dragTimestamp = new DragTargetNode();
        dragTimestamp.timestamp = 0L;
        this.state = dragTimestamp;
        this.listeners = new ListenerSet(0);
        this.handler = new DragHandler(this);
    }

    @Override
    public final boolean onDrag(View view, DragEvent dragEvent) {
        DragEventInfo dragEventInfo = new DragEventInfo(dragEvent, (byte) 24);
        int action = dragEvent.getAction();
        DragTargetNode node = this.state;
        ListenerSet listeners = this.listeners;
        BookmarkState bookmarkState = BookmarkState.ContinueTraversal;
        // The codes are the DragEvent constants: 1 started, 2 location, 3 drop, 4 ended, 5
        // entered, 6 exited. Only start and drop can return true.
        switch (action) {
            case 1:
                LocationResult locationResult = new LocationResult();
                DropAction dropAction = new DropAction(dragEventInfo, node, locationResult);
                // The root is visited first, and the action is dispatched over the rest of the
                // tree only when the root returns ContinueTraversal.
                if (dropAction.invoke(node) == bookmarkState) {
                    TreeOps.dispatch(node, dropAction);
                }
                boolean z = locationResult.consumed;
                ListenerIterator it = new ListenerIterator(listeners);
                while (it.hasNext()) {
                    ((DragTargetNode) it.next()).onDragStarted();
                }
                return z;
            case 2:
                node.onDragLocation(dragEventInfo);
                return false;
            case 3:
                return node.onDrop();
            case 4:
                CaseFunction caseFunction = new CaseFunction(dragEventInfo, (byte) 26);
                if (caseFunction.invoke(node) == bookmarkState) {
                    TreeOps.dispatch(node, caseFunction);
                }
                // Listeners are cleared only after the end action has been dispatched over the
                // tree.
                listeners.clear();
                return false;
            case 5:
                node.onDragEntered();
                return false;
            case 6:
                node.onDragExited();
                return false;
            default:
                return false;
        }
    }
}
