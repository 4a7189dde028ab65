/*
 * Reacts to each new text layout by storing it in the content state and, while selecting,
 * refreshing selection, cursor and handle state. In selection mode it enables or disables the
 * selection controller and recomputes both handle visibilities and the cursor. It then updates the
 * handles and, when a selection with usable start and end layouts exists, pushes handle geometry
 * to the slot's listener.
 */
package unnamed;

public final class SelectionCursorUpdater implements Function1 {
    public final ContentState state;
    public final boolean selecting;
    public final ThemeHolder layout;
    public final ControllerModel selection;
    public final StyleConfig selectionHandles;
    public final DataHolder scrollState;

    public SelectionCursorUpdater(ContentState contentState, boolean selecting, ThemeHolder modelMapState, ControllerModel selectionController, StyleConfig handlesData, DataHolder scrollController) {
        this.state = contentState;
        this.selecting = selecting;
        this.layout = modelMapState;
        this.selection = selectionController;
        this.selectionHandles = handlesData;
        this.scrollState = scrollController;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        TextLayoutResult textLayoutResult = (TextLayoutResult) obj;
        MutableState2 cursorState = this.state.cursorValue;

        // The layout is stored first and attached as the selection's start layout, so the steps
        // below read the new result.
        this.state.layoutResult = textLayoutResult;
        SelectionInfo currentSelection = this.state.getSelection();
        if (currentSelection != null) {
            currentSelection.startLayout = textLayoutResult;
        }
        if (this.selecting) {
            if (this.state.getMode() == ContentMode.Selection) {
                // Selection stays enabled only while the selectable flag is true and the layout
                // reports valid; otherwise it is disabled before the handle visibilities are
                // computed.
                if (((Boolean) this.state.selectableState.getValue()).booleanValue() && ((LayoutQuery) this.layout).isValid()) {
                    this.selection.enableSelection();
                } else {
                    this.selection.disableSelection();
                }
                // MathClamp.update is called once with true for the start handle and once with
                // false for the end handle.
                boolean startVisible = MathClamp.update(this.selection, true);
                this.state.startHandleVisible.setValue(startVisible);
                boolean endVisible = MathClamp.update(this.selection, false);
                this.state.endHandleVisible.setValue(endVisible);
                // In selection mode the cursor value is the center of the handles' offset.
                cursorState.setValue(HandleMath.toCenter(this.selectionHandles.offset));
            } else if (this.state.getMode() == ContentMode.Cursor) {
                // In cursor mode the cursor value is the same start-side result that selection
                // mode uses for start handle visibility.
                cursorState.setValue(MathClamp.update(this.selection, true));
            }
            DataHolder scrollState = this.scrollState;
            // Runs in both modes, and also when the mode is neither, as long as selecting is true.
            HandleUtil.updateHandles(this.state, this.selectionHandles, scrollState);
            SelectionInfo selectionInfo = this.state.getSelection();
            if (selectionInfo != null) {
                ContentState state = this.state;
                StyleConfig handlesData = this.selectionHandles;
                StateSlot slot = state.slot;
                // The listener is updated only when a slot exists, the state is active, the start
                // layout has text and an end layout is set.
                if (slot != null && state.isActive()) {
                    TextLayoutResult startLayout = selectionInfo.startLayout;
                    if (startLayout != null && startLayout.hasText()) {
                        TextLayoutResult endLayout = selectionInfo.endLayout;
                        if (endLayout != null) {
                            SelectionAnchor selectionAnchor = selectionInfo.anchor;
                            LayoutLambda getLayout = new LayoutLambda(startLayout, (byte) 5);
                            Bounds startHandleBounds = GeometryUtils.boundsOf(startLayout);
                            Bounds endHandleBounds = startLayout.boundsBetween(endLayout, false);
                            StateSlot stateSlot = (StateSlot) slot.owner.listener.get();
                            // The update goes through only when the slot's owner currently points
                            // at this same slot, so a slot that has been replaced does not receive
                            // geometry.
                            if (Builders.areEqual(stateSlot, slot)) {
                                slot.listener.update(handlesData, scrollState, selectionAnchor, getLayout, startHandleBounds, endHandleBounds);
                            }
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
