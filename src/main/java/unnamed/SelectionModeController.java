/*
 * Tracks whether selection mode is active, held in snapshot state that starts at false. activate
 * succeeds only when both isReady and isEnabled hold, and deactivate succeeds only when the mode
 * is active. Each success stores the new value first, then calls updateEvent, then passes the same
 * Boolean to the callback. updateEvent keeps at most one pending show event in eventQueue,
 * clearing it once the mode is active or not ready.
 */
package unnamed;

public final class SelectionModeController {
    public final StateUpdateLambda callback;
    /**
     * Non-null only while a show event emitted by updateEvent has not yet been cleared.
     */
    public NoOpProvider pendingEvent;
    public final EventQueue eventQueue;
    public final StateQueue stateQueue;
    public final MutableState2 activeState;
    public boolean isEnabled;
    public boolean isReady;
    /**
     * Set only on successful activation; deactivate leaves it at its last value.
     */
    public boolean isForced;

    public SelectionModeController(StateUpdateLambda callback) {
        this.callback = callback;
        this.eventQueue = new EventQueue();
        this.stateQueue = new StateQueue();
        Boolean initialSelection = Boolean.valueOf(false);
        MutableState2 selectableHandler = SnapshotStates.mutableStateOf(initialSelection);
        this.activeState = selectableHandler;
    }

    public boolean deactivate() {
        boolean deactivated;
        boolean isSelectionActive = isActive();
        if (isSelectionActive) {
            Boolean deactivateResult = Boolean.valueOf(false);
            MutableState2 state = this.activeState;
            // The state is written before updateEvent runs, so the event logic already sees the
            // new inactive value.
            state.setValue(deactivateResult);
            updateEvent();
            this.callback.invoke(deactivateResult);
            deactivated = true;
        } else {
            deactivated = false;
        }
        return deactivated;
    }

    public boolean activate(boolean forced) {
        boolean isReady = this.isReady;
        boolean isEnabled;
        if (isReady) {
            isEnabled = this.isEnabled;
            if (isEnabled) {
                isEnabled = true;
            } else {
                isEnabled = false;
            }
        } else {
            isEnabled = false;
        }
        if (isEnabled) {
            Boolean validationResult = Boolean.valueOf(true);
            MutableState2 state = this.activeState;
            state.setValue(validationResult);
            // On success the state becomes true before the flag and the event update; when the
            // controller is not ready or not enabled, nothing changes and false is returned.
            this.isForced = forced;
            updateEvent();
            this.callback.invoke(validationResult);
        }
        return isEnabled;
    }

    public boolean isActive() {
        Object value = this.activeState.getValue();
        return ((Boolean) value).booleanValue();
    }

    /**
     * Changing isReady or isEnabled directly emits nothing until this method runs. For example,
     * when the controller is ready, inactive and has no pending event, a NoOpProvider is emitted
     * and kept. After activation, that pending event is wrapped in a ClearEventProvider, emitted
     * and dropped.
     */
    public void updateEvent() {
        NoOpProvider newEvent;
        boolean shouldShow;
        boolean isReady;
        isReady = this.isReady;
        if (isReady) {
            boolean isSelectionActive = isActive();
            if (!isSelectionActive) {
                shouldShow = true;
            } else {
                shouldShow = false;
            }
        } else {
            shouldShow = false;
        }
        newEvent = this.pendingEvent;
        EventQueue queue = this.eventQueue;
        if (shouldShow && newEvent == null) {
            NoOpProvider showEvent = new NoOpProvider();
            queue.emit(showEvent);
            this.pendingEvent = showEvent;
        } else if (!shouldShow && newEvent != null) {
            this.pendingEvent = null;
            ClearEventProvider hideEvent = new ClearEventProvider(newEvent);
            queue.emit(hideEvent);
        }
    }
}
