/*
 * Packs many unrelated two-argument callbacks into one function object. The variant byte fixed at
 * construction selects a branch of invoke, and the receiver is cast to whatever type that branch
 * needs, so a wrong receiver fails only when invoke runs. Most branches forward to a single call,
 * such as rendering a UI group, recording a pointer offset or launching a task, and return
 * UnitResult.INSTANCE. The larger branches check that a flow emission comes from the collector's
 * own job, copy changed objects into pending sets under a lock, compute sheet anchors, load stored
 * offline regions through a native call, and turn map events into status updates sent through the
 * controller's event sink. Values 0 to 28 each have a branch, and any other value orders two focus
 * targets by on-screen position.
 */
package unnamed;

import android.content.Context;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import org.bytedeco.javacpp.LongPointer;

/**
 * Both fields are final, so what a call does depends only on the receiver, the variant and the two
 * arguments passed to invoke.
 */
public final class SwitchLambda3 implements TwoArgFunction {
    /**
     * Branch selector read by invoke: 0 to 28 pick a named case, and any other value runs the
     * focus-target comparator in the default branch.
     */
    public final byte variant;
    /**
     * Object the selected branch works on; its expected type differs per variant, for example
     * LabelHost for 28 and CheckedCollector for 26.
     */
    public final Object receiver;

    public SwitchLambda3(Object receiver, byte variant) {
        this.variant = variant;
        this.receiver = receiver;
    }

    /**
     * The int argument is not stored, so an instance built here behaves the same as one from the
     * two-argument constructor with the same receiver and variant.
     */
    public SwitchLambda3(Object receiver, int n, byte variant) {
        this.variant = variant;
        this.receiver = receiver;
    }

    /**
     * Variant 28. Fetches the host's current label once and passes its first element as text and
     * its second as style, or null for both when the host has no label. The host's label options
     * and a variant-4 SwitchLambda2 closed over host and context are passed along with them.
     */
    private final Object attachView(Object p0, Object p1) {
        final LabelHost host = (LabelHost)this.receiver;
        final HostView view = (HostView)p0;
        final Context context = (Context)p1;
        final LabelPair label = host.currentLabel();
        ViewFactory.bind(view, context, false, (label != null) ? (TextValue)label.first : null,
                (label != null) ? (LabelStyle)label.second : null, host.labelOptions,
                new SwitchLambda2(host, context, (byte)4));
        return UnitResult.INSTANCE;
    }

    /**
     * Variant 26, one step of a fold over the elements of an emission's context: n is the running
     * count and index is the element. An element counts only when the collector's own context maps
     * its key to the very same instance. Any mismatch sets the count to Integer.MIN_VALUE, and
     * later increments from there stay far below zero; for example, MIN_VALUE plus 3 is still
     * negative.
     */
    private final Object countEmission(Object n, Object index) {
        final CheckedCollector collector = (CheckedCollector)this.receiver;
        int intValue = (Integer)n;
        final NamedValue namedValue = (NamedValue)index;
        final AtomicFlags key = namedValue.getKey();
        // Null when the collector's context has no element under this key; for the job key, that
        // null becomes the expected job the walk below must reach.
        final NamedValue collectElement = collector.collectContext.get(key);
        // Job elements are compared by ancestry rather than identity, so an emission from a scoped
        // child of the collector's job is accepted.
        if (key == ViewportHelper.jobKey) {
            final ParentJob expectedJob = (ParentJob)collectElement;
            ParentJob emissionJob = (ParentJob)namedValue;
            // walk up the parents of the emitting job until the collecting job or a non-scoped job is reached
            while (true) {
                if (emissionJob == null) {
                    emissionJob = null;
                    break;
                }
                // Stops on reaching the collector's job, or on a job that is not a ScopedJob,
                // whose parent cannot be read this way; that job is then compared as it stands.
                if (emissionJob == expectedJob || !(emissionJob instanceof ScopedJob)) {
                    break;
                }
                final ScopedJob scopedJob = (ScopedJob)emissionJob;
                // Reads the parent handle through Unsafe with volatile semantics at a precomputed
                // field offset, so the latest parent link stored by any thread is seen.
                final ChildHandleRef parentHandle = (ChildHandleRef)UnsafeAccess.unsafe.getObjectVolatile(scopedJob, JobOffsets.parentHandleOffset);
                if (parentHandle != null) {
                    emissionJob = parentHandle.getParent();
                    continue;
                }
                // A scoped job without a parent ends the chain; the loop goes round once more and
                // leaves through the null check above.
                emissionJob = null;
            }
            // Example: if the chain goes from the emitting job to a scoped parent and then to a
            // job that is neither scoped nor the collector's, the walk ends on that third job, it
            // differs from expectedJob, and the exception is thrown.
            if (emissionJob != expectedJob) {
                throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + emissionJob + ", expected child of " + expectedJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
            }
            // When neither context has a job, the walk ends at null, the check passes, but the
            // element is not counted.
            if (expectedJob != null) {
                intValue++;
            }
        }
        else if (namedValue != collectElement) {
            // Same key but a different instance, or a key absent from the collector's context: the
            // count is poisoned rather than incremented.
            intValue = Integer.MIN_VALUE;
        }
        else {
            intValue++;
        }
        return intValue;
    }

    /**
     * Dispatches on the variant fixed at construction; each case casts the receiver and both
     * arguments to the types it needs, so wrong argument types fail with ClassCastException inside
     * the chosen branch.
     */
    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.variant) {
            case 28: {
                return this.attachView(o, o2);
            }
            case 27: {
                // Variant 27: consumes the pointer token, then keeps the packed offset value as
                // the tracker's last offset.
                final TouchTracker tracker = (TouchTracker)this.receiver;
                final Token token = (Token)o;
                final PointerOffset offset = (PointerOffset)o2;
                token.consume();
                tracker.lastOffset = offset.packedValue;
                return UnitResult.INSTANCE;
            }
            case 26: {
                return this.countEmission(o, o2);
            }
            case 25: {
                // Variant 25: applies a change set. Changed objects are copied into pendingChanges
                // only when the state compares at or above Idle; in lower states nothing is
                // recorded and no continuation is taken.
                final RecomposeController recomposer = (RecomposeController)this.receiver;
                final Set set = (Set)o;
                final SnapshotRef snapshot = (SnapshotRef)o2;
                Object continuation = null;
                synchronized (recomposer.stateLock) {
                    if (((RecomposeState)recomposer.state.getValue()).compareTo(RecomposeState.Idle) >= 0) {
                        final HashedSet pending = recomposer.pendingChanges;
                        // A SetWrapper exposes its backing hash table, which is scanned directly
                        // through its metadata and element arrays instead of through an iterator.
                        if (set instanceof SetWrapper) {
                            final HashedSet backing = ((SetWrapper)set).backing;
                            final Object[] elements = backing.elements;
                            final long[] metadata = backing.metadata;
                            // length is the index of the last metadata word scanned, so i runs
                            // from 0 to metadata.length - 2 inclusive; with fewer than two words
                            // nothing is scanned.
                            final int length = metadata.length - 2;
                            if (length >= 0) {
                                int i = 0;
                                // scan the occupied slots of the open-addressed table, eight per metadata word
                                while (true) {
                                    long group = metadata[i];
                                    // Only control bytes below 128 count as occupied below. This
                                    // mask leaves 0x80 in each byte whose high bit is set and low
                                    // bit clear, so a result of all 0x80 means none of the eight
                                    // slots is occupied and the whole word is skipped.
                                    if ((~group << 7 & group & 0x8080808080808080L) != 0x8080808080808080L) {
                                        // Eight slots per word except the last. For i below
                                        // length, i - length is negative, its complement is
                                        // non-negative and the shift gives 0, so slots is 8. For i
                                        // equal to length, ~0 is -1, the shift gives 1, and slots
                                        // is 7.
                                        final int slots = 8 - (~(i - length) >>> 31);
                                        for (int slot = 0; slot < slots; ++slot) {
                                            // The low byte of group is the control byte of the
                                            // current slot; shifting group right by 8 after each
                                            // slot brings the next one down.
                                            if ((group & 0xFFL) < 128L) {
                                                // The element index is the word index times eight
                                                // plus the slot; for example, word 2, slot 5 gives
                                                // 21.
                                                final Object element = elements[(i << 3) + slot];
                                                // Objects that carry flags are recorded only when
                                                // flag 1 is set, and all other objects are recorded
                                                // unconditionally; the generic path below applies
                                                // the same rule.
                                                if (!(element instanceof FlagHolder) || ((FlagHolder)element).hasFlag(1)) {
                                                    pending.add(element);
                                                }
                                            }
                                            group >>= 8;
                                        }
                                        // Fewer than eight slots happens only on the last word, so
                                        // the scan ends here as well as at the index check.
                                        if (slots != 8) {
                                            break;
                                        }
                                    }
                                    if (i == length) {
                                        break;
                                    }
                                    ++i;
                                }
                            }
                        }
                        else {
                            // Any other Set is iterated normally, with the same flag filter.
                            for (final Object element : set) {
                                if (element instanceof FlagHolder && !((FlagHolder)element).hasFlag(1)) {
                                    continue;
                                }
                                pending.add(element);
                            }
                        }
                        // Taken while still holding stateLock and after the changes are recorded,
                        // so whatever it resumes finds them already in pendingChanges.
                        continuation = recomposer.takeContinuation();
                    }
                }
                // Resumed only after the synchronized block exits, so the resumed code does not
                // start while this thread holds stateLock.
                if (continuation != null) {
                    ((ResumableTask)continuation).resume(UnitResult.INSTANCE);
                }
                return UnitResult.INSTANCE;
            }
            case 24: {
                // Variant 24: renders the sheet content with changed flags built from 1. getClass
                // on the Integer argument throws NullPointerException for null, and its value is
                // otherwise unused.
                final SheetContent sheetContent = (SheetContent)this.receiver;
                final UiComposer composer = (UiComposer)o;
                ((Integer)o2).getClass();
                sheetContent.render(IntUtils.changedFlags(1), composer);
                return UnitResult.INSTANCE;
            }
            case 23: {
                // Variant 23: queues a Tap action for the recognizer with the pointer sample and
                // the long argument; getClass throws NullPointerException before anything is
                // queued if the sample is null.
                final GestureRecognizer gestureRecognizer = (GestureRecognizer)this.receiver;
                final GesturePointerSample gesturePointerSample = (GesturePointerSample)o;
                final long longValue = (Long)o2;
                gesturePointerSample.getClass();
                gestureRecognizer.pendingActions.enqueue(GestureKind.Tap, gesturePointerSample, longValue);
                return UnitResult.INSTANCE;
            }
            case 22: {
                // Variant 22: runs the notifier once for each registered observer, then emits Unit
                // to every flow state the notifier collected, all while holding registry.lock.
                final ObserverRegistry registry = (ObserverRegistry)this.receiver;
                final Set set2 = (Set)o;
                final SnapshotRef snapshot2 = (SnapshotRef)o2;
                // Starts empty; the notifier receives this reference and may leave a list of flow
                // states in it.
                final ListRef listRef = new ListRef();
                synchronized (registry.lock) {
                    final KeyedSet observers = registry.observers;
                    final ObserverNotifier notifier = new ObserverNotifier(set2, registry, listRef, (byte)1);
                    // Checks the notifier as a one-argument function before it is called for each
                    // element.
                    TypeChecks.checkArity(1, notifier);
                    // Same open-addressed table walk as in variant 25: words whose eight control
                    // bytes are all unoccupied are skipped, the last word covers seven slots, and
                    // each byte below 128 marks an occupied slot.
                    final Object[] elements = observers.elements;
                    final long[] metadata = observers.metadata;
                    final int length = metadata.length - 2;
                    if (length >= 0) {
                        int i = 0;
                        // scan the occupied slots of the open-addressed table, eight per metadata word
                        while (true) {
                            long group = metadata[i];
                            if ((~group << 7 & group & 0x8080808080808080L) != 0x8080808080808080L) {
                                final int slots = 8 - (~(i - length) >>> 31);
                                for (int slot = 0; slot < slots; ++slot) {
                                    if ((group & 0xFFL) < 128L) {
                                        // Unlike variant 25, there is no flag filter; every
                                        // occupied slot's element goes to the notifier.
                                        notifier.invoke(elements[(i << 3) + slot]);
                                    }
                                    group >>= 8;
                                }
                                if (slots != 8) {
                                    break;
                                }
                            }
                            if (i == length) {
                                break;
                            }
                            ++i;
                        }
                    }
                    // Read only after the whole table has been walked, so emission starts once
                    // every observer has been checked; null means the notifier left nothing to
                    // signal.
                    final List list = (List)listRef.value;
                    if (list != null) {
                        final int size = list.size();
                        for (int k = 0; k < size; ++k) {
                            ((FlowState)list.get(k)).emit(UnitResult.INSTANCE);
                        }
                    }
                }
                return UnitResult.INSTANCE;
            }
            case 21: {
                // Variant 21: selects the whole text of the layout input. For example, with a
                // 5-character text it calls select(0, 5) normally and select(5, 0) when the mode
                // is reversed. The Boolean argument is only checked for null.
                final SelectionMode selectionMode = (SelectionMode)this.receiver;
                final TextSelection selection = (TextSelection)o;
                ((Boolean)o2).getClass();
                if (selectionMode.reversed) {
                    return selection.select(selection.layoutResult.layoutInput.annotatedText.text.length(), 0);
                }
                return selection.select(0, selection.layoutResult.layoutInput.annotatedText.text.length());
            }
            case 20: {
                // Variant 20: builds sheet anchors from the measured content size and the
                // constraint's max height, then picks a target anchor from the current target.
                final SheetPosition partiallyExpanded = SheetPosition.PartiallyExpanded;
                final SheetPosition expanded = SheetPosition.Expanded;
                final ShapeState shapeState = (ShapeState)this.receiver;
                final LongPair size = (LongPair)o;
                final float maxHeight = LayoutConstraints.maxHeight(((LayoutConstraints)o2).value);
                final Map anchorsMap = new LinkedHashMap<>();
                final SheetPosition hidden = SheetPosition.Hidden;
                // Hidden is always placed at maxHeight; the other anchors are added only when the
                // content size allows them.
                anchorsMap.put(hidden, maxHeight);
                // Content height is the low 32 bits of the packed size, read as an int and widened
                // to float.
                final float height = (int)(size.packed & 0xFFFFFFFFL);
                final float halfHeight = maxHeight / 2.0f;
                // Example with maxHeight 1000: content 700 gives Hidden 1000, PartiallyExpanded
                // 500 and Expanded 300. Content 300 skips the half anchor and gives Hidden 1000
                // and Expanded 700. Content 0 leaves only Hidden.
                if (height > halfHeight) {
                    anchorsMap.put(partiallyExpanded, halfHeight);
                }
                final int contentHeight = (int)(size.packed & 0xFFFFFFFFL);
                SheetPosition target = null;
                if (contentHeight != 0) {
                    // Clamped at 0, so content taller than maxHeight, such as 1200 against 1000,
                    // puts Expanded at 0.
                    anchorsMap.put(expanded, Math.max(0.0f, maxHeight - contentHeight));
                }
                // The LinkedHashMap keeps the insertion order Hidden, PartiallyExpanded, Expanded
                // in the anchors.
                final AnchorMap anchors = new AnchorMap(anchorsMap);
                // Picks the target by the current target's ordinal, falling back to the next
                // available anchor. Ordinal 2 prefers PartiallyExpanded, then Expanded, then
                // Hidden; ordinal 1 prefers Expanded, then Hidden; ordinal 0 is always Hidden.
                switch (((SheetPosition)shapeState.sheet.target.getValue()).ordinal()) {
                    case 2: {
                        if (anchorsMap.containsKey(partiallyExpanded)) {
                            target = partiallyExpanded;
                            break;
                        }
                        if (anchorsMap.containsKey(expanded)) {
                            target = expanded;
                            break;
                        }
                        target = hidden;
                        break;
                    }
                    case 1: {
                        target = hidden;
                        if (anchorsMap.containsKey(expanded)) {
                            target = expanded;
                            break;
                        }
                        break;
                    }
                    case 0: {
                        target = hidden;
                        break;
                    }
                    default: {
                        // Any other ordinal is reported through Checks.unreachable, and null is
                        // returned if that call returns.
                        Checks.unreachable();
                        return null;
                    }
                }
                // Returns the anchor set and the chosen target together as one pair.
                return new LabelPair(anchors, target);
            }
            case 19: {
                // Variant 19: renders the overlay content; the Integer argument is only
                // null-checked.
                final MapOverlayContent overlayContent = (MapOverlayContent)this.receiver;
                final UiComposer composer = (UiComposer)o;
                ((Integer)o2).getClass();
                overlayContent.render(IntUtils.changedFlags(1), composer);
                return UnitResult.INSTANCE;
            }
            case 18: {
                // Variant 18: lists the stored offline regions through a native call, then
                // restores each region in turn.
                final OfflineRegionManager manager = (OfflineRegionManager)this.receiver;
                final NativeRuntime runtime = (NativeRuntime)o;
                final NativeArena arena = (NativeArena)o2;
                runtime.getClass();
                arena.getClass();
                final long allocation = arena.allocate(runtime, 4, 3);
                final OfflineListFunction listFunction = OfflineListFunction.INSTANCE;
                // One-element native buffer that receives the address of the region list written
                // by the call.
                final LongPointer longPointer = new LongPointer(1L);
                ArrayList regions;
                try {
                    // Zeroed first, so a call that writes nothing leaves 0, which the null-list
                    // check then rejects.
                    longPointer.put(0L, 0L);
                    // The call's int status goes to NativeResultChecker.check before the output
                    // slot is read.
                    NativeResultChecker.check(((Number)listFunction.call(runtime.handle(), allocation, longPointer)).intValue());
                    final long value = longPointer.get();
                    if (value == 0L) {
                        throw new IllegalArgumentException("offline operation returned a null region list");
                    }
                    // Decodes the native list into Java region objects; the last decoder argument
                    // is the list's destroy function.
                    regions = NativeLists.read(value, RegionDecoder.INSTANCE, RegionDefinitionDecoder.INSTANCE, OfflineRegionListDestroy.INSTANCE);
                }
                catch (Throwable t) {
                    // On any failure, the pointer is closed with the failure passed along and the
                    // same throwable is rethrown.
                    try {
                        throw t;
                    }
                    finally {
                        ResourceUtils.closeFinally(longPointer, t);
                    }
                }
                // Success path: closes the buffer with no pending failure, then releases the
                // arena, before any region is restored.
                ResourceUtils.closeFinally(longPointer, null);
                arena.release();
                final int size = regions.size();
                int i = 0;
                while (i < size) {
                    final Object item = regions.get(i);
                    i++;
                    final OfflineRegion region = (OfflineRegion)item;
                    Object outcome;
                    // Each restore is wrapped so that a throw becomes a FailedResult; one bad
                    // region is logged and the loop moves on to the next.
                    try {
                        outcome = manager.restoreRegion(region);
                    }
                    catch (Throwable t) {
                        outcome = new FailedResult(t);
                    }
                    final Throwable failure = ResultUtils.exceptionOrNull(outcome);
                    // Failures are logged as warnings only when the manager has a logger;
                    // otherwise they are dropped silently.
                    if (failure != null && manager.logger != null) {
                        final DispatchTask task = new DispatchTask(region, (byte)13);
                        MapLogging.log(WarnLevel.INSTANCE, failure, task, LogTags.INSTANCE, null);
                    }
                }
                return UnitResult.INSTANCE;
            }
            case 17: {
                // Variant 17: handles one map event for the map controller. It first maps the
                // event type to a status value, then runs a type-specific action, most of which
                // send tasks through the controller's event sink dispatcher.
                final DebugLevel debugLevel = DebugLevel.INSTANCE;
                String message = "MapLibre failed to load the map";
                final ErrorLevel errorLevel = ErrorLevel.INSTANCE;
                final LogTags tag = LogTags.INSTANCE;
                final NativeMapController mapController = (NativeMapController)this.receiver;
                final MapController controller = (MapController)o;
                final MapEvent event = (MapEvent)o2;
                controller.getClass();
                event.getClass();
                final MapHandle handle = mapController.handle;
                UnitResult outcome;
                // Without a map handle, nothing is mapped or sent; requireFailed is called, and
                // null is returned if it returns.
                if (handle != null) {
                    final long mapId = handle.id;
                    final PendingStyle pendingStyle = mapController.pendingStyle;
                    final int flag = event.flag;
                    final int type = event.type;
                    MapStatus status;
                    // Type to status: 4 style loaded, 7 load failed, 8 map loaded, 1 and 3 camera
                    // will or did change with animated set when flag is 1, 2 camera changing, 14
                    // frame rendered; any other type gives a null status.
                    if (type == 4) {
                        status = StyleLoadedStatus.INSTANCE;
                    }
                    else if (type == 7) {
                        final String text = event.message;
                        // A blank event message is replaced by the default failure text, so the
                        // status always carries a non-blank message.
                        final String failureMessage = TextChecks.isBlank(text) ? "MapLibre failed to load the map" : text;
                        status = new LoadFailedStatus(failureMessage);
                    }
                    else if (type == 8) {
                        status = MapLoadedStatus.INSTANCE;
                    }
                    else if (type == 1) {
                        final Boolean animated = flag == 1;
                        status = new CameraWillChangeStatus(animated);
                    }
                    else if (type == 2) {
                        status = CameraChangingStatus.INSTANCE;
                    }
                    else if (type == 3) {
                        final Boolean animated = flag == 1;
                        status = new CameraDidChangeStatus(animated);
                    }
                    else if (type == 14) {
                        final EventPayload payload = event.payload;
                        RenderStats stats;
                        // A payload of another type, or none, yields a frame status with a null
                        // report.
                        if (payload instanceof RenderStats) {
                            stats = (RenderStats)payload;
                        }
                        else {
                            stats = null;
                        }
                        RenderReport report;
                        if (stats != null) {
                            final int mode = stats.mode;
                            final FrameTimings timings = stats.timings;
                            String modeName;
                            // Mode 0 is named Partial and 1 is named Full; any other mode is kept
                            // as its number in text, so 5 becomes the string 5.
                            if (mode == 0) {
                                modeName = "Partial";
                            }
                            else if (mode == 1) {
                                modeName = "Full";
                            }
                            else {
                                modeName = String.valueOf(mode);
                                modeName.getClass();
                            }
                            final boolean needsRepaint = stats.needsRepaint;
                            final boolean placementChanged = stats.placementChanged;
                            final DurationCompanion durations = Durations.companion;
                            final double encodingSeconds = timings.encodingSeconds;
                            final DurationUnitKind seconds = DurationUnitKind.SECONDS;
                            // Both timings arrive as seconds in doubles and are converted to
                            // duration values using the SECONDS unit.
                            final long encodingTime = DurationMath.toDuration(encodingSeconds, seconds);
                            final long renderingTime = DurationMath.toDuration(timings.renderingSeconds, seconds);
                            final long drawCallCount = timings.drawCallCount;
                            final long textureCount = timings.textureCount;
                            final long bufferCount = timings.bufferCount;
                            report = new RenderReport(modeName, needsRepaint, placementChanged, encodingTime, renderingTime, drawCallCount, textureCount, bufferCount);
                        }
                        else {
                            report = null;
                        }
                        status = new FrameRenderedStatus(report);
                    }
                    else {
                        status = null;
                    }
                    final int eventType = event.type;
                    // Labelled block so the style branch can leave early with break dispatch once
                    // it has disposed or published a binding.
                    dispatch: {
                        if (eventType == 9) {
                            // Type 9 only resets the render tracker; nothing is sent.
                            mapController.renderTracker.reset();
                        }
                        else if (eventType == 4) {
                            // Type 4: a new style binding is built from the controller, the map
                            // view and callbacks on this controller, and it is either published or
                            // disposed before the branch ends.
                            final StyleBinding binding = new StyleBinding(controller, mapController.mapView,
                                    new MapSwitchLambda(mapController, (byte)8), new MapSwitchLambda(mapController, (byte)9), mapController,
                                    new MapSwitchLambda2(mapController, (byte)1), new SwitchLambda(mapController, (byte)4),
                                    new BoundMethodRef(0, mapController, NativeMapController.class, "imageScale", "imageScale()F", 0, (byte)5));
                            final StyleRequest request = mapController.styleRequest;
                            // Without a pending style request, the binding has nothing to attach
                            // to and is disposed at once.
                            if (request == null) {
                                binding.dispose();
                            }
                            else {
                                final StateRecord loadState = mapController.loadState;
                                final MapStyle style = binding.style;
                                loadState.getClass();
                                style.getClass();
                                final ReentrantLock lock = (ReentrantLock)loadState.lock;
                                lock.lock();
                                styleCheck: {
                                    try {
                                        // The binding is accepted only if this request is still
                                        // the one in loadState and the phase is still idle.
                                        // Otherwise the break leaves the locked block, finally
                                        // unlocks, and control drops to the dispose call after
                                        // this block.
                                        if (request != (StyleRequest)loadState.request || !((LoadPhase)loadState.phase).equals(IdlePhase.INSTANCE)) {
                                            break styleCheck;
                                        }
                                        // Phase and style are set together under the lock, so a
                                        // reader holding the lock sees both or neither.
                                        loadState.phase = new LoadedPhase(style, false);
                                        loadState.style = style;
                                    }
                                    finally {
                                        lock.unlock();
                                    }
                                    // A destroyed controller also skips publishing and falls
                                    // through to dispose.
                                    if (!mapController.isDestroyed()) {
                                        // Only one binding stays active: the old one is disposed
                                        // before the new one replaces it.
                                        final StyleBinding previous = mapController.activeBinding;
                                        if (previous != null) {
                                            previous.dispose();
                                        }
                                        mapController.activeBinding = binding;
                                        final StateRecord currentState = mapController.loadState;
                                        final MapStyle boundStyle = binding.style;
                                        currentState.getClass();
                                        boundStyle.getClass();
                                        final ReentrantLock currentLock = (ReentrantLock)currentState.lock;
                                        // The lock was released above, so the style is read again
                                        // under the lock; if loadState no longer holds this
                                        // binding's style, the new binding is disposed and nothing
                                        // is sent.
                                        currentLock.lock();
                                        boolean current;
                                        try {
                                            current = (MapStyle)currentState.style == boundStyle;
                                        }
                                        finally {
                                            currentLock.unlock();
                                        }
                                        if (!current) {
                                            binding.dispose();
                                            break dispatch;
                                        }
                                        // Cleared for each new style so the type 8 scan can
                                        // register each tiled source again and announce it for
                                        // this style.
                                        mapController.registeredSources.clear();
                                        // The style event is sent before the status event, so
                                        // listeners receive the new style first.
                                        final EventSink sink = mapController.events;
                                        sink.getClass();
                                        ((Dispatcher)sink.dispatcher).invoke(new StyleEventTask(sink, binding, binding, (byte)2));
                                        if (status != null) {
                                            final EventSink statusSink = mapController.events;
                                            final MapStyle statusStyle = binding.style;
                                            statusSink.getClass();
                                            statusStyle.getClass();
                                            ((Dispatcher)statusSink.dispatcher).invoke(new StyleEventTask(statusSink, statusStyle, status, (byte)0));
                                        }
                                        break dispatch;
                                    }
                                }
                                binding.dispose();
                            }
                        }
                        else if (eventType == 8) {
                            // Type 8: once a style is loaded, scans the view's current sources. An
                            // id counts as new when its source has a non-empty url and tileUrl and
                            // the id was not yet in registeredSources.
                            if (mapController.loadState.hasStyle()) {
                                final MapController current = mapController.mapView.controller;
                                if (current != null) {
                                    final ArrayList list = current.sourceIds();
                                    final int size = list.size();
                                    boolean added = false;
                                    int i = 0;
                                    while (i < size) {
                                        final Object item = list.get(i);
                                        i++;
                                        final String sourceId = (String)item;
                                        final SourceInfo source = current.source(sourceId);
                                        if (source == null) {
                                            continue;
                                        }
                                        final String url = source.url;
                                        if (url != null && url.length() != 0) {
                                            final String tileUrl = source.tileUrl;
                                            // Set.add returns false for ids already present, so a
                                            // source triggers at most one announcement until the
                                            // set is cleared by the next style load.
                                            if (tileUrl != null && tileUrl.length() != 0 && mapController.registeredSources.add(sourceId)) {
                                                added = true;
                                            }
                                        }
                                    }
                                    // One source event covers all new ids found in this pass, and
                                    // it is sent only if an active binding with a style exists.
                                    if (added) {
                                        final StyleBinding binding = mapController.activeBinding;
                                        if (binding != null) {
                                            final MapStyle style = binding.style;
                                            if (style != null) {
                                                final EventSink sink = mapController.events;
                                                sink.getClass();
                                                ((Dispatcher)sink.dispatcher).invoke(new SourceEventTask(sink, style, (byte)1));
                                            }
                                        }
                                    }
                                }
                            }
                            // The map-loaded status is sent whether or not any source was new.
                            if (status != null) {
                                final EventSink sink = mapController.events;
                                sink.getClass();
                                ((Dispatcher)sink.dispatcher).invoke(new MapEventTask(sink, mapId, status));
                            }
                        }
                        else if (eventType == 7) {
                            // Type 7: the event text replaces the default message unless it is
                            // blank.
                            final String text = event.message;
                            if (!TextChecks.isBlank(text)) {
                                message = text;
                            }
                            final StyleRequest request = mapController.styleRequest;
                            // Failure is reported only for a request that is still current in
                            // loadState on a live controller; a stale request's failure is
                            // ignored, including its log line.
                            if (request != null && mapController.loadState.isRequestCurrent(request) && !mapController.isDestroyed()) {
                                final EventSink sink = mapController.events;
                                sink.getClass();
                                ((Dispatcher)sink.dispatcher).invoke(new StyleEventTask(sink, request, message, (byte)1));
                                if (mapController.logger != null) {
                                    final LogMessage logMessage = new LogMessage(event, message, (byte)20);
                                    final MapLogging logging = MapLogging.INSTANCE;
                                    MapLogging.log(errorLevel, null, logMessage, tag, null);
                                }
                                if (status != null) {
                                    final EventSink statusSink = mapController.events;
                                    statusSink.getClass();
                                    ((Dispatcher)statusSink.dispatcher).invoke(new StyleEventTask(statusSink, request, status, (byte)3));
                                }
                            }
                        }
                        else if (eventType == 1 || eventType == 2 || eventType == 3) {
                            // The first camera event of types 1 to 3 marks the camera as seen and
                            // turns the camera tracker on; later ones leave the flag as it is.
                            if (!mapController.cameraSeen) {
                                mapController.cameraSeen = true;
                                mapController.cameraTracker.active = true;
                            }
                            // Camera statuses are sent only while a pending style exists, tagged
                            // with both the map id and that style's id. The tracker is synced
                            // first when it is active and the view has a controller.
                            if (pendingStyle != null && status != null) {
                                if (mapController.cameraTracker.active) {
                                    final MapController current = mapController.mapView.controller;
                                    if (current != null) {
                                        mapController.cameraTracker.sync(current);
                                    }
                                }
                                final EventSink sink = mapController.events;
                                final long styleId = pendingStyle.id;
                                ((Dispatcher)sink.dispatcher).invoke(new CameraEventTask(sink, mapId, styleId, status));
                            }
                        }
                        else if (eventType == 23) {
                            final EventPayload payload = event.payload;
                            // Type 23 carries a transition id; without a TransitionPayload, a
                            // warning record is written when a logger is set.
                            if (!(payload instanceof TransitionPayload)) {
                                if (mapController.logger != null) {
                                    final MapLogging logging = MapLogging.INSTANCE;
                                    final WarnLevel warnLevel = WarnLevel.INSTANCE;
                                    if (Builders.compareInts(30, 10) >= 0) {
                                        final StateRecord record = new StateRecord(warnLevel, tag, null,
                                                "A camera transition finished without a payload naming it", null);
                                        try {
                                            Failures.dispatch(record);
                                        }
                                        catch (Exception e) {
                                            // If writing the warning throws, one error record
                                            // reports that and later failures stay silent.
                                            // compareAndSet from false to true succeeds only for
                                            // the first caller, and an exception from that report
                                            // is ignored.
                                            if (LogConfig.current != LogConfig.disabled && MapLogging.reportedFailure.compareAndSet(false, true)) {
                                                try {
                                                    Failures.dispatch(new StateRecord(errorLevel, tag, null,
                                                            "MapLogging.logger threw an exception, so its record was dropped. Later failures are not reported.",
                                                            e));
                                                }
                                                catch (Exception ignored) {}
                                            }
                                        }
                                    }
                                }
                            }
                            else {
                                final TransitionQueue queue = mapController.transitions;
                                final long transitionId = ((TransitionPayload)payload).id;
                                final QueueLock queueLock = (QueueLock)queue.lock;
                                queueLock.acquire();
                                PendingTransition transition;
                                try {
                                    // Removes the pending transition by id and moves it to
                                    // finished under queueLock, so finish events move each
                                    // transition at most once.
                                    transition = (PendingTransition)((LinkedHashMap)queue.pending).remove(Long.valueOf(transitionId));
                                    if (transition != null) {
                                        queue.finished.add(transition);
                                    }
                                }
                                catch (Throwable t) {
                                    queueLock.release();
                                    throw t;
                                }
                                final boolean found = transition != null;
                                queueLock.release();
                                // A finish for an unknown or already finished id is only logged at
                                // debug level.
                                if (!found && ((MapSwitchLambda)queue.owner).receiver.logger != null) {
                                    final TransitionLogMessage logMessage = new TransitionLogMessage(transitionId, (byte)0);
                                    final MapLogging logging = MapLogging.INSTANCE;
                                    MapLogging.log(debugLevel, null, logMessage, tag, null);
                                }
                            }
                        }
                        else if (eventType == 14) {
                            // Type 14 sends the frame status the same way as camera events, and
                            // only while a pending style exists.
                            if (pendingStyle != null && status != null) {
                                final EventSink sink = mapController.events;
                                final long styleId = pendingStyle.id;
                                ((Dispatcher)sink.dispatcher).invoke(new CameraEventTask(sink, mapId, styleId, status));
                            }
                        }
                        else if (eventType == 10) {
                            // Type 10 is logged as an error with the event attached, when a logger
                            // is set.
                            if (mapController.logger != null) {
                                final EventLogMessage logMessage = new EventLogMessage(event, (byte)1);
                                final MapLogging logging = MapLogging.INSTANCE;
                                MapLogging.log(errorLevel, null, logMessage, tag, null);
                            }
                        }
                        else if (eventType == 17) {
                            // Type 17 hands the event message and a fresh result slot to a
                            // callback task for the active style; without an active style, nothing
                            // happens.
                            final StyleBinding binding = mapController.activeBinding;
                            if (binding != null) {
                                final MapStyle style = binding.style;
                                if (style != null) {
                                    final EventSink sink = mapController.events;
                                    final String text = event.message;
                                    sink.getClass();
                                    final ResultSlot slot = new ResultSlot();
                                    ((Dispatcher)sink.dispatcher).invoke(new CallbackTask(sink, style, slot, text, (byte)5));
                                }
                            }
                        }
                        else if (mapController.logger != null) {
                            final EventLogMessage logMessage = new EventLogMessage(event, (byte)2);
                            final MapLogging logging = MapLogging.INSTANCE;
                            MapLogging.log(debugLevel, null, logMessage, tag, null);
                        }
                    }
                    outcome = UnitResult.INSTANCE;
                }
                else {
                    Checks.requireFailed("Required value was null.");
                    outcome = null;
                }
                return outcome;
            }
            case 16: {
                // Variant 16: applies a camera update whose value is copied from the holder at
                // call time, handing the completion callback to the controller.
                final DoubleHolder doubleHolder = (DoubleHolder)this.receiver;
                final MapController mapController = (MapController)o;
                final CompletionCallback callback = (CompletionCallback)o2;
                mapController.getClass();
                callback.getClass();
                final CameraUpdate value2 = new CameraUpdate();
                value2.value = doubleHolder.value;
                mapController.apply(value2, callback);
                return UnitResult.INSTANCE;
            }
            case 15: {
                // Variant 15: from the changed bits n, bit 0 and the test (n & 3) != 2 are passed
                // to shouldRender. For example, n = 3 passes 1 and true, while n = 2 passes 0 and
                // false; when shouldRender returns false, the rest of the group is skipped.
                final PanelState panelState = (PanelState)this.receiver;
                final UiComposer composer = (UiComposer)o;
                final Integer n7 = (Integer)o2;
                if (composer.shouldRender(n7 & 0x1, (n7 & 0x3) != 0x2)) {
                    // The flags expression evaluates to 6.
                    BundleUtils.render(panelState, null, null, composer, 0x6 | 0x0 << 3);
                }
                else {
                    composer.skipRest();
                }
                return UnitResult.INSTANCE;
            }
            case 14: {
                // Variant 14: when rendering, wraps a variant-3 SwitchLambda over the dialog model
                // as composable content and renders it inside a themed surface, with the remaining
                // arguments left null or 0.
                final DialogModel dialogModel = (DialogModel)this.receiver;
                final UiComposer composer = (UiComposer)o;
                final Integer n8 = (Integer)o2;
                if (composer.shouldRender(n8 & 0x1, (n8 & 0x3) != 0x2)) {
                    final ComposableFactory content = ComposableFactory.lambda(-1067258128, new SwitchLambda(dialogModel, (byte)3), composer);
                    ThemedSurface.render(null, 0L, 0L, null, content, composer, 196608);
                }
                else {
                    composer.skipRest();
                }
                return UnitResult.INSTANCE;
            }
            case 13: {
                // Variant 13: forwards only the packed drag offset; the token argument is not
                // used.
                final DragHandler dragHandler = (DragHandler)this.receiver;
                final Token token2 = (Token)o;
                dragHandler.onDrag(((PointerOffset)o2).packedValue);
                return UnitResult.INSTANCE;
            }
            case 12: {
                // Variant 12: renders the list content; the Integer argument is only null-checked.
                final ListContent listContent = (ListContent)this.receiver;
                final UiComposer composer = (UiComposer)o;
                ((Integer)o2).getClass();
                listContent.render(IntUtils.changedFlags(1), composer);
                return UnitResult.INSTANCE;
            }
            case 11: {
                final UiComposer composer = (UiComposer)o;
                final Integer n9 = (Integer)o2;
                if (composer.shouldRender(n9 & 0x1, (n9 & 0x3) != 0x2)) {
                    throw null;
                }
                composer.skipRest();
                return UnitResult.INSTANCE;
            }
            case 10: {
                // Variant 10: renders the panel content; the Integer argument is only
                // null-checked.
                final PanelContent panelContent = (PanelContent)this.receiver;
                final UiComposer composer = (UiComposer)o;
                ((Integer)o2).getClass();
                panelContent.render(IntUtils.changedFlags(1), composer);
                return UnitResult.INSTANCE;
            }
            case 9: {
                // Variant 9: renders the chip model with changed flags built from 1.
                final ChipModel chipModel = (ChipModel)this.receiver;
                final UiComposer composer = (UiComposer)o;
                ((Integer)o2).getClass();
                Exceptions.render(chipModel, composer, IntUtils.changedFlags(1));
                return UnitResult.INSTANCE;
            }
            case 8: {
                // Variant 8: returns the label's text string rather than UnitResult, reading it
                // between a start and end group call on the composer.
                final LabelText labelText = (LabelText)this.receiver;
                final UiComposer composer = (UiComposer)o;
                ((Integer)o2).getClass();
                composer.startGroup(666084174);
                final String s4 = labelText.text;
                composer.endGroup(false);
                return s4;
            }
            case 7: {
                // Variant 7: renders the controller model with changed flags built from 1.
                final ControllerModel controllerModel = (ControllerModel)this.receiver;
                final UiComposer composer = (UiComposer)o;
                ((Integer)o2).getClass();
                HandleUtil.render(controllerModel, composer, IntUtils.changedFlags(1));
                return UnitResult.INSTANCE;
            }
            case 6: {
                // Variant 6: classifies one remembered object, with o an Integer that is only
                // null-checked. The three checks are independent, so an object of several kinds is
                // handled by each matching block in order.
                final RememberTracker tracker = (RememberTracker)this.receiver;
                ((Integer)o).getClass();
                if (o2 instanceof RememberedValue) {
                    final RememberedValue value = (RememberedValue)o2;
                    HashedSet pending = (HashedSet)tracker.pending;
                    // The pending set is created on first use and stored back on the tracker, so
                    // later calls add to the same set.
                    if (pending == null) {
                        final HashedSet empty = ScatterSets.EMPTY;
                        pending = new HashedSet();
                        tracker.pending = pending;
                    }
                    pending.addElement(value);
                    ((RememberSet)tracker.observers).register(value);
                }
                if (o2 instanceof ReleasableNode) {
                    tracker.track((ReleasableNode)o2);
                }
                if (o2 instanceof Abandonable) {
                    ((Abandonable)o2).abandon();
                }
                return UnitResult.INSTANCE;
            }
            case 5: {
                // Variant 5: a fold step over modifier elements that joins the accumulated
                // modifier with the next element.
                final UiComposer composer = (UiComposer)this.receiver;
                final ModifierHolder modifierHolder = (ModifierHolder)o;
                ModifierHolder element = (Event)o2;
                // A ContentHolder is expanded first. Its three-argument factory is called with an
                // empty modifier, the composer and 0, and the result is materialized against the
                // composer before being joined.
                if (element instanceof ContentHolder) {
                    final ContentFunction2 factory = ((ContentHolder)element).factory;
                    TypeChecks.checkArity(3, factory);
                    element = ModifierMaterializer.materialize(composer, (ModifierHolder)factory.call(ModifierCompanion.empty, composer, 0));
                }
                return modifierHolder.then(element);
            }
            case 4: {
                // Variant 4: renders the host view's content with changed flags built from 1.
                final ComposeHostView composeHostView = (ComposeHostView)this.receiver;
                final UiComposer composer = (UiComposer)o;
                ((Integer)o2).getClass();
                composeHostView.render(IntUtils.changedFlags(1), composer);
                return UnitResult.INSTANCE;
            }
            case 3: {
                // Variant 3: passes the tick time through when the timer is due at that time and
                // returns null otherwise; the tick source is not used.
                final Timer timer = (Timer)this.receiver;
                final TickSource tickSource = (TickSource)o;
                final Long n10 = (Long)o2;
                if (TimerChecks.isDue(timer, n10.longValue())) {
                    return n10;
                }
                return null;
            }
            case 2: {
                // Variant 2: converts both rectangles to bounds and tests them according to the
                // receiver's level. Level 22 asks whether they overlap; any other level asks
                // whether the second contains the center of the first.
                final Failures failures = (Failures)this.receiver;
                final RectF rectF = (RectF)o;
                final RectF rectF2 = (RectF)o2;
                final RectBounds first = ArgumentChecks.toBounds(rectF);
                final RectBounds second = ArgumentChecks.toBounds(rectF2);
                switch (failures.level) {
                    default: {
                        return second.contains(first.center());
                    }
                    case 22: {
                        return first.overlaps(second);
                    }
                }
            }
            case 1: {
                // Variant 1: launches the scroll task in the model's coroutine scope and returns
                // TRUE at once, before the scroll has run.
                final ScrollableModel scrollableModel = (ScrollableModel)this.receiver;
                final float floatValue = (Float)o;
                final float floatValue2 = (Float)o2;
                Builders.launch(scrollableModel.coroutineScope(), null, null, new ScrollTask(scrollableModel, floatValue, floatValue2, null), 3);
                return Boolean.TRUE;
            }
            case 0: {
                // Variant 0: renders the header content when the composer allows it, otherwise
                // skips the rest of the group.
                final HeaderContent headerContent = (HeaderContent)this.receiver;
                final UiComposer composer = (UiComposer)o;
                final Integer n11 = (Integer)o2;
                if (composer.shouldRender(n11 & 0x1, (n11 & 0x3) != 0x2)) {
                    headerContent.render(0 | 0x0 << 3, composer);
                }
                else {
                    composer.skipRest();
                }
                return UnitResult.INSTANCE;
            }
            default: {
                // Default branch: a comparator over two focus targets, both placed in the root's
                // coordinate space; a negative result puts the first target earlier.
                final NodeCoordinates root = (NodeCoordinates)this.receiver;
                final FocusTarget firstTarget = (FocusTarget)o;
                final FocusTarget secondTarget = (FocusTarget)o2;
                final NodeCoordinates firstCoords = firstTarget.coordinates();
                final NodeCoordinates secondCoords = secondTarget.coordinates();
                // Stays 0 when the second target has no coordinates, so its box collapses to the
                // origin, as the first one does below.
                long secondStart = 0L;
                long firstEnd;
                long firstStart;
                // positions and sizes are packed as two floats: x in the high 32 bits, y in the low 32 bits
                if (firstCoords != null) {
                    firstStart = root.positionOf(firstCoords, 0L);
                    // The right edge is x plus the integer width from the high half of the packed
                    // size; the low half, the height, gives the bottom.
                    final float right = Float.intBitsToFloat((int)(firstStart >> 32)) + (int)(firstCoords.packedSize() >> 32);
                    final float top = Float.intBitsToFloat((int)(firstStart & 0xffffffffL));
                    final long firstSize = firstCoords.packedSize();
                    firstEnd = (long)Float.floatToRawIntBits(right) << 32
                            | Float.floatToRawIntBits(top + (int)(firstSize & 0xffffffffL)) & 0xffffffffL;
                }
                else {
                    firstEnd = 0L;
                    firstStart = 0L;
                }
                long secondEnd;
                if (secondCoords != null) {
                    secondStart = root.positionOf(secondCoords, 0L);
                    final float right = Float.intBitsToFloat((int)(secondStart >> 32)) + (int)(secondCoords.packedSize() >> 32);
                    final float bottom = Float.intBitsToFloat((int)(secondStart & 0xffffffffL)) + (int)(secondCoords.packedSize() & 0xffffffffL);
                    secondEnd = (long)Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL;
                }
                else {
                    secondEnd = 0L;
                }
                // Each edge is unpacked back to a float: the low halves are top and bottom, and
                // the high halves are left and right.
                final int firstBottom = (int)(firstEnd & 0xffffffffL);
                final float firstBottomValue = Float.intBitsToFloat(firstBottom);
                final int firstTop = (int)(firstStart & 0xffffffffL);
                final float firstHeight = firstBottomValue - Float.intBitsToFloat(firstTop);
                final int firstRight = (int)(firstEnd >> 32);
                final float firstRightValue = Float.intBitsToFloat(firstRight);
                final int firstLeft = (int)(firstStart >> 32);
                final float firstWidth = firstRightValue - Float.intBitsToFloat(firstLeft);
                final int secondBottom = (int)(secondEnd & 0xffffffffL);
                final float secondBottomValue = Float.intBitsToFloat(secondBottom);
                final int secondTop = (int)(secondStart & 0xffffffffL);
                final float secondHeight = secondBottomValue - Float.intBitsToFloat(secondTop);
                final int secondRight = (int)(secondEnd >> 32);
                final float secondRightValue = Float.intBitsToFloat(secondRight);
                final int secondLeft = (int)(secondStart >> 32);
                final float secondWidth = secondRightValue - Float.intBitsToFloat(secondLeft);
                final float overlapTop = Math.max(Float.intBitsToFloat(firstTop), Float.intBitsToFloat(secondTop));
                // Overlap lengths are clamped at 0 when the boxes do not meet on that axis.
                final float verticalOverlap = Math.max(0.0F, Math.min(Float.intBitsToFloat(firstBottom), Float.intBitsToFloat(secondBottom)) - overlapTop);
                final float overlapLeft = Math.max(Float.intBitsToFloat(firstLeft), Float.intBitsToFloat(secondLeft));
                // Example: the first box is at left 50, top 0, size 20 by 10, and the second is at
                // left 0, top 2, size 20 by 10. Vertical overlap 8 is at least half a height (5),
                // and horizontal overlap 0 is below half a width (10). So they share a row and
                // compare by left: 50 against 0 gives 1, placing the first after the second.
                final float horizontalOverlap = Math.max(0.0F, Math.min(Float.intBitsToFloat(firstRight), Float.intBitsToFloat(secondRight)) - overlapLeft);
                // targets on the same row are ordered by x, all others by y
                return (!(verticalOverlap >= firstHeight * 0.5F) && !(verticalOverlap >= secondHeight * 0.5F) ? 0 : 1) != 0
                        && (horizontalOverlap < firstWidth * 0.5F && horizontalOverlap < secondWidth * 0.5F ? 1 : 0) != 0
                        ? Float.valueOf(Float.intBitsToFloat(firstLeft)).compareTo(Float.valueOf(Float.intBitsToFloat(secondLeft)))
                        : Float.valueOf(Float.intBitsToFloat(firstTop)).compareTo(Float.valueOf(Float.intBitsToFloat(secondTop)));
            }
        }
    }
}
