/*
 * Packs many unrelated three-argument callbacks into one ContentFunction2. The kind byte picks a
 * case in invoke, and receiver, whose type depends on the kind, is cast inside that case. The
 * cases cover text selection updates, a license option list, source-failure reporting, releasing a
 * request holder, mouse-wheel scroll conversion, anchored modifiers, disposing a subscription,
 * center-line layout and a pending-upload label. Arguments a case does not use are ignored, and a
 * receiver or argument of the wrong type fails with ClassCastException.
 */
package unnamed;

import android.os.Build;
import android.view.ViewConfiguration;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class SwitchLambda implements ContentFunction2 {
    public final byte kind;
    public final Object receiver;

    /**
     * This constructor always builds kind 5, with the RequestHolder as receiver; the ExtraArgs
     * value is not kept.
     */
    public SwitchLambda(RequestHolder requestHolder, ExtraArgs extraArgs) {
        this.kind = 5;
        this.receiver = requestHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            // Kind 0 passes the first argument, cast to Throwable, to the handler and returns
            // Unit.
            case 0:
                ((ActionHandler) this.receiver).invoke((Throwable) obj);
                return Unit.INSTANCE;

            case 1: {
                SelectionMode selectionMode = SelectionMode.None;
                TextEditor textEditor = (TextEditor) this.receiver;
                int start = (Integer) obj;
                int end = (Integer) obj2;
                boolean untransformed = (Boolean) obj3;
                // Unless the offsets are already untransformed, both are first mapped through the
                // editor's offset mapping.
                if (!untransformed) {
                    start = textEditor.offsetMapping.mapOffset(start);
                }
                if (!untransformed) {
                    end = textEditor.offsetMapping.mapOffset(end);
                }
                if (!textEditor.editable) {
                    return Boolean.FALSE;
                }
                long selection = textEditor.value.selection;
                int rangeDefault = TextRangeDefaults.ZERO;
                // The current selection packs start in the upper 32 bits and end in the lower 32
                // bits. An identical range changes nothing and returns false.
                if (start == ((int) (selection >> 32)) && end == ((int) (selection & 4294967295L))) {
                    return Boolean.FALSE;
                }
                // Checks the range against the text length. For text of length 5, start 2 and end
                // 7 fail because 7 exceeds 5, which hides the toolbar and clears the selection
                // mode.
                if (Math.min(start, end) < 0 || Math.max(start, end) > textEditor.value.annotatedText.text.length()) {
                    ControllerModel controllerModel = textEditor.controller;
                    controllerModel.setToolbarVisible(false);
                    controllerModel.setSelectionMode(selectionMode);
                    return Boolean.FALSE;
                }
                // Untransformed or collapsed ranges hide the toolbar; a real transformed range
                // starts selection mode instead.
                if (untransformed || start == end) {
                    ControllerModel controllerModel2 = textEditor.controller;
                    controllerModel2.setToolbarVisible(false);
                    controllerModel2.setSelectionMode(selectionMode);
                } else {
                    textEditor.controller.startSelection(true);
                }
                // The text is kept and only the packed range changes; true then reports that the
                // selection moved.
                textEditor.state.onValueChange.invoke(new StyleConfig(textEditor.value.annotatedText, RangeUtils.pack(start, end), null));
                return Boolean.TRUE;
            }

            // Only the second argument is used, and its position is forwarded as a PointOffset.
            case 2:
                ((Callback) this.receiver).invoke(new PointOffset(((PointerChange) obj2).position));
                return Unit.INSTANCE;

            case 3: {
                ActivityDelegate activityDelegate = (ActivityDelegate) this.receiver;
                ItemScope scope = (ItemScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int flags = (Integer) obj3;
                // When neither the 2 bit nor the 4 bit is set, the flags record whether scope
                // changed: 4 if it did, 2 if not.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(scope) ? 4 : 2;
                }
                // shouldExecute decides from the flags whether to rebuild the list or skip the
                // whole group.
                if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
                    StateStream licenseState = activityDelegate.activity.licenseState;
                    ContentState contentState = (ContentState) NativeResultChecker.collectAsState(new FlowWrapper(licenseState), null, composer, 48, 2).getValue();
                    String selectedId = null;
                    // The selected id comes from the current content state's selection and stays
                    // null when either is missing, so then no option is selected.
                    if (contentState != null) {
                        SelectionEntry entry = contentState.selection;
                        if (entry != null) {
                            selectedId = (String) entry.item.key;
                        }
                    }
                    for (LicenseType licenseType : (List<LicenseType>) LicenseCatalog.TYPES) {
                        boolean selected = Checks.areEqual(selectedId, licenseType.id);
                        boolean changed = composer.changed(selectedId) | composer.changedInstance(licenseType) | composer.changedInstance(activityDelegate);
                        Object onClick = composer.rememberedValue();
                        // The click action is remembered for each option. It is rebuilt only when
                        // the selected id, the license type or the delegate changed, or when
                        // nothing was stored yet.
                        if (changed || onClick == ComposerDefaults.EMPTY) {
                            onClick = new ClickAction(selectedId, licenseType, activityDelegate, (byte) 15);
                            composer.updateRememberedValue(onClick);
                        }
                        OptionItems.item(scope, selected, (ValueSource) onClick, ComposableFactory.lambda(430077654, new OptionContent(licenseType, (byte) 0), composer), null, false,
                                ComposableFactory.lambda(13721433, new OptionContent(licenseType, (byte) 1), composer), false, null, composer,
                                flags & 14 | 0x180c00);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 4: {
                NativeMapController nativeMapController = (NativeMapController) this.receiver;
                StyleGeneration generation = (StyleGeneration) obj;
                String sourceId = (String) obj2;
                Throwable error = (Throwable) obj3;
                StyleManager styleManager = nativeMapController.styleManager;
                // Only report failures that belong to the style generation still loaded
                if ((styleManager != null ? styleManager.generation : null) == generation) {
                    // The failure is dispatched through the event bridge together with the
                    // generation it belongs to.
                    GestureConfig gestureConfig = nativeMapController.eventBridge;
                    SourceDataFailed sourceDataFailed = new SourceDataFailed(sourceId, error);
                    ((ReceiverDispatcher) gestureConfig.dispatcher).invoke(new DispatchAction(gestureConfig, generation, sourceDataFailed, (byte) 0));
                }
                return Unit.INSTANCE;
            }

            case 5: {
                RequestHolder requestHolder = (RequestHolder) this.receiver;
                // The owner field is cleared first, and then the holder is unlocked with no owner
                // token.
                RequestHolder.OWNER.set(requestHolder, null);
                requestHolder.unlock(null);
                return Unit.INSTANCE;
            }

            case 6: {
                ViewConfiguration viewConfiguration = (ViewConfiguration) this.receiver;
                PointerEventBatch pointerEventBatch = (PointerEventBatch) obj;
                ExtraState density = (ExtraState) obj2;
                int sdk = Build.VERSION.SDK_INT;
                // From API 26 the view configuration supplies the scaled scroll factors; older
                // releases use 64 times the density for both axes.
                float horizontalFactor = sdk >= 26 ? viewConfiguration.getScaledHorizontalScrollFactor() : density.getDensity() * 64.0f;
                float verticalFactor = sdk >= 26 ? viewConfiguration.getScaledVerticalScrollFactor() : density.getDensity() * 64.0f;
                long delta = 0L;
                Iterator iterator = pointerEventBatch.changes.iterator();
                // The scroll deltas of all changes in the batch are summed as packed float pairs.
                while (iterator.hasNext()) {
                    delta = PointOffset.plus(delta, ((PointerChange) iterator.next()).scrollDelta);
                }
                // Each axis is negated and scaled. For example, on API 25 with density 2 a
                // vertical delta of 1 becomes -128. The pair is then packed again with x in the
                // upper 32 bits.
                float scrollX = -Float.intBitsToFloat((int) (delta >> 32)) * horizontalFactor;
                float scrollY = -Float.intBitsToFloat((int) (delta & 4294967295L)) * verticalFactor;
                return new PointOffset((((long) Float.floatToRawIntBits(scrollX)) << 32) | (((long) Float.floatToRawIntBits(scrollY)) & 4294967295L));
            }

            case 7: {
                LayoutAnchor anchor = (LayoutAnchor) this.receiver;
                ModifierHolder modifierHolder = (ModifierHolder) obj;
                UiComposer composer = (UiComposer) obj2;
                // The replace group opened here is closed by endGroup before returning, which
                // keeps group start and end balanced.
                composer.startReplaceGroup(-1914520728);
                ExtraState density = (ExtraState) composer.consume(CompositionLocals.DENSITY);
                // The size cell is created once for this composition slot and survives
                // recomposition.
                Object sizeState = composer.rememberedValue();
                EmptyValue empty = ComposerDefaults.EMPTY;
                if (sizeState == empty) {
                    sizeState = States.mutable(new LongPair(0L));
                    composer.updateRememberedValue(sizeState);
                }
                MutableCell cell = (MutableCell) sizeState;
                boolean anchorChanged = composer.changedInstance(anchor);
                Object reader = composer.rememberedValue();
                // The position reader is rebuilt when the anchor instance changes, and the size
                // updater when density changes; both share the same cell.
                if (anchorChanged || reader == empty) {
                    reader = new AnchorReader(anchor, cell, (byte) 0);
                    composer.updateRememberedValue(reader);
                }
                ValueSource position = (ValueSource) reader;
                boolean densityChanged = composer.changed(density);
                Object updater = composer.rememberedValue();
                if (densityChanged || updater == empty) {
                    updater = new SizeUpdater(density, cell, (byte) 0);
                    composer.updateRememberedValue(updater);
                }
                Callback onSize = (Callback) updater;
                HandleStyle handleStyle = HandleDefaults.DEFAULT;
                // Returns the incoming modifier followed by an anchored modifier that reads
                // position and writes size through the shared cell.
                ModifierHolder result = FloatUtils.then(modifierHolder, new AnchoredModifier(position, onSize));
                composer.endGroup(false);
                return result;
            }

            case 8: {
                Subscription subscription = (Subscription) this.receiver;
                subscription.dispose();
                return Unit.INSTANCE;
            }

            case 9: {
                AlignmentNode node = (AlignmentNode) this.receiver;
                LayoutScope layoutScope = (LayoutScope) obj;
                // The child is measured with the given constraints, and the layout keeps its size.
                PlacedItem placed = ((MeasureTarget) obj2).measure(((ConstraintsBox) obj3).value);
                // When DpUtils.same treats the two NaN values as equal, the center line is half
                // the width for a vertical node and half the height otherwise. For example, a
                // vertical child 40 wide gives 20.
                int offset = DpUtils.same(Float.NaN, Float.NaN) ? node.orientation == Axis.Vertical ? placed.width / 2 : placed.height / 2 : layoutScope.roundToPx(Float.NaN);
                int width = placed.width;
                int height = placed.height;
                // The offset is reported as the CENTER alignment line.
                Map map = Collections.singletonMap(AlignmentKeys.CENTER, offset);
                return layoutScope.layout(width, height, map, new PlaceAction(placed, (byte) 13));
            }

            case 10: {
                ControllerModel controllerModel = (ControllerModel) this.receiver;
                ModifierHolder modifierHolder = (ModifierHolder) obj;
                UiComposer composer = (UiComposer) obj2;
                composer.startReplaceGroup(1980580247);
                ExtraState density = (ExtraState) composer.consume(CompositionLocals.DENSITY);
                Object sizeState = composer.rememberedValue();
                EmptyValue empty = ComposerDefaults.EMPTY;
                if (sizeState == empty) {
                    sizeState = States.mutable(new LongPair(0L));
                    composer.updateRememberedValue(sizeState);
                }
                MutableCell cell = (MutableCell) sizeState;
                boolean controllerChanged = composer.changedInstance(controllerModel);
                Object reader = composer.rememberedValue();
                if (controllerChanged || reader == empty) {
                    // Follows the same pattern as kind 7, with the controller as the anchor source
                    // and different reader and updater kinds.
                    reader = new AnchorReader(controllerModel, cell, (byte) 5);
                    composer.updateRememberedValue(reader);
                }
                ValueSource position = (ValueSource) reader;
                boolean densityChanged = composer.changed(density);
                Object updater = composer.rememberedValue();
                if (densityChanged || updater == empty) {
                    updater = new SizeUpdater(density, cell, (byte) 2);
                    composer.updateRememberedValue(updater);
                }
                Callback onSize = (Callback) updater;
                HandleStyle handleStyle = HandleDefaults.DEFAULT;
                ModifierHolder result = FloatUtils.then(modifierHolder, new AnchoredModifier(position, onSize));
                composer.endGroup(false);
                return result;
            }

            default: {
                ListState pendingUploads = (ListState) this.receiver;
                UiComposer composer = (UiComposer) obj2;
                int flags = (Integer) obj3;
                // Renders a label such as "Pending Upload (3)" for three queued items, using the
                // theme's label style.
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    TextComposables.text(TextJoiner.join("Pending Upload (", ((List) pendingUploads.getValue()).size(), ")"), null, 0L, 0L, null, null,
                            null, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(TypographyLocals.LOCAL)).labelStyle, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * General constructor: the caller must pair each kind with a receiver of the type that case
     * casts to.
     */
    public SwitchLambda(Object receiver, byte kind) {
        this.kind = kind;
        this.receiver = receiver;
    }
}
