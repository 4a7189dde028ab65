/*
 * Turns drag and extend gestures on text into selection changes on a shared ControllerModel.
 * onStart records where the drag began and activates the model. For a count of 2 or more, it also
 * keeps the resulting selection as a baseline. onDrag, onExtend and onExtendDrag move the
 * selection through extendSelection, which marks the gesture as changed whenever the result
 * differs from the baseline. onDragDone hands the baseline to finishSelection only if nothing
 * changed. Every gesture method returns false without a text layout or when the model is disabled,
 * and all except onExtend also refuse empty text.
 */
package unnamed;

public final class SelectionGestureHandler implements Filter {
    public final ControllerModel manager;
    /**
     * Baseline selection from the last onStart with a count of 2 or more; it is null until such a
     * start happens.
     */
    public SelectionAnchor initialSelection;
    /**
     * Becomes false once any extension gives a selection different from the baseline; only onStart
     * with a count of 2 or more sets it back to true.
     */
    public boolean selectionUnchanged;

    public SelectionGestureHandler(ControllerModel controllerModel) {
        this.manager = controllerModel;
        this.selectionUnchanged = true;
    }

    @Override
    public final boolean onExtendDrag(long j) {
        ControllerModel controllerModel = this.manager;
        if (controllerModel.isEnabled() && controllerModel.value().text.content.length() != 0) {
            ContentState contentState = controllerModel.state;
            if ((contentState != null ? contentState.layoutResult() : null) == null) {
                return false;
            }
            // Extend-drag always uses the default selection mode rather than a mode from the
            // caller.
            extendSelection(controllerModel.value(), j, false, SelectionDefaults.DEFAULT);
            return true;
        }
        return false;
    }

    @Override
    public final void onDragDone() {
        // A changed selection skips finishSelection entirely; if no baseline was ever set,
        // finishSelection receives null.
        if (this.selectionUnchanged) {
            this.manager.finishSelection(this.initialSelection);
        }
    }

    @Override
    public final boolean onStart(long j, SelectionMode selectionMode, int i) {
        ControllerModel controllerModel = this.manager;
        if (controllerModel.isEnabled() && controllerModel.value().text.content.length() != 0) {
            ContentState contentState = controllerModel.state;
            if ((contentState != null ? contentState.layoutResult() : null) == null) {
                return false;
            }
            Clock clock = controllerModel.clock;
            if (clock != null) {
                // Any pending clock is cancelled before the new drag state is written.
                Clock.cancel(clock);
            }
            controllerModel.dragStart = j;
            controllerModel.previousOffset = -1;
            controllerModel.setActive(true);
            long extendSelection = extendSelection(controllerModel.value(), controllerModel.dragStart, true, selectionMode);
            // Only a count of 2 or more sets a new baseline, while a smaller count keeps the old
            // baseline and changed flag. Example: with count 2, a drag that leaves the selection
            // where it started lets onDragDone finish with that selection.
            if (i >= 2) {
                this.selectionUnchanged = true;
                this.initialSelection = new SelectionAnchor(extendSelection);
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean onDrag(long j, SelectionMode selectionMode) {
        ControllerModel controllerModel = this.manager;
        if (controllerModel.isEnabled() && controllerModel.value().text.content.length() != 0) {
            ContentState contentState = controllerModel.state;
            if ((contentState != null ? contentState.layoutResult() : null) == null) {
                return false;
            }
            extendSelection(controllerModel.value(), j, false, selectionMode);
            return true;
        }
        return false;
    }

    @Override
    public final boolean onExtend(long j) {
        ControllerModel controllerModel = this.manager;
        ContentState contentState = controllerModel.state;
        if ((contentState != null ? contentState.layoutResult() : null) == null || !controllerModel.isEnabled()) {
            return false;
        }
        // onExtend resets previousOffset and cancels the clock as onStart does, but it leaves
        // dragStart, the active flag and the baseline alone.
        controllerModel.previousOffset = -1;
        Clock clock = controllerModel.clock;
        if (clock != null) {
            Clock.cancel(clock);
        }
        extendSelection(controllerModel.value(), j, false, SelectionDefaults.DEFAULT);
        return true;
    }

    public final long extendSelection(StyleConfig styleConfig, long j, boolean z, SelectionMode selectionMode) {
        ControllerModel controllerModel = this.manager;
        // The model computes the new packed selection; apart from the text value, position, start
        // flag and mode, every argument is fixed on each call.
        long v = controllerModel.updateSelection(styleConfig, j, z, false, selectionMode, false, null);
        // Once false, the flag stays false until the next baseline is set, even if later moves
        // return to the baseline.
        if (!SelectionAnchor.matches(v, this.initialSelection)) {
            this.selectionUnchanged = false;
        }
        // A collapsed result shows a cursor handle; any other range shows selection handles.
        controllerModel.setHandleState(SelectionAnchor.isCollapsed(v) ? SelectionKind.Cursor : SelectionKind.Selection);
        return v;
    }
}
