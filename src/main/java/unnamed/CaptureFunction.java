/*
 * Packs many small one-argument callbacks into one class. Each instance holds up to three captured
 * values and a case number. invoke casts those values and its argument to the types the matching
 * branch expects, then runs that branch. The branches cover lifecycle observers and their
 * disposers, view and text drawing, animation and scroll steps, chip rows, layout placement, focus
 * search, map gestures, navigation routes and native map attachment. A caller must pair each case
 * number with captured values of the right types in the right fields, because the casts fail with
 * ClassCastException on a mismatch.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Build;
import android.view.View;
import android.view.textclassifier.TextClassification;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.locks.ReentrantLock;

import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC;

/**
 * The branch that runs depends only on caseId. The constructor used only decides which argument
 * lands in which field, and two constructors fix the case number themselves.
 */
public final class CaptureFunction implements Func1 {
    /**
     * Chooses the branch in invoke. Values 0 to 28 have their own cases, and any other value runs
     * the default branch.
     */
    public final byte caseId;
    /**
     * First captured value. Its type depends on caseId: for example, case 0 reads a
     * LifecycleSource here and case 15 reads a Vector2.
     */
    public final Object first;
    /**
     * Second captured value. Many branches read a Func1 callback from this field, so constructors
     * that take a Func1 route it here.
     */
    public final Object second;
    /**
     * Third captured value. It is cast according to caseId, like the other two fields.
     */
    public final Object third;

    /**
     * Crosses two arguments over: the Func1 passed third is stored in second, and the second
     * argument is stored in third. This fits branches such as case 14, which read a Func1 from
     * second and another object from third.
     */
    public CaptureFunction(Object first, Object second, Func1 third, byte caseId) {
        this.caseId = caseId;
        this.first = first;
        this.third = second;
        this.second = third;
    }

    /**
     * Stores the three captured values in the same order as they are passed.
     */
    public CaptureFunction(Object first, Object second, Object third, byte caseId) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Although the Func1 comes first in the parameter list, it is stored in second, and the other
     * two values keep their first and third places.
     */
    public CaptureFunction(Func1 second, Object first, Object third, byte caseId) {
        this.caseId = caseId;
        this.second = second;
        this.first = first;
        this.third = third;
    }

    /**
     * Only the first, third and fourth arguments are stored, and they fill first, second and third
     * in that order.
     */
    public CaptureFunction(Object first, Object second, Object third, Object fourth, byte caseId) {
        this.caseId = caseId;
        this.first = first;
        this.second = third;
        this.third = fourth;
    }

    /**
     * Fixes the case to 9. That branch reads the previous value from first, the consumer from
     * second and the velocity holder from third, and writes back into both holders on every call.
     */
    public CaptureFunction(FloatHolder first, DeltaConsumer second, FloatHolder third, SuspendContext fourth) {
        this.caseId = 9;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes the case to 19. That branch places every item of the second field, then every item of
     * the third, and then reads the value held in first.
     */
    public CaptureFunction(MutableValue remembered, ArrayList animations, List listenerList, boolean didEnter) {
        this.caseId = 19;
        this.first = remembered;
        this.second = animations;
        this.third = listenerList;
    }

    /**
     * Takes one argument whose type depends on caseId, for example a DrawingScope, a Float, a Map
     * or a NativeMapHandle. Each branch first unpacks the captured fields and then works on that
     * argument.
     */
    @Override
    public final Object invoke(Object argument) {
        // Each case is a block that returns directly, so control never falls through from one case
        // into the next.
        switch (this.caseId) {
            // Adds a lifecycle observer wrapping the captured function and returns a
            // DisposeCallback that holds the owner, the observer and the callbacks provider, so
            // whoever disposes it can reach the same observer instance.
            case 0: {
                LifecycleSource lifecycleOwner = (LifecycleSource) this.first;
                Func1 function2 = (Func1) this.second;
                Callback0 lifecycleCallbacksProvider = (Callback0) this.third;
                ScopeReceiver effectScope = (ScopeReceiver) argument;
                ObserverAdapter observer = new ObserverAdapter(function2, (byte) 0);
                // The observer is registered before the disposer is built, so the disposer always
                // refers to an observer that is already attached.
                lifecycleOwner.getLifecycle().addObserver(observer);
                return new DisposeCallback(lifecycleCallbacksProvider, lifecycleOwner, observer, (byte) 0);
            }
            // Logs only when a logger was captured, and in every case returns a fresh
            // EmptyDisposable, so callers always get a non-null disposer.
            case 1: {
                AppLogger logger = (AppLogger) this.first;
                Set fragmentsToAttach = (Set) this.second;
                DeviceTarget target = (DeviceTarget) this.third;
                ScopeReceiver effectScope = (ScopeReceiver) argument;
                if (logger != null) {
                    BoundTask result = new BoundTask(fragmentsToAttach, target, (byte) 5);
                    AppLogger instance = AppLogger.INSTANCE;
                    // The call goes through the static AppLogger.log rather than the captured
                    // instance; the instance only gates whether the message is logged.
                    AppLogger.log(LogLevel.DEBUG, null, result, LogTags.DEFAULT, null);
                }

                return new EmptyDisposable((byte) 0);
            }
            // Draws the hosted View onto the current draw canvas, but only when the holder's view
            // is not GONE (visibility 8) and the node's owner is a ComposeHostView.
            case 2: {
                ViewHolderBase holder = (ViewFactoryHost) this.first;
                ViewNode node = (ViewNode) this.second;
                View view = (ViewFactoryHost) this.third;
                DrawingSurface surface = ((DrawingScope) argument).getDrawContext().getCanvas();
                if (holder.view.getVisibility() != 8) {
                    // isDrawing is set just for the span of the draw and cleared again afterwards,
                    // even when no host view is found.
                    holder.isDrawing = true;
                    NodeOwner owner = node.owner;
                    ComposeHostView hostView;
                    if (owner instanceof ComposeHostView) {
                        hostView = (ComposeHostView) owner;
                    } else {
                        hostView = null;
                    }

                    if (hostView != null) {
                        // The platform Canvas is taken from the drawing surface so that View.draw,
                        // which needs an android.graphics.Canvas, can render into it.
                        Canvas canvas = CanvasUtils.nativeCanvas(surface);
                        hostView.getAndroidViewsHandler$ui();
                        view.draw(canvas);
                    }

                    holder.isDrawing = false;
                }

                return UnitValue.INSTANCE;
            }
            // Moves the animation back inside its allowed values. After updating the state, the
            // current value is passed through coerce, and only when that changes the value are the
            // target and animated state set to the coerced value.
            case 3: {
                AnimationHolder animation = (AnimationHolder) this.first;
                ValueHolder animated = (ValueHolder) this.second;
                BooleanFlag changed = (BooleanFlag) this.third;
                AnimatedValueHolder scope = (AnimatedValueHolder) argument;
                // The state is updated before the current value is read, so the coerce check sees
                // the value from this frame.
                AnimationStates.updateState(scope, animation.animatable);
                SnapshotState current = scope.value;
                Object target = animation.coerce(current.getValue());
                // If coerce maps the current value to something different, the animation is
                // cancelled and changed.value is set to true so the caller can tell that a
                // correction happened. Equal values leave everything untouched.
                if (!CoreUtils.areEqual(target, current.getValue())) {
                    animation.animatable.targetValue.setValue(target);
                    animated.state.setValue(target);
                    scope.cancel();
                    changed.value = true;
                }

                return UnitValue.INSTANCE;
            }
            // Handles an edit from a text field. The full value, including the selection, is
            // always stored, but onValueChange fires only when the text itself differs from the
            // stored string.
            case 4: {
                Func1 onValueChange = (Func1) this.second;
                MutableValue value = (MutableValue) this.first;
                MutableValue textFieldValueState = (MutableValue) this.third;
                TextValue textFieldValue = (TextValue) argument;
                value.setValue(textFieldValue);
                // The comparison uses the old string before it is overwritten. For example, moving
                // the cursor inside "ab" leaves the text "ab" unchanged, so no callback runs,
                // while typing "c" gives "abc" and the callback fires.
                boolean textUnchanged = CoreUtils.areEqual((String) textFieldValueState.getValue(), textFieldValue.annotatedText.text);
                TextContent content = textFieldValue.annotatedText;
                textFieldValueState.setValue(content.text);
                if (!textUnchanged) {
                    onValueChange.invoke(content.text);
                }

                return UnitValue.INSTANCE;
            }
            // Sets one semantics property on the receiver: a LabeledAction that pairs the captured
            // label with a BoundTask built from the scope and callback.
            case 5: {
                String label = (String) this.first;
                TaskScope scope = (TaskScope) this.second;
                Callback callback = (Callback) this.third;
                PropertyReceiver receiver = (PropertyReceiver) argument;
                BoundTask result = new BoundTask(scope, callback, (byte) 12);
                PropertyRef[] properties = SemanticsProps.properties;
                receiver.set(ValueKeys.key, new LabeledAction(label, result));
                return UnitValue.INSTANCE;
            }
            // Posts a LaunchState task to the owner's executor when invoked with a Throwable, so
            // the follow-up work runs through that executor rather than inline in this call.
            case 6: {
                ResultHost host = (ResultHost) this.first;
                ObjectHolder holder = (ObjectHolder) this.second;
                CancellableJob job = (CancellableJob) this.third;
                Throwable cause = (Throwable) argument;
                host.owner.executor.post(new LaunchState(holder, host, job, (byte) 3));
                return UnitValue.INSTANCE;
            }
            // Runs one step of a fling. It turns the animated value into an offset, scrolls it
            // through the overscroll dispatcher, and cancels the fling when less than the full
            // amount was consumed.
            case 7: {
                ScrollLogic scrollState = (ScrollLogic) this.first;
                CancellableJob flingTask = (CancellableJob) this.second;
                OverscrollFlinger overscrollFlinger = (OverscrollFlinger) this.third;
                float value = (Float) argument;
                // The sign flips with reverseDirection. When reverseDirection is false, a value of
                // 10 becomes -10 before it is turned into an offset, and the consumed amount is
                // flipped back the same way on the next lines.
                float toConsume = (scrollState.reverseDirection ? 1.0F : -1.0F) * value;
                ScrollDispatcher dispatcher = scrollState.dispatcher;
                long startVelocity = dispatcher.reverseIfNeeded(dispatcher.toOffset(toConsume));
                ScrollDispatcher flingDispatcher = overscrollFlinger.dispatcher;
                startVelocity = flingDispatcher.performScroll(flingDispatcher.scrollScope, startVelocity, 1);
                float toOverscroll = (scrollState.reverseDirection ? 1.0F : -1.0F) * dispatcher.toFloat(dispatcher.reverseIfNeeded(startVelocity));
                // This compares magnitudes, so the direction does not matter. With value 10 and
                // only 6 consumed, the fling is cancelled with a message naming both numbers.
                if (Math.abs(toOverscroll) < Math.abs(value)) {
                    String message = "Scroll animation cancelled because scroll was not consumed (" + toOverscroll + " < " + value + ')';
                    CancellationException cancellation = new CancellationException(message);
                    // The cause is explicitly set to null, and the exception is passed to the
                    // fling job's cancel.
                    cancellation.initCause(null);
                    flingTask.cancel(cancellation);
                }

                return UnitValue.INSTANCE;
            }
            // Draws a text field in layers. It draws at most one range background, then the
            // paragraphs, clipped to the layout size when the text overflows. Nothing is drawn
            // while there is no layout result.
            case 8: {
                UnspecifiedForeground unspecified = UnspecifiedForeground.INSTANCE;
                ContentState state = (ContentState) this.first;
                long selection = ((TextValue) this.second).selection;
                OffsetTranslator offsetMapping = (OffsetTranslator) this.third;
                DrawingScope drawScope = (DrawingScope) argument;
                LayoutResultHolder layoutCache = state.getLayoutResult();
                if (layoutCache != null) {
                    DrawingSurface canvas = drawScope.getDrawContext().getCanvas();
                    // The three ranges are tried in a fixed order: the state's selection, then its
                    // highlight, then the selection captured from the TextValue. Only the first
                    // non-collapsed range is drawn.
                    long start = ((TextRangeValue) state.selectionState.getValue()).packed;
                    long highlight = ((TextRangeValue) state.highlightState.getValue()).packed;
                    LaidOutText layout = layoutCache.layout;
                    MultiParagraphLayout paragraphs = layout.paragraphs;
                    LayoutInput input = layout.input;
                    BrushPaint paint = state.selectionPaint;
                    long color = state.selectionColor;
                    if (!TextRangeValue.isCollapsed(start)) {
                        paint.setColor(color);
                        // Range ends are mapped through offsetMapping before the path is built, so
                        // the drawn range follows the transformed text. A range whose ends map to
                        // the same offset draws nothing.
                        int rangeStart = offsetMapping.toTransformed(TextRangeValue.min(start));
                        int rangeEnd = offsetMapping.toTransformed(TextRangeValue.max(start));
                        if (rangeStart != rangeEnd) {
                            canvas.drawPath(layout.getPathForRange(rangeStart, rangeEnd), paint);
                        }
                    } else if (!TextRangeValue.isCollapsed(highlight)) {
                        long textBackgroundColor = input.style.getColor();
                        ColorValue packedColor = new ColorValue(textBackgroundColor);
                        // 16L marks an unspecified colour
                        if (textBackgroundColor == 16L) {
                            packedColor = null;
                        }

                        long baseColor;
                        if (packedColor != null) {
                            baseColor = packedColor.packed;
                        } else {
                            baseColor = ColorValue.UNSPECIFIED;
                        }

                        // The highlight reuses the text colour at one fifth of its alpha. An
                        // opaque colour with alpha 1.0 is drawn with alpha 0.2.
                        paint.setColor(ColorValue.withAlpha(baseColor, ColorValue.alpha(baseColor) * 0.2F));
                        int rangeStart = offsetMapping.toTransformed(TextRangeValue.min(highlight));
                        int rangeEnd = offsetMapping.toTransformed(TextRangeValue.max(highlight));
                        if (rangeStart != rangeEnd) {
                            canvas.drawPath(layout.getPathForRange(rangeStart, rangeEnd), paint);
                        }
                    } else if (!TextRangeValue.isCollapsed(selection)) {
                        paint.setColor(color);
                        int rangeStart = offsetMapping.toTransformed(TextRangeValue.min(selection));
                        int rangeEnd = offsetMapping.toTransformed(TextRangeValue.max(selection));
                        if (rangeStart != rangeEnd) {
                            canvas.drawPath(layout.getPathForRange(rangeStart, rangeEnd), paint);
                        }
                    }

                    // Clipping is used only when the layout reports visual overflow and the
                    // input's overflow value is not 3.
                    boolean outlineDraw = layout.hasVisualOverflow() && input.overflow != 3;
                    if (outlineDraw) {
                        long size = layout.size;
                        // convert the integer size into a float size for the clip rectangle
                        RectBounds clip = RectUtils.fromOffsetAndSize(0L,
                                (long) Float.floatToRawIntBits((int) (size >> 32)) << 32
                                | Float.floatToRawIntBits((int) (size & 0xffffffffL)) & 0xffffffffL);
                        // The canvas is saved before the clip, so the restore in the finally block
                        // undoes exactly this clip, even when painting throws.
                        canvas.save();
                        DrawingSurface.clipRect(canvas, clip);
                    }

                    SpanAttributes spanStyle = input.style.spanStyle;
                    ShadowStyle shadowValue = spanStyle.shadow;
                    ForegroundStyle foreground = spanStyle.foreground;
                    // Missing shadow, decoration and draw style fall back to NONE, NONE and fill,
                    // so the paint calls below always get non-null styles.
                    ShadowStyle shadow = shadowValue == null ? ShadowStyle.NONE : shadowValue;
                    DecorationStyle decorationValue = spanStyle.decoration;
                    DecorationStyle decoration = decorationValue == null ? DecorationStyle.NONE : decorationValue;
                    DrawMode drawStyleValue = spanStyle.drawStyle;
                    DrawMode drawStyle = drawStyleValue == null ? FillMode.INSTANCE : drawStyleValue;

                    try {
                        BrushValue brush = foreground.getBrush();
                        // A foreground with a brush is painted through the brush, using alpha 1.0
                        // when the foreground is the unspecified one. Otherwise the paragraphs are
                        // painted with a plain colour.
                        if (brush != null) {
                            ParagraphPainter.paintWithBrush(paragraphs, canvas, brush,
                                    foreground != unspecified ? foreground.getAlpha() : 1.0F, decoration, shadow, drawStyle);
                        } else {
                            long textColor;
                            if (foreground != unspecified) {
                                textColor = foreground.getColor();
                            } else {
                                textColor = ColorValue.UNSPECIFIED;
                            }

                            paragraphs.paint(canvas, textColor, decoration, shadow, drawStyle);
                        }
                    } finally {
                        if (outlineDraw) {
                            canvas.restore();
                        }
                    }
                }

                return UnitValue.INSTANCE;
            }
            // Feeds one animation frame into a delta consumer. The change since the previous frame
            // is passed on, and both the previous value and the velocity are updated for the next
            // frame.
            case 9: {
                FloatHolder previousValue = (FloatHolder) this.first;
                DeltaConsumer consumer = (DeltaConsumer) this.second;
                FloatHolder velocity = (FloatHolder) this.third;
                AnimatedValueHolder scope = (AnimatedValueHolder) argument;
                // The delta is measured against the value stored on the previous frame. With a
                // previous value of 10 and a current value of 15, the delta is 5.
                float delta = ((Number) scope.value.getValue()).floatValue() - previousValue.value;
                float consumed = consumer.consume(delta);
                // The previous value is updated whatever the consumer returned, so the next frame
                // measures only its own movement.
                previousValue.value = ((Number) scope.value.getValue()).floatValue();
                velocity.value = ((Number) scope.typeConverter.convertFromVector.invoke(scope.velocityVector)).floatValue();
                // More than half a unit left unconsumed stops the animation. For example, a delta
                // of 5 with 4 consumed leaves 1, which cancels it; 4.8 consumed leaves 0.2, which
                // does not.
                if (Math.abs(delta - consumed) > 0.5F) {
                    scope.cancel();
                }

                return UnitValue.INSTANCE;
            }
            // Builds a chip row from the chip items in order. Action chips, classification chips
            // and dividers each add an entry, and items of any other type are skipped.
            case 10: {
                ChipsState chipsState = (ChipsState) this.first;
                Context context = (Context) this.second;
                ChipHandler handler = (ChipHandler) this.third;
                ChipRowBuilder row = (ChipRowBuilder) argument;
                List items = chipsState.items;
                int size = items.size();
                // Uses an index loop with the size read once, so the list must not change size
                // while the row is being built.
                for (int index = 0; index < size; index++) {
                    ChipItem item = (ChipItem) items.get(index);
                    if (item instanceof ActionChip) {
                        ActionChip chip = (ActionChip) item;
                        ChipLabel label = new ChipLabel(chip, (byte) 8);
                        ComposableBlock icon;
                        // An icon resource of 0 means no icon, so the chip gets a null icon block.
                        if (chip.iconRes == 0) {
                            icon = null;
                        } else {
                            ChipIcon chipIcon = new ChipIcon(chip, (byte) 0);
                            icon = new ComposableBlock(-1930700965, true, chipIcon);
                        }

                        ChipRowBuilder.addItem(row, label, icon, new BoundTask(chip, handler, (byte) 18), 6);
                    } else if (item instanceof ClassificationChip) {
                        // Classification chips are added only on API 28 or later and only when a
                        // Context was captured; otherwise they are silently left out of the row.
                        if (Build.VERSION.SDK_INT >= 28) {
                            ClassificationChip chip = (ClassificationChip) item;
                            if (context != null) {
                                int actionIndex = chip.index;
                                TextClassification classification = chip.classification;
                                Drawable drawable = chip.icon;
                                // A negative index selects the classification as a whole, with a
                                // click that uses the context. Any other index picks that
                                // RemoteAction from getActions, and List.get throws
                                // IndexOutOfBoundsException if the index is past the end.
                                if (actionIndex < 0) {
                                    ActionLabel label = new ActionLabel(classification, (byte) 3);
                                    ComposableBlock icon;
                                    if (drawable != null) {
                                        ActionIcon actionIcon = new ActionIcon(drawable, (byte) 0);
                                        icon = new ComposableBlock(-1123224187, true, actionIcon);
                                    } else {
                                        icon = null;
                                    }

                                    ChipRowBuilder.addItem(row, label, icon, new ClassificationClick(context, classification, (byte) 3), 6);
                                } else {
                                    RemoteAction action = (RemoteAction) classification.getActions().get(actionIndex);
                                    ActionLabel label = new ActionLabel(action, (byte) 4);
                                    ComposableBlock icon;
                                    if (drawable != null) {
                                        ActionIcon actionIcon = new ActionIcon(drawable, (byte) 1);
                                        icon = new ComposableBlock(1106162332, true, actionIcon);
                                    } else {
                                        icon = null;
                                    }

                                    ChipRowBuilder.addItem(row, label, icon, new RemoteActionClick(action, (byte) 18), 6);
                                }
                            }
                        }
                    } else if (item instanceof DividerChip) {
                        // Dividers bypass addItem and append the shared DIVIDER entry straight
                        // into the row's entry list.
                        row.entries.add(Separators.DIVIDER);
                    }
                }

                return UnitValue.INSTANCE;
            }
            // Adds the entry to the list as an effect and returns a DisposeCallback that holds the
            // store, the entry and the list, so the disposer can reach the same entry it was
            // given.
            case 11: {
                EntryList entries = (EntryList) this.first;
                ContentEntry entry = (ContentEntry) this.second;
                EntryStore store = (EntryStore) this.third;
                ScopeReceiver effectScope = (ScopeReceiver) argument;
                entries.add(entry);
                return new DisposeCallback(store, entry, entries, (byte) 2);
            }
            // Places the child at the node's anchored offset along one axis. During lookahead it
            // uses the position of the target anchor, and otherwise the current offset.
            case 12: {
                UnitValue done = UnitValue.INSTANCE;
                LayoutScope layoutScope = (LookaheadLayoutScope) this.first;
                AnchoredOffsetNode node = (AnchoredOffsetNode) this.second;
                MeasuredChild placeable = (MeasuredChild) this.third;
                PlacementContext placement = (PlacementContext) argument;
                boolean lookingAhead = layoutScope.isLookingAhead();
                DraggableAnchorState anchorState = node.state;
                float offset;
                if (lookingAhead) {
                    // During lookahead, the offset comes from the anchor position of the target
                    // state, so lookahead already sees where the drag will settle.
                    offset = anchorState.getAnchors().positionOf(node.state.targetState.getValue());
                } else {
                    // Outside lookahead, requireOffset is used, so this branch depends on the
                    // anchor state already having an offset.
                    offset = anchorState.requireOffset();
                }

                ScrollAxis orientation = node.orientation;
                // The offset goes on x for Horizontal and on y for Vertical. Any other orientation
                // places the child at 0, 0, and each coordinate is rounded to the nearest int.
                float x = orientation == ScrollAxis.Horizontal ? offset : 0.0F;
                float y = orientation == ScrollAxis.Vertical ? offset : 0.0F;
                // inPlacement is true only for the place call and is reset right after it.
                placement.inPlacement = true;
                PlacementContext.place(placement, placeable, MathUtils.roundToInt(x), MathUtils.roundToInt(y));
                placement.inPlacement = false;
                return done;
            }
            // Sends a drag delta to the scroll target along one axis, after flipping the offset
            // when the region is reversed.
            case 13: {
                ScrollTargetRef scrollTarget = (ScrollTargetRef) this.first;
                ScrollRegion region = (ScrollRegion) this.second;
                ScrollAxis axis = (ScrollAxis) this.third;
                long position = ((PanOffset) argument).packed;
                long direction;
                if (region.reverseDirection) {
                    direction = Offsets.times(position, -1.0F);
                } else {
                    direction = Offsets.times(position, 1.0F);
                }

                ScrollStrategy strategy = ScrollStrategies.DEFAULT;
                // A Vertical axis reads the low 32 bits of the packed offset and any other axis
                // reads the high 32 bits, each reinterpreted as a float.
                float delta = Float.intBitsToFloat((int) (axis == ScrollAxis.Vertical ? direction & 0xffffffffL : direction >> 32));
                // Kind 0 sends the delta through the anchor state's drag scope, after converting
                // it to a new offset. Every other kind hands the raw delta to a ScrollableTarget.
                switch (scrollTarget.kind) {
                    case 0: {
                        DraggableAnchorState anchorState = (DraggableAnchorState) scrollTarget.target;
                        DragDispatch.dispatch(anchorState.dragScope, anchorState.newOffsetForDelta(delta));
                        break;
                    }
                    default:
                        ((ScrollableTarget) scrollTarget.target).dispatchRawDelta(delta);
                        break;
                }

                return UnitValue.INSTANCE;
            }
            // Filters candidates during focus search. It rejects the starting node, reports
            // reaching the root, and leaves every other node to the focusProperties function.
            case 14: {
                FocusNode focusNode = (FocusNode) this.first;
                FocusOwnerState focusOwner = (FocusOwnerState) this.third;
                Function1Check: ;
                Func1 focusProperties = (Func1) this.second;
                FocusNode it = (FocusNode) argument;
                if (CoreUtils.areEqual(it, focusNode)) {
                    // Returns false for the node the search started from, so it is never picked as
                    // its own result.
                    return false;
                } else if (CoreUtils.areEqual(it, focusOwner.rootNode)) {
                    // Reaching the root is reported as a state problem; if reportState returns,
                    // the branch yields null.
                    Checks.reportState("Focus search landed at the root.");
                    return null;
                } else {
                    return (Boolean) focusProperties.invoke(it);
                }
            }
            // Pans the map by velocity times time, split into equal steps of at most 16 units
            // each.
            case 15: {
                UnitValue done = UnitValue.INSTANCE;
                Vector2 velocity = (Vector2) this.first;
                NativeMapController controller = (NativeMapController) this.second;
                InputSession session = (InputSession) this.third;
                double t = (Double) argument;
                double dx = velocity.x * t;
                double dy = velocity.y * t;
                double fullDistance = Math.hypot(dx, dy);
                if (fullDistance != 0.0) {
                    // split the pan into steps no longer than stepDistance
                    double stepDistance = 16.0;
                    // For example, dx 30 and dy 40 give a distance of 50, so ceil(50 / 16) is 4
                    // steps of 7.5 by 10 each. A zero distance skips panning.
                    int steps = (int) Math.ceil(fullDistance / stepDistance);
                    if (steps < 1) {
                        steps = 1;
                    }

                    double stepDx = dx / (double) steps;
                    double stepDy = dy / (double) steps;
                    for (int step = 0; step < steps; step++) {
                        GestureOps.panBy(controller, stepDx, stepDy, session);
                    }
                }

                return done;
            }
            // Turns a scroll or boost amount into a zoom step. It returns true only when the zoom
            // was applied within a gesture session the helper could acquire, and false in every
            // other case.
            case 16: {
                PointerTracker tracker = (PointerTracker) this.first;
                NativeMapController controller = (NativeMapController) this.second;
                ZoomHelper zoomHelper = (ZoomHelper) this.third;
                BoostState sample = (BoostState) argument;
                boolean handled;
                if (tracker.active && controller.isInteractive()) {
                    float amount = sample.amount;
                    NativeMapController target = zoomHelper.controller;
                    float stepSize = zoomHelper.stepSize;
                    SessionSlot sessions = zoomHelper.sessions;
                    ZoomConfig config = zoomHelper.config;
                    // The amount must be non-zero and finite, the step size positive and finite,
                    // and zooming enabled; otherwise nothing happens and false is returned.
                    if (config.enabled && !(stepSize <= 0.0F) && Math.abs(stepSize) <= Float.MAX_VALUE && amount != 0.0F
                            && Math.abs(amount) <= Float.MAX_VALUE) {
                        // Each step size of amount halves or doubles the scale. With amount 1,
                        // step size 1 and speed 1 the scale is 2 to the power -1, so 0.5; an
                        // amount of -1 gives 2.0.
                        double scale = Math.pow(2.0, -amount / stepSize * config.speed);
                        if (Math.abs(scale) <= Double.MAX_VALUE && !(scale <= 0.0)) {
                            GestureSession running = (GestureSession) sessions.current;
                            // If a running session's input cannot be acquired, the helper is
                            // cancelled before a new attempt, so a stale session does not hold the
                            // zoom.
                            if (running != null) {
                                InputSession input = running.input;
                                if (input != null && !input.tryAcquire(true)) {
                                    zoomHelper.cancel();
                                }
                            }

                            // Running transitions are cancelled before zooming, so the new zoom
                            // does not mix with an earlier camera animation.
                            target.cancelTransitions();
                            GestureSession session = (GestureSession) sessions.current;
                            if (session == null) {
                                // An existing session is reused, so repeated scroll steps join one
                                // zoom gesture; a new one is started only when none exists.
                                session = sessions.start();
                            }

                            InputSession input = session.input;
                            if (input.tryAcquire(true)) {
                                try {
                                    GestureOps.zoomBy(target, scale, null, input);
                                    sessions.commit(session, config.animationKey);
                                    handled = true;
                                } catch (Throwable e) {
                                    // On any failure, the helper is cancelled before the exception
                                    // is rethrown, so no half-open zoom session is left behind.
                                    zoomHelper.cancel();
                                    throw e;
                                }
                            } else {
                                zoomHelper.cancel();
                                handled = false;
                            }
                        } else {
                            handled = false;
                        }
                    } else {
                        handled = false;
                    }
                } else {
                    handled = false;
                }

                return handled;
            }
            // Tracks press state from pointer events. On release it clears the tracked pointers,
            // cancels the zoom helper and stops the transform controller.
            case 17: {
                PointerTracker touchTracker = (PointerTracker) this.first;
                ZoomHelper flingHelper = (ZoomHelper) this.second;
                TransformController usageTracker = (TransformController) this.third;
                PointerChange event = (PointerChange) argument;
                // active follows the event's press state, and the boost branch (case 16) uses it
                // to decide whether to zoom at all.
                touchTracker.active = event.isPressed();
                if (!touchTracker.active) {
                    touchTracker.reset();
                    touchTracker.pointers.clear();
                }

                // update runs on every event, after any reset, so the tracker always sees the
                // pointer set from this event.
                touchTracker.update();
                if (!event.isPressed()) {
                    flingHelper.cancel();
                    usageTracker.stop();
                }

                return UnitValue.INSTANCE;
            }
            // Collects from the source through a BoundCall that ties the sink, the given map and
            // the mapper together, and returns the unwrapped result.
            case 18: {
                CollectorSource source = (CollectorSource) this.first;
                ItemMapper mapper = (ItemMapper) this.second;
                ItemSink sink = (ItemSink) this.third;
                Map it = (Map) argument;
                return ResultUtils.unwrap(source.collect(new BoundCall(sink, it, mapper)));
            }
            // Places all primary items and then all secondary items while inPlacement is set, so
            // primary items are placed first.
            case 19: {
                UnitValue done = UnitValue.INSTANCE;
                ReadableValue state = (MutableValue) this.first;
                ArrayList primaryItems = (ArrayList) this.second;
                List secondaryItems = (List) this.third;
                PlacementContext placement = (PlacementContext) argument;
                placement.inPlacement = true;
                int size = primaryItems.size();
                for (int index = 0; index < size; index++) {
                    ((PlaceableItem) primaryItems.get(index)).placeIn(placement);
                }

                int size2 = secondaryItems.size();
                for (int index = 0; index < size2; index++) {
                    ((PlaceableItem) secondaryItems.get(index)).placeIn(placement);
                }

                placement.inPlacement = false;
                // The captured state is read after placement; the value itself is not used.
                state.getValue();
                return done;
            }
            // Registers a LifecycleCallbackObserver that shares an empty ObjectHolder with the
            // returned disposer, so both sides see whatever the observer later stores there.
            case 20: {
                LifecycleSource lifecycleOwner = (LifecycleSource) this.first;
                LifecycleCallbacks callbacks = (LifecycleCallbacks) this.third;
                Func1 provider = (Func1) this.second;
                ScopeReceiver effectScope = (ScopeReceiver) argument;
                ObjectHolder removeObserverProvider = new ObjectHolder();
                LifecycleCallbackObserver observer = new LifecycleCallbackObserver(callbacks, removeObserverProvider, provider);
                lifecycleOwner.getLifecycle().addObserver(observer);
                return new DisposeCallback(lifecycleOwner, observer, removeObserverProvider);
            }
            // Registers five routes on the builder: map, settings, info, details and rawData. The
            // two SettingsLambda and two DetailsLambda instances differ only in their variant
            // byte.
            case 21: {
                MapViewModel viewModel = (MapViewModel) this.first;
                NavigationHost navigationHost = (NavigationHost) this.second;
                ContentPadding padding = (ContentPadding) this.third;
                MapBuilder builder = (MapBuilder) argument;
                MapBuilderLambda mapRoute = new MapBuilderLambda(viewModel, navigationHost, padding, (byte) 0);
                NavRoutes.composable(builder, "map", new ComposableBlock(668169170, true, mapRoute));
                SettingsLambda settingsRoute = new SettingsLambda(padding, viewModel, (byte) 0);
                NavRoutes.composable(builder, "settings", new ComposableBlock(-1999291973, true, settingsRoute));
                SettingsLambda infoRoute = new SettingsLambda(padding, viewModel, (byte) 1);
                NavRoutes.composable(builder, "info", new ComposableBlock(-2075130534, true, infoRoute));
                DetailsLambda detailsRoute = new DetailsLambda(viewModel, navigationHost, (byte) 0);
                NavRoutes.composable(builder, "details", new ComposableBlock(2143998201, true, detailsRoute));
                DetailsLambda rawDataRoute = new DetailsLambda(viewModel, navigationHost, (byte) 1);
                NavRoutes.composable(builder, "rawData", new ComposableBlock(2068159640, true, rawDataRoute));
                return UnitValue.INSTANCE;
            }
            // Applies render options to a map controller and then binds the controller to its
            // reserved presentation. Every early exit returns UnitValue, and the only null result
            // comes from a reported failure.
            case 22: {
                MapAttachment attachment = (MapAttachment) this.first;
                RenderOptions renderOptions = (RenderOptions) this.second;
                PresentationRequest request = (PresentationRequest) this.third;
                NativeMapController controller = (NativeMapController) argument;
                UnitValue result = UnitValue.INSTANCE;
                // A disposed attachment skips all of the work and still returns UnitValue.
                if (!attachment.isDisposed()) {
                    ContentPadding padding = renderOptions.padding;
                    LayoutDir layoutDirection = controller.layoutDirection;
                    ViewportSnapshot requestedPadding = new ViewportSnapshot(padding.top(), padding.left(layoutDirection),
                            padding.bottom(), padding.right(layoutDirection));
                    MapViewState viewState = controller.viewState;
                    // Padding, UI options and gesture settings are pushed to the native side only
                    // when they differ from the controller's copy. Each change is applied
                    // asynchronously through launchOn.
                    if (!viewState.padding.equals(requestedPadding)) {
                        viewState.padding = requestedPadding;
                        NativeMapSession.launchOn(controller.scope, null, new ViewportLambda(controller, (byte) 2), 3);
                    }

                    UiOptions uiOptions = renderOptions.uiOptions;
                    if (!uiOptions.equals(controller.uiOptions)) {
                        controller.uiOptions = uiOptions;
                        NativeMapSession.launchOn(controller.scope, null, new ValueLambda(uiOptions, (byte) 25), 3);
                    }

                    InteractionSet interactions = renderOptions.interactions;
                    // The motion mode is always reset to DEFAULT and the interaction update is
                    // always launched. modeChanged tells it whether the mode was something else
                    // before.
                    MotionMode previousMode = controller.motionMode;
                    MotionMode defaultMode = MotionMode.DEFAULT;
                    boolean modeChanged = !CoreUtils.areEqual(previousMode, defaultMode);
                    controller.motionMode = defaultMode;
                    NativeMapSession.launchOn(controller.scope, null, new ChangeLambda((byte) 2, interactions, controller, modeChanged), 3);
                    GestureSettings gestures = renderOptions.interactions.gestures;
                    if (!gestures.equals(controller.gestureSettings)) {
                        controller.gestureSettings = gestures;
                        NativeMapSession.launchOn(controller.scope, null, new ValueLambda(gestures, (byte) 24), 3);
                    }

                    MapAttachment target = request.attachment;
                    ReservationId reservation = request.reservation;
                    if (reservation != null) {
                        long reservationId = reservation.value;
                        AdapterRegistry registry = target.registry;
                        MapAttachment session = registry.attachment;
                        // The thread is checked before any registry state is read, and a closed
                        // registry ends the call with no error.
                        registry.checkThread();
                        if (registry.isClosed()) {
                            return result;
                        }

                        Reservation current = registry.current;
                        ReservationId currentId;
                        if (current != null) {
                            long id = current.id;
                            currentId = new ReservationId(id);
                        } else {
                            currentId = null;
                        }

                        // Binding goes on only when the registry's current reservation has the
                        // requested id and is not invalidated; otherwise the reservation is
                        // reported as no longer current.
                        if (currentId != null && currentId.value == reservationId && !current.invalidated) {
                            if (current.controller == controller) {
                                ViewportRecord record = session.attachments.currentRecord();
                                // The same controller already bound to the current record needs no
                                // work, so the call returns at once.
                                if ((record != null ? record.controller : null) == controller) {
                                    return result;
                                }
                            }

                            if (!registry.tryReserve(current, controller)) {
                                return result;
                            }

                            NativeMapController removeFromDetached = registry.attachedController;
                            // The previously attached controller is detached only when it exists,
                            // differs from the new controller, and the new controller is
                            // retainable.
                            if (removeFromDetached == null || removeFromDetached == controller || !controller.retainable) {
                                removeFromDetached = null;
                            }

                            try {
                                // Attach failures other than cancellation are reported with the
                                // controller and message, and the flow continues. Cancellation is
                                // rethrown so the coroutine can stop.
                                session.attachments.attach(controller);
                            } catch (CancellationException e) {
                                throw e;
                            } catch (Exception e) {
                                session.errorReporter.report(controller, e.getMessage());
                            }

                            // The reservation is checked again after attaching, because attach may
                            // have closed the registry, replaced or invalidated the reservation,
                            // or changed its controller.
                            if (registry.isClosed() || registry.current != current || current.invalidated || current.controller != controller) {
                                return result;
                            }

                            if (controller.retainable) {
                                registry.attachedController = controller;
                            }

                            if (removeFromDetached != null) {
                                registry.attached.remove(removeFromDetached);
                                registry.detached.add(removeFromDetached);
                            }

                            AttachmentTracker tracker = session.attachments;
                            ((AdapterRegistry) tracker.owner).checkThread();
                            // A new record is created only when the tracker holds none. It is set
                            // as the current record, announced on the event channel, and the
                            // controller is bound to the reservation id.
                            if (tracker.currentRecord() == null) {
                                ViewportRecord record = new ViewportRecord(tracker, reservationId, controller);
                                ((SnapshotState) tracker.recordState).setValue(record);
                                ((EventChannel) tracker.events).send(null, new ChangeNotice(record, 6));
                                registry.notifyChanged();
                                session.attachments.bind(reservationId, controller);
                                if (removeFromDetached != null) {
                                    ReentrantLock lock = registry.lock;
                                    lock.lock();
                                    boolean inUse;
                                    try {
                                        // The use count is read under the registry lock. A
                                        // controller still in use is queued in pendingClose, and
                                        // one with a count of zero or no entry is closed right
                                        // away, outside the lock.
                                        Integer count = (Integer) registry.useCounts.get(removeFromDetached);
                                        int useCount = count != null ? count : 0;
                                        inUse = useCount > 0;
                                        // still in use: close it later
                                        if (inUse) {
                                            registry.pendingClose.add(removeFromDetached);
                                        }
                                    } finally {
                                        lock.unlock();
                                    }

                                    if (!inUse) {
                                        removeFromDetached.close();
                                    }

                                    // After the close decision, an AdapterLaunch for the detached
                                    // controller is launched on the registry's scope.
                                    CoreUtils.launch(registry.scope, null, null, new AdapterLaunch(registry, removeFromDetached, null, (byte) 0), 3);
                                }

                                return result;
                            }

                            Checks.reportState("The previous map attachment was not invalidated");
                        } else {
                            Checks.reportState("The map presentation reservation is no longer current");
                        }
                    } else {
                        Checks.reportState("The map presentation is not reserved");
                    }

                    // Reached only after one of the state reports above returns, which makes the
                    // call yield null instead of UnitValue.
                    result = null;
                }

                return result;
            }
            // Restores a camera from a saved list of exactly nine numbers: zoom, two coordinates,
            // tilt, bearing and four padding values. Any other size is reported as an invalid
            // argument.
            case 23: {
                StyleHolder cameraRestorer = (StyleHolder) this.first;
                SourceHolder onUpdate = (SourceHolder) this.second;
                CameraCallback fail = (CameraCallback) this.third;
                List savedValue = (List) argument;
                MapAttachment result = null;
                if (savedValue.size() == 9) {
                    double zoom = ((Number) savedValue.get(0)).doubleValue();
                    // Items 1 and 2 become the GeoPoint. Items 5 to 8 are narrowed to float for
                    // the padding, in the same order as the EdgePadding parameters.
                    GeoPoint latLng = new GeoPoint(((Number) savedValue.get(1)).doubleValue(), ((Number) savedValue.get(2)).doubleValue());
                    double tilt = ((Number) savedValue.get(3)).doubleValue();
                    double bearing = ((Number) savedValue.get(4)).doubleValue();
                    EdgePadding padding = new EdgePadding((float) ((Number) savedValue.get(5)).doubleValue(),
                            (float) ((Number) savedValue.get(6)).doubleValue(),
                            (float) ((Number) savedValue.get(7)).doubleValue(),
                            (float) ((Number) savedValue.get(8)).doubleValue());
                    result = cameraRestorer.restore(onUpdate, new CameraState(latLng, bearing, zoom, tilt, padding), fail);
                    // Dereferences result.state, so a null result or state fails here with
                    // NullPointerException.
                    result.state.getClass();
                } else {
                    Checks.reportArgument("Invalid saved camera position");
                }

                return result;
            }
            // Launches one LocationUpdateLambda on the captured scope for each location received,
            // so the work for each location runs asynchronously.
            case 24: {
                TaskScope scope = (TaskScope) this.first;
                MapAttachment attachment = (MapAttachment) this.second;
                MapViewModel viewModel = (MapViewModel) this.third;
                Location location = (Location) argument;
                CoreUtils.launch(scope, null, null, new LocationUpdateLambda(attachment, location, viewModel, null), 3);
                return UnitValue.INSTANCE;
            }
            // Calls onSuccess with the handle only when the session is ready, the handle is
            // non-null, and no error is pending; every other case calls onError.
            case 25: {
                NativeMapSession session = (NativeMapSession) this.first;
                Func1 onSuccess = (Func1) this.second;
                Callback0 onError = (Callback0) this.third;
                NativeRuntime runtime = (NativeRuntime) argument;
                NativeMapHandle handle = session.handle;
                // The handle is read before locking, while ready is read under the session lock
                // and released in a finally block even if the read throws.
                SessionLock lock = session.lock;
                lock.acquire();

                boolean isReady;
                try {
                    isReady = session.ready;
                } finally {
                    lock.release();
                }

                if (isReady && handle != null) {
                    if (session.pendingError() == null) {
                        onSuccess.invoke(handle);
                    } else {
                        onError.run();
                    }
                } else {
                    onError.run();
                }

                return UnitValue.INSTANCE;
            }
            case 26: {
                // Fits the camera to the bounds with two zero values and the given padding, and
                // binds the result to the controller's API object.
                NativeMapController controller = (NativeMapController) this.first;
                CoordinateBounds bounds = (CoordinateBounds) this.second;
                EdgePadding padding = (EdgePadding) this.third;
                NativeMapHandle handle = (NativeMapHandle) argument;
                return ApiResults.bind(controller.fitBounds(handle, bounds, 0.0, 0.0, padding), controller.viewState.api);
            }
            // Runs block on the map handle while the controller is alive. If an input session was
            // captured, it first marks the native map as mid-gesture and notifies the camera
            // listeners.
            case 27: {
                NativeMapController controller = (NativeMapController) this.first;
                InputSession session = (InputSession) this.third;
                Func1 block = (Func1) this.second;
                NativeMapHandle handle = (NativeMapHandle) argument;
                if (controller.isAlive()) {
                    // A session that cannot be acquired stops the call before anything changes.
                    if (session != null && !session.tryAcquire(false)) {
                        return UnitValue.INSTANCE;
                    }

                    if (session != null) {
                        // The native gesture flag is set only when this session is not already the
                        // active one, so repeated calls within one gesture do not repeat the
                        // native call.
                        if (!CoreUtils.areEqual(controller.activeInput, session)) {
                            handle.ensureAlive();
                            controller.activeInput = session;
                            controller.lastGesture = null;
                            NativeThread.check();
                            NativeResults.check(MaplibreNativeC.mln_map_set_gesture_in_progress(handle.pointer(), true));
                        }

                        SizeValue size = controller.size;
                        // Camera listeners are told about the change only when both the size and
                        // the offset are known.
                        if (size != null) {
                            long packedSize = size.packed;
                            OffsetValue offset = controller.offset;
                            if (offset != null) {
                                long packedOffset = offset.packed;
                                BoundCall listeners = controller.cameraListeners;
                                ((UpdateListener) listeners.target).invoke(new CameraChange(listeners, packedSize, packedOffset, true));
                            }
                        }
                    }

                    // Acquisition is checked again after the listeners ran, so block is skipped if
                    // the session can no longer be acquired at that point.
                    if (session != null && !session.tryAcquire(false)) {
                        return UnitValue.INSTANCE;
                    }

                    block.invoke(handle);
                }

                return UnitValue.INSTANCE;
            }
            // Wraps the error with the method name and passes it to the callback inside a
            // CallResult, so callers receive failures through the same result type.
            case 28: {
                Func1 errorCallback = (Func1) this.second;
                ErrorHandler handler = (ErrorHandler) this.first;
                String methodName = (String) this.third;
                Throwable error = (Throwable) argument;
                Throwable wrapped = handler.wrapError(methodName, error);
                ErrorResult errorResult = new ErrorResult(wrapped);
                errorCallback.invoke(new CallResult(errorResult));
                return UnitValue.INSTANCE;
            }
            // Handles case 29 and any other case number. It passes the handle to the callback
            // first, then reports the style URI to onStyleLoaded, and always returns TRUE.
            default: {
                Func1 callback = (Func1) this.second;
                StyleManager manager = (StyleManager) this.first;
                String styleUri = (String) this.third;
                NativeMapHandle handle = (NativeMapHandle) argument;
                callback.invoke(handle);
                manager.onStyleLoaded.invoke(styleUri);
                return Boolean.TRUE;
            }
        }
    }
}
