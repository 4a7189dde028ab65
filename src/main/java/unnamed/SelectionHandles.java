/*
 * Composable content with three variants chosen by kind. Kinds 0 and 1 pass the state and content
 * to Exceptions.render or Coroutines.render. Any other kind, including 2 from the two-argument
 * constructor, draws the content first. It then draws one drag handle per selection end when the
 * state is active, handles are visible and start differs from end. Each handle keeps its drag
 * observer, position provider and pointer handler in composer slots, read in a fixed order.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.List;

public final class SelectionHandles implements TwoArgFunction {

    public final byte kind;
    public final SelectionState state;
    public final ComposableContent content;

    public SelectionHandles(SelectionState selectionState, ComposableContent composableContent, int i, byte kind) {
        this.kind = kind;
        this.state = selectionState;
        this.content = composableContent;
    }

    public SelectionHandles(ComposableContent composableLambda, SelectionState state) {
        this.kind = (byte) 2;
        this.content = composableLambda;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        SelectionState selectionState = this.state;
        ComposableContent composableContent = this.content;
        switch (b) {
            case 0:
                UiComposer composer = (UiComposer) obj;
                ((Number) obj2).intValue();
                // The flags passed on come from the constant 49 through IntUtils.changedFlags and
                // not from obj2.
                int flags = IntUtils.changedFlags(49);
                Exceptions.render(selectionState, composableContent, composer, flags);
                return unit;
            case 1:
                UiComposer composer2 = (UiComposer) obj;
                ((Number) obj2).intValue();
                int flags2 = IntUtils.changedFlags(49);
                Coroutines.render(selectionState, composableContent, composer2, flags2);
                return unit;
            default:
                UiComposer composer3 = (UiComposer) obj;
                int intValue = ((Number) obj2).intValue();
                // The second argument is false only when the low two bits are 2; skipping leaves
                // the content and handles untouched.
                if (!composer3.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
                    composer3.skipGroup();
                    return unit;
                } else {
                    // The wrapped content is always drawn first, with flags 0, before any handle.
                    composableContent.invoke(composer3, 0);
                    // Handles need both an active state and handlesVisible set to true.
                    if (selectionState.isActive() && ((Boolean) selectionState.handlesVisible.getValue()).booleanValue()) {
                        Selection selection = selectionState.getSelection();
                        // A null selection, or one whose start equals its end, draws no handles
                        // and falls through to the empty group below.
                        boolean hasRange = selection == null ? false : !Builders.areEqual(selection.start, selection.end);
                        if (hasRange) {
                            // Each branch opens a group with its own key, so the composer can tell
                            // which branch ran.
                            composer3.startGroup(1202520707);
                            // The selection is read again here and checked for null on its own.
                            Selection current = selectionState.getSelection();
                            if (current == null) {
                                composer3.startGroup(-1376563746);
                                composer3.endGroup(false);
                            } else {
                                composer3.startGroup(-1376563745);
                                composer3.startGroup(1202522235);
                                // One handle for the selection start (true) and one for its end (false).
                                List list = IndexUtils.listOf(new Boolean[]{Boolean.TRUE, Boolean.FALSE});
                                int size = list.size();
                                for (int index = 0; index < size; index++) {
                                    boolean booleanValue = (Boolean) list.get(index);
                                    float f = 0.0f;
                                    // Each remembered value is rebuilt when the side flag changed
                                    // or the slot still holds EMPTY; otherwise the stored instance
                                    // is reused. Slots are read in a fixed order: observer, then
                                    // position, then handler.
                                    boolean changed = composer3.changedFlag(booleanValue);
                                    Object remembered = composer3.readSlot();
                                    Sentinel empty = ComposerConstants.EMPTY;
                                    if (changed || remembered == empty) {
                                        remembered = new SelectionHandleObserver(booleanValue, selectionState);
                                        composer3.writeSlot(remembered);
                                    }
                                    HandleDragObserver observer = (HandleDragObserver) remembered;
                                    // changedFlag is called again for the second slot, so each
                                    // remembered value gets its own change check.
                                    boolean positionChanged = composer3.changedFlag(booleanValue);
                                    Object rememberedPosition = composer3.readSlot();
                                    if (positionChanged || rememberedPosition == empty) {
                                        if (booleanValue) {
                                            // Byte 0 marks the start handle's position and byte 1
                                            // the end handle's.
                                            rememberedPosition = new HandlePosition(selectionState, (byte) 0);
                                        } else {
                                            rememberedPosition = new HandlePosition(selectionState, (byte) 1);
                                        }
                                        composer3.writeSlot(rememberedPosition);
                                    }
                                    ValueProvider provider = (ValueProvider) rememberedPosition;
                                    // The direction comes from the snapshot in current, while the
                                    // line height below reads a fresh selection.
                                    FieldOwner fieldOwner = booleanValue ? current.start.direction : current.end.direction;
                                    // f stays 0 when the selection, its selectable or its text
                                    // layout is missing. Otherwise it is the line height at the
                                    // anchor offset.
                                    if (booleanValue) {
                                        Selection startSelection = selectionState.getSelection();
                                        if (startSelection != null) {
                                            SelectionAnchor anchor = startSelection.start;
                                            Selectable selectable = selectionState.selectableFor(anchor);
                                            if (selectable != null) {
                                                int offset = anchor.offset;
                                                TextLayout layout = (TextLayout) selectable.layoutSource.get();
                                                if (layout != null) {
                                                    f = IntUtils.lineHeight(layout, offset);
                                                }
                                            }
                                        }
                                    } else {
                                        Selection endSelection = selectionState.getSelection();
                                        if (endSelection != null) {
                                            SelectionAnchor anchor2 = endSelection.end;
                                            Selectable selectable2 = selectionState.selectableFor(anchor2);
                                            if (selectable2 != null) {
                                                int offset2 = anchor2.offset;
                                                TextLayout layout2 = (TextLayout) selectable2.layoutSource.get();
                                                if (layout2 != null) {
                                                    f = IntUtils.lineHeight(layout2, offset2);
                                                }
                                            }
                                        }
                                    }
                                    HandlePositionAdapter adapter = new HandlePositionAdapter(provider);
                                    boolean z2 = current.crossed;
                                    // The pointer handler is rebuilt only when the observer
                                    // instance changes, so it always wraps the current observer.
                                    boolean j = composer3.changedObject(observer);
                                    Object handler = composer3.readSlot();
                                    if (j || handler == empty) {
                                        handler = new HandleDragHandler(observer, (byte) 0);
                                        composer3.writeSlot(handler);
                                    }
                                    // Draws one handle from the position adapter, the start/end
                                    // flag, the direction, the crossed flag and the line height.
                                    // Pointer input is wired to the same observer and handler.
                                    ComposeUtilsKt.drawHandle(adapter, booleanValue, fieldOwner, z2, 0L, f, PointerInputModifiers.pointerInput(ModifierCompanion.DEFAULT, observer, (PointerInputEventHandler) handler), composer3, 0);
                                }
                                // These close the loop group and the non-null branch group, and
                                // the next endGroup closes the group opened with key 1202520707.
                                composer3.endGroup(false);
                                composer3.endGroup(false);
                            }
                            composer3.endGroup(false);
                            return unit;
                        }
                    }
                    // When no handles are drawn, an empty group with its own key is emitted in
                    // their place.
                    composer3.startGroup(-1374590254);
                    composer3.endGroup(false);
                    return unit;
                }
        }
    }
}
