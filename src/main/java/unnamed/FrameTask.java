/*
 * Runs one of many small deferred actions chosen by the kind byte, using the two captured objects
 * first and second, which get() casts to whatever types that kind expects. A caller must pair each
 * kind with objects of the matching types, or the cast fails with ClassCastException when get()
 * runs, not at construction. Some branches act on connections, map sessions, render loops,
 * navigation state or UI nodes and return Unit.INSTANCE; others build and return a value such as a
 * map, a model object, a string or a Boolean. Kind 0 itself schedules a kind-1 FrameTask on the
 * connection's executor, so one task can create another. Any kind outside 0 to 28 reaches the
 * default branch.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Keeps no state of its own between calls, so each get() call runs the chosen branch again with
 * all of its side effects.
 */
public final class FrameTask implements ValueSource {
    /**
     * Branch selector read by the switch in get(); values 0 to 28 have their own branch and every
     * other value, negative ones included, runs the default branch.
     */
    public final byte kind;
    /**
     * Inputs of the chosen branch; their runtime types must match what that kind casts them to.
     */
    public final Object first;
    public final Object second;

    /**
     * Always sets kind 24, so get() truncates sessionHolder's entry list at snapshotHolder.
     */
    public FrameTask(SessionHolder sessionHolder, SnapshotHolder snapshotHolder, boolean flag) {
        this.kind = (byte) 24;
        this.first = sessionHolder;
        this.second = snapshotHolder;
    }

    /**
     * Kind is stored as given, so the caller alone decides which branch get() runs and must supply
     * objects of the types that branch casts to.
     */
    public FrameTask(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // unnamed.ValueSource
    public final Object get() {
        switch (this.kind) {
            // Applies newly received settings to the connection: merges them over the current
            // ones, stores the result, schedules the listener, passes the merged settings to
            // connection.writer.sendSettings and finally moves every stream's send window by the
            // change in initial window size.
            case 0: {
                ConnectionRef connectionRef = (ConnectionRef) this.first;
                Settings settings = (Settings) this.second;
                ObjectHolder objectHolder = new ObjectHolder();
                Connection connection = (Connection) connectionRef.connection;
                long delta;
                StreamState[] streamStateArr = null;
                // The writer monitor is taken before the connection monitor and held through
                // sendSettings, so no other code synchronized on the writer runs between the
                // settings change and the send; code taking both monitors must keep this order to
                // avoid deadlock.
                synchronized (connection.writer) {
                    synchronized (connection) {
                        Settings settings2 = connection.settings;
                        Settings settings3 = new Settings();
                        settings2.getClass();
                        // Copies only ids 0 to 9 whose mask bit is set, and the next loop overlays
                        // the incoming ones, so an incoming value wins: current {4:a} plus
                        // incoming {4:b, 7:c} gives {4:b, 7:c}.
                        for (int i = 0; i < 10; i++) {
                            if ((settings2.mask & (1 << i)) != 0) {
                                settings3.set(i, settings2.values[i]);
                            }
                        }
                        for (int i2 = 0; i2 < 10; i2++) {
                            if ((settings.mask & (1 << i2)) != 0) {
                                settings3.set(i2, settings.values[i2]);
                            }
                        }
                        objectHolder.value = settings3;
                        // The cast makes the subtraction long, so two int sizes cannot overflow;
                        // e.g. old 65535 and new 100000 give delta 34465, later added to each
                        // stream's sendWindow.
                        delta = (long) settings3.initialWindowSize() - settings2.initialWindowSize();
                        // The stream snapshot is taken while holding the connection monitor but
                        // used only after both locks are released; no snapshot is taken when the
                        // size is unchanged or there are no streams.
                        if (delta != 0L && !connection.streams.isEmpty()) {
                            streamStateArr = (StreamState[]) connection.streams.values().toArray(new StreamState[0]);
                        }
                        Settings settings4 = (Settings) objectHolder.value;
                        settings4.getClass();
                        connection.settings = settings4;
                        // The listener is reached through a kind-1 task on connection.executor
                        // that shares objectHolder and reads the merged settings from it.
                        TaskRunner.execute(connection.executor, connection.name + " onSettings", new FrameTask(connection, objectHolder, (byte) 1));
                    }
                    try {
                        // A write failure closes the connection with PROTOCOL_ERROR given for both
                        // error codes, together with the IOException.
                        connection.writer.sendSettings((Settings) objectHolder.value);
                    } catch (IOException e) {
                        ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
                        connection.close(errorCode, errorCode, e);
                    }
                }
                if (streamStateArr != null) {
                    for (StreamState streamState : streamStateArr) {
                        // Each stream is updated under its own monitor; waiters on it are woken
                        // only when delta is positive, that is when the window grew.
                        synchronized (streamState) {
                            streamState.sendWindow += delta;
                            if (delta > 0L) {
                                streamState.notifyAll();
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            // Delivers the settings stored in objectHolder by a kind-0 task to the connection's
            // listener.
            case 1: {
                Connection connection = (Connection) this.first;
                ObjectHolder objectHolder = (ObjectHolder) this.second;
                connection.listener.onSettings(connection, (Settings) objectHolder.value);
                return Unit.INSTANCE;
            }
            // Counts calls and runs valueSource on every fifth one: counts 1 to 4 do nothing,
            // count 5 runs it and resets to 0, so the next call counts 1 again.
            case 2: {
                ValueSource valueSource = (ValueSource) this.first;
                CounterHolder counterHolder = (CounterHolder) this.second;
                counterHolder.setCount(counterHolder.getCount() + 1);
                if (counterHolder.getCount() == 5) {
                    valueSource.get();
                    counterHolder.setCount(0);
                }
                return Unit.INSTANCE;
            }
            // Runs onMatch only when the lazy's current store is the very instance held in
            // objectHolder, compared by reference, not by equals.
            case 3: {
                ViewModelLazy viewModelLazy = (ViewModelLazy) this.first;
                ObjectHolder objectHolder = (ObjectHolder) this.second;
                ViewModelStore viewModelStore = (ViewModelStore) viewModelLazy.current;
                Object created = objectHolder.value;
                if (created == null) {
                    // A null objectHolder.value is reported through Builders.throwUninitialized;
                    // the following throw null raises NullPointerException if that call ever
                    // returns.
                    Builders.throwUninitialized("created");
                    throw null;
                }
                if (viewModelStore == (ViewModelStore) created) {
                    ((ValueSource) viewModelLazy.onMatch).get();
                }
                return Unit.INSTANCE;
            }
            // Invalidates only when localRef differs by Builders.areEqual, so repeated calls with
            // an equal value do no work.
            case 4: {
                TransformController transformController = (TransformController) this.first;
                LocalRef localRef = ((Environment) this.second).localRef;
                transformController.getClass();
                if (!Builders.areEqual(transformController.localRef, localRef)) {
                    transformController.localRef = localRef;
                    transformController.invalidate();
                }
                return Unit.INSTANCE;
            }
            // Builds a map from each alternative element name to its element index, in the order
            // found, for the given serial descriptor.
            case 5: {
                SerialDescriptor serialDescriptor = (SerialDescriptor) this.first;
                JsonDecoder jsonDecoder = (JsonDecoder) this.second;
                Map map = new LinkedHashMap<>();
                NameTable nameTable = jsonDecoder.nameTable;
                MathUtils.prepare(jsonDecoder, serialDescriptor);
                int count = serialDescriptor.elementCount();
                for (int i3 = 0; i3 < count; i3++) {
                    Iterable iterable = serialDescriptor.elementAnnotations(i3);
                    ArrayList arrayList = new ArrayList();
                    for (Object next : iterable) {
                        if (next instanceof NameAnnotation) {
                            arrayList.add(next);
                        }
                    }
                    // Only an element carrying exactly one NameAnnotation contributes names; with
                    // none or several, the element adds nothing.
                    NameAnnotation nameAnnotation = (NameAnnotation) (arrayList.size() == 1 ? arrayList.get(0) : null);
                    String[] names = nameAnnotation != null ? nameAnnotation.names() : null;
                    if (names != null) {
                        for (String name : names) {
                            String kindLabel;
                            if (Builders.areEqual(serialDescriptor.kind(), DescriptorKind.ENUM)) {
                                kindLabel = "enum value";
                            } else {
                                kindLabel = "property";
                            }
                            // Any name already taken throws, including a repeat within one
                            // element's own names; e.g. elements 0 and 2 both listing "id" fail
                            // while element 2 is processed, the message naming element 2 and then
                            // element 0, found through the map.
                            if (map.containsKey(name)) {
                                String message = "The suggested name '" + name + "' for " + kindLabel + " " + serialDescriptor.elementName(i3)
                                        + " is already one of the names for " + kindLabel + " "
                                        + serialDescriptor.elementName(((Number) MapUtils.getValue(name, map)).intValue()) + " in " + serialDescriptor;
                                throw new NameCollisionException(HandleUtil.formatMessage(-1, message, null, null, null), null);
                            }
                            map.put(name, Integer.valueOf(i3));
                        }
                    }
                }
                // An empty result is returned as the shared EmptyMap.INSTANCE instead of the new
                // LinkedHashMap.
                if (map.isEmpty()) {
                    return EmptyMap.INSTANCE;
                }
                return map;
            }
            // Same identity test as kind 3, but against transformController.store, invalidating
            // the controller on a match.
            case 6: {
                TransformController transformController = (TransformController) this.first;
                ObjectHolder objectHolder = (ObjectHolder) this.second;
                ViewModelStore viewModelStore = transformController.store;
                Object created = objectHolder.value;
                if (created == null) {
                    Builders.throwUninitialized("created");
                    throw null;
                }
                if (viewModelStore == (ViewModelStore) created) {
                    transformController.invalidate();
                }
                return Unit.INSTANCE;
            }
            case 7:
                return new ContextEventBinding((ContextHolder) this.first, (Event) this.second);
            // Walks every modifier node whose kindSet has the bit with value 8 and lets each
            // SemanticsNodeModifier apply its semantics to the receiver kept in objectHolder.
            case 8: {
                ComposeViewNode composeViewNode = (ComposeViewNode) this.first;
                ObjectHolder objectHolder = (ObjectHolder) this.second;
                NodeChain nodeChain = composeViewNode.nodes;
                // When the root's aggregateKindSet lacks the bit, no node in the chain is visited
                // at all.
                if ((nodeChain.root.aggregateKindSet & 8) != 0) {
                    for (ModifierNode node = nodeChain.head; node != null; node = node.nextInChain) {
                        if ((node.kindSet & 8) != 0) {
                            ModifierNode current = node;
                            NodeVector stack = null;
                            while (current != null) {
                                if (current instanceof SemanticsNodeModifier) {
                                    SemanticsNodeModifier modifier = (SemanticsNodeModifier) current;
                                    if (modifier.mergesDescendants()) {
                                        // A merging modifier replaces objectHolder.value with a
                                        // fresh TranslationInfo, so it and modifiers applied after
                                        // it in this walk write to the new receiver.
                                        TranslationInfo translationInfo = new TranslationInfo();
                                        objectHolder.value = translationInfo;
                                        translationInfo.mergingDescendants = true;
                                    }
                                    if (modifier.clearsSemantics()) {
                                        ((TranslationInfo) objectHolder.value).clearingSemantics = true;
                                    }
                                    modifier.applySemantics((SemanticsReceiver) objectHolder.value);
                                } else if ((current.kindSet & 8) != 0 && current instanceof DelegatingNode) {
                                    // For a delegating node the first matching delegate becomes
                                    // current; from the second match on, current and each further
                                    // match are pushed on a NodeVector created on first need with
                                    // room for 16.
                                    ModifierNode delegate = ((DelegatingNode) current).delegate;
                                    int matches = 0;
                                    for (; delegate != null; delegate = delegate.nextDelegate) {
                                        if ((delegate.kindSet & 8) != 0) {
                                            if (++matches == 1) {
                                                current = delegate;
                                            } else {
                                                if (stack == null) {
                                                    stack = new NodeVector(new ModifierNode[16]);
                                                }
                                                if (current != null) {
                                                    stack.add(current);
                                                    current = null;
                                                }
                                                stack.add(delegate);
                                            }
                                        }
                                    }
                                    // A single matching delegate is visited directly.
                                    if (matches == 1) {
                                        continue;
                                    }
                                }
                                // Reached after a semantics node or a delegating node with no or
                                // several matches; the next node comes from the stack, and a null
                                // result ends the inner walk.
                                current = NodeUtils.pop(stack);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            // Reads the lazy ViewState once and passes the same instance to both the holder and
            // the ResourceBinding built from the current resource value.
            case 9: {
                Lazy2 lazy2 = (Lazy2) this.first;
                ErArgs erArgs = (ErArgs) this.second;
                ViewState viewState = (ViewState) lazy2.getValue();
                return new ViewStateHolder(erArgs, viewState, new ResourceBinding((Resource) ((StateValue) erArgs.dependencies.state).getValue(), viewState));
            }
            case 10: {
                ScreenConfig screenConfig = (ScreenConfig) this.first;
                ScreenCallbacks screenCallbacks = (ScreenCallbacks) this.second;
                return new ScreenModel(screenConfig, EmptyMap.INSTANCE, screenCallbacks);
            }
            // Opens the URL held as the LabelPair value through an android.intent.action.VIEW
            // intent started from the given context.
            case 11: {
                Context context = (Context) this.first;
                String url = (String) ((LabelPair) this.second).value;
                Uri uri = Uri.parse(url);
                Objects.requireNonNull(uri);
                context.startActivity(new Intent("android.intent.action.VIEW", uri));
                return Unit.INSTANCE;
            }
            // Applies new view options to the map state; the thread check runs before the lock is
            // taken.
            case 12: {
                NativeMapController nativeMapController = (NativeMapController) this.first;
                MapViewOptions mapViewOptions = (MapViewOptions) this.second;
                MapState2 mapState2 = nativeMapController.state;
                ViewOptions viewOptions = mapViewOptions.config.viewOptions;
                mapState2.getClass();
                viewOptions.getClass();
                mapState2.owner.dispatcher.checkThread();
                InputSession inputSession = null;
                ReentrantLock reentrantLock = mapState2.lock;
                reentrantLock.lock();
                try {
                    // Options are always replaced, but only a change of key bumps version and
                    // creates a new input session; with the same key and other fields changed,
                    // only the new options are stored.
                    boolean unchanged = Builders.areEqual(mapState2.options.key, viewOptions.key);
                    mapState2.options = viewOptions;
                    if (!unchanged) {
                        mapState2.version += 1L;
                        inputSession = mapState2.createInputSession();
                    }
                } finally {
                    reentrantLock.unlock();
                }
                // The new session is started after the lock is released, so start() does not run
                // while mapState2.lock is held.
                if (inputSession != null) {
                    inputSession.start();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                MapScreenState mapScreenState = (MapScreenState) this.first;
                MutableState mutableState = (MutableState) this.second;
                MapScreenState.release(mapScreenState);
                mutableState.setValue(null);
                return Unit.INSTANCE;
            }
            // Switches the map session to new content: an open registry with different content
            // gets its pending work cleared, the controller cancelled, content stored and the
            // session reset, and then a snapshot is submitted if a surface is active.
            case 14: {
                NativeMapController nativeMapController = (NativeMapController) this.first;
                MapContent mapContent = (MapContent) this.second;
                Session session = nativeMapController.session;
                session.getClass();
                mapContent.getClass();
                LayerSyncController layerSyncController = session.controller;
                if (layerSyncController == null) {
                    Builders.throwUninitialized("owner");
                    throw null;
                }
                Session session2 = (Session) layerSyncController.session;
                AdapterRegistry adapterRegistry = (AdapterRegistry) layerSyncController.registry;
                adapterRegistry.checkThread();
                adapterRegistry.checkThread();
                Object result = null;
                // When closed, only an error is logged and the branch returns null instead of
                // Unit.INSTANCE; equal content returns Unit.INSTANCE without changing anything.
                if (!adapterRegistry.closed.get()) {
                    if (!Builders.areEqual((MapContent) session2.content.getValue(), mapContent)) {
                        ((ViewModelLazy) layerSyncController.pending).clear();
                        layerSyncController.cancel();
                        session2.content.setValue(mapContent);
                        session2.reset();
                        MapSurface mapSurface = adapterRegistry.activeSurface();
                        if (mapSurface == null) {
                            session2.setState(NullState.INSTANCE);
                            // The generation grows by one in both branches, so earlier snapshots
                            // keep a lower number; e.g. generation 4 becomes 5, and the submitted
                            // Snapshot carries 5.
                            layerSyncController.generation += 1L;
                        } else {
                            session2.setState(ReadyState.INSTANCE);
                            layerSyncController.submit(new Snapshot(mapSurface, mapContent, layerSyncController.generation += 1L));
                        }
                    }
                    result = Unit.INSTANCE;
                } else {
                    Logger.error("The map state is closed");
                }
                return result;
            }
            case 15: {
                ArtworkMapViewModel artworkMapViewModel = (ArtworkMapViewModel) this.first;
                Function1 function1 = (Function1) this.second;
                artworkMapViewModel.setLoading(false);
                function1.invoke(null);
                return Unit.INSTANCE;
            }
            // Returns whatever applyStyle returns, not Unit.INSTANCE.
            case 16:
                return ((Session) ((LayerSyncController) this.first).session).applyStyle((StyleManager) this.second);
            case 17:
                ((MapSurface) this.first).applyContent((MapContent) this.second);
                return Unit.INSTANCE;
            // Passes the surface to the callback in state only when, in order, the registry is not
            // suspended, a pending request exists, is not done and matches this surface, the
            // lifecycle is active and activate succeeds; activate is called only if all earlier
            // tests passed.
            case 18: {
                MapSurface mapSurface = (MapSurface) this.first;
                State state = (MutableState) this.second;
                AdapterRegistry adapterRegistry = mapSurface.registry;
                adapterRegistry.getClass();
                adapterRegistry.checkThread();
                boolean matched = false;
                if (!adapterRegistry.isSuspended()) {
                    PendingRequest pendingRequest = adapterRegistry.pending;
                    if (pendingRequest != null && !pendingRequest.done) {
                        matched = adapterRegistry.matches(pendingRequest, mapSurface);
                    }
                }
                if (matched && mapSurface.lifecycle.isActive() && adapterRegistry.activate(mapSurface)) {
                    ((Function1) state.getValue()).invoke(mapSurface);
                }
                return Unit.INSTANCE;
            }
            // Always completes the sink: a normal result goes into the Response directly, while
            // any Throwable, Errors included, is wrapped in a Failure first.
            case 19: {
                ChannelSink channelSink = (Channel) this.first;
                ValueSource valueSource = (ValueSource) this.second;
                Object result;
                try {
                    result = valueSource.get();
                } catch (Throwable e) {
                    result = new Failure(e);
                }
                channelSink.complete(new Response(result));
                return Unit.INSTANCE;
            }
            case 20: {
                MapLoadError mapLoadError = (MapLoadError) this.first;
                String message = (String) this.second;
                return "Map loading failed (code " + mapLoadError.code + "): " + message;
            }
            // Launches the ScopeLaunch coroutine only if confirmChange accepts PartiallyExpanded;
            // the branch returns Boolean.TRUE either way.
            case 21: {
                ShapeState shapeState = (ShapeState) this.first;
                CoroutineScope coroutineScope = (CoroutineScope) this.second;
                if (((Boolean) shapeState.anchoredState.confirmChange.invoke(SheetValue.PartiallyExpanded)).booleanValue()) {
                    Builders.launch(coroutineScope, null, null, new ScopeLaunch(shapeState, null, (byte) 7), 3);
                }
                return Boolean.TRUE;
            }
            // Replaces the current job with a fresh Job on the same request only when it is still
            // this job, the loop is not paused and the request is not cancelled, all checked under
            // styleLock.
            case 22: {
                RenderLoop renderLoop = (RenderLoop) this.first;
                Job job = (Job) this.second;
                StyleLock styleLock = renderLoop.styleLock;
                styleLock.acquire();
                try {
                    if (renderLoop.current == job && !((Boolean) renderLoop.paused.get()).booleanValue() && !job.request.cancelled) {
                        renderLoop.current = new Job(job.request);
                    }
                } finally {
                    styleLock.release();
                }
                // Runs in every case, after the lock is released.
                renderLoop.schedule();
                return Unit.INSTANCE;
            }
            // Only builds a description of the device, the current thread name and the first
            // frame's extent; nothing is changed.
            case 23: {
                RenderLoop renderLoop = (RenderLoop) this.first;
                FrameResult frameResult = (FrameResult) this.second;
                GraphicsDevice graphicsDevice = renderLoop.device;
                String name = Thread.currentThread().getName();
                name.getClass();
                ExtentSpec extentSpec = frameResult.frame.extent();
                return "Rendered the first map frame with " + graphicsDevice + " on " + name + ", extent " + extentSpec;
            }
            // Truncates the stored entry list just before snapshotHolder; e.g. [A, B, C] with B
            // gives [A], and if the snapshot is absent the stored list becomes a copy of the whole
            // list.
            case 24: {
                SessionHolder sessionHolder = (SessionHolder) this.first;
                SnapshotHolder snapshotHolder = (SnapshotHolder) this.second;
                snapshotHolder.getClass();
                synchronized (sessionHolder.lock) {
                    StateFlow stateFlow = sessionHolder.entries;
                    Iterable iterable = (Iterable) stateFlow.getValue();
                    ArrayList arrayList = new ArrayList();
                    // Keep the entries in front of the given snapshot.
                    for (Object item : iterable) {
                        if (Builders.areEqual((SnapshotHolder) item, snapshotHolder)) {
                            break;
                        }
                        arrayList.add(item);
                    }
                    // compareAndSet expects the list read above, so the truncated list is stored
                    // unless the flow value changed in the meantime.
                    stateFlow.compareAndSet(iterable, arrayList);
                }
                return Unit.INSTANCE;
            }
            // Rebuilds the pager stack from the entry list: the last entry becomes current and the
            // rest form history newest first; e.g. [A, B, C] gives current C and history [B, A],
            // and canGoBack is true only with two or more entries.
            case 25: {
                HolderBase holder = (Holder) this.first;
                State state = (MutableState) this.second;
                holder.setCanGoBack(((List) state.getValue()).size() > 1);
                Pager pager = new Pager((SnapshotHolder) CollectionUtils.last((List) state.getValue()));
                List list = CollectionUtils.reversed(CollectionUtils.dropLast((List) state.getValue()));
                ArrayList arrayList = new ArrayList(list.size());
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    arrayList.add(new Pager((SnapshotHolder) list.get(i)));
                }
                EmptyList emptyList = EmptyList.INSTANCE;
                holder.current = pager;
                holder.history = arrayList;
                holder.extras = emptyList;
                GestureConfig gestureConfig = holder.listener;
                // The handler is told of the change only when a listener is attached.
                if (gestureConfig != null) {
                    ((LazyHandler) gestureConfig.handler).onChanged(holder);
                }
                return Unit.INSTANCE;
            }
            // Runs the binder only when the builder's pending counter reads exactly 0.
            case 26: {
                Builder builder = (Builder) this.first;
                UnitActionBinder unitActionBinder = (UnitActionBinder) this.second;
                if (((Counter) builder.pending).get() == 0) {
                    unitActionBinder.run();
                }
                return Unit.INSTANCE;
            }
            // Passes the value of each filled slot in watchSet to sink, scanning metadata groups
            // of eight slots in order.
            case 27: {
                WatchSet watchSet = (WatchSet) this.first;
                Sink sink = (Sink) this.second;
                Object[] values = watchSet.values;
                long[] metadata = watchSet.metadata;
                // Only metadata words 0 to length - 2 are read; an array shorter than two words
                // visits nothing.
                int lastGroup = metadata.length - 2;
                if (lastGroup >= 0) {
                    // Each metadata word holds eight slot bytes; a byte below 0x80 marks a filled slot.
                    for (int group = 0; group <= lastGroup; group++) {
                        long word = metadata[group];
                        // A word for which this test yields the constant is skipped whole, without
                        // looking at its slots.
                        if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                            // Gives 8 slots for every group before the last and 7 for the last:
                            // group - lastGroup = -1 gives ~(-1) = 0, shifted to 0, so 8; at the
                            // last group ~0 = -1, whose top bit gives 1, so 7.
                            int slots = 8 - ((~(group - lastGroup)) >>> 31);
                            for (int slot = 0; slot < slots; slot++) {
                                if ((255 & word) < 128) {
                                    // Slot s of group g holds values[g * 8 + s]; e.g. group 2,
                                    // slot 3 reads values[19].
                                    sink.accept(values[(group << 3) + slot]);
                                }
                                // Brings the next slot byte into the low eight bits, so slots are
                                // read from the lowest byte upward.
                                word >>= 8;
                            }
                            // Only the last group scans fewer than eight slots, so this ends the
                            // loop right after it.
                            if (slots != 8) {
                                break;
                            }
                        }
                        if (group == lastGroup) {
                            break;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            // getClass() throws NullPointerException for a null string before anything is stored.
            case 28: {
                String text = (String) this.first;
                MutableState mutableState = (MutableState) this.second;
                text.getClass();
                mutableState.setValue(text);
                return Unit.INSTANCE;
            }
            // Resolves the handle spec against HandleDefaults.INSTANCE and stores the result in
            // the holder.
            default:
                ((ObjectHolder) this.first).value = HandleUtil.resolve((HandleSpec) this.second, HandleDefaults.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
