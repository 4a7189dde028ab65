/*
 * Keeps the callbacks for one selection drag gesture, plus a list of handlers that is sorted
 * lazily against a layout. Each dispatch method forwards to its callback only when one is set, so
 * an unset callback makes the call a no-op. getScope reads the observable state holder, which
 * starts as the empty map, and not the scope field.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;

public final class DragState {
    public static final TypedHolder defaultConfig = new TypedHolder(new SwitchSupplier((byte) 23), new ScrimStyleDetector((byte) 1), (byte) 18);
    public final LongKeyedMap scope;
    public final AtomicLong nextId;
    public final ArrayList handlers = new ArrayList();
    public boolean initialized;
    public final MutableState2 scopeState;
    public CancelCallback cancelHandler;
    public PointerCallback endPointer;
    public SelectionHandler selectionHandler;
    public PointerCallback startPointer;
    public DragCallback dragHandler;
    public PointerCallback lastPointer;

    public DragState(long initialId) {
        this.scope = new LongKeyedMap();
        this.nextId = new AtomicLong(initialId);
        this.scopeState = StateFactory.mutableStateOf(LongMaps.EMPTY);
    }

    public final LongKeyedMap getScope() {
        return (LongKeyedMap) this.scopeState.getValue();
    }

    /**
     * Converts both raw positions relative to content before delegating. Reports true when no
     * selection handler is set.
     */
    public final boolean updateSelection(LayoutCoords content, long i, long j, SelectionAdjust baseBold, boolean unboxed) {
        SelectionHandler renderSelectResult = selectionHandler;
        if (renderSelectResult != null) {
            SelectionManager manager = renderSelectResult.manager;
            long startPosition = manager.convertPosition(content, i);
            long endPosition = manager.convertPosition(content, j);
            manager.setTouchMode(unboxed);
            return manager.updateSelection(startPosition, endPosition, false, baseBold);
        }
        return true;
    }

    public final void cancel() {
        CancelCallback cancelHandler2 = cancelHandler;
        if (cancelHandler2 != null) {
            cancelHandler2.run();
        }
    }

    /**
     * Wraps the raw position in an Offset and passes unboxed through as the callback's first
     * argument.
     */
    public final void dispatchDrag(LayoutCoords content, long i, SelectionAdjust baseBold, boolean unboxed) {
        DragCallback dragHandler2 = dragHandler;
        if (dragHandler2 != null) {
            dragHandler2.onUpdate(unboxed, content, new Offset(i), baseBold);
        }
    }

    // Sorts the handlers relative to the given layout once, on first request.
    public final ArrayList sortedHandlers(LayoutCoords content) {
        // The initialized flag is never reset. Handlers added after the first call are not
        // re-sorted, and a different layout passed later does not change the order.
        if (!initialized) {
            SwitchLambda2 selector = new SwitchLambda2(content, (byte) 29);
            MutableLists.sortWith(handlers, new ComparatorWrapper(selector, (byte) 1));
            initialized = true;
        }
        return handlers;
    }
}
