/*
 * Bundles many small deferred actions behind one ValueSource. Each instance pairs a target object
 * with a byte tag, and getValue switches on that tag to cast the target and run the matching
 * action: resetting gesture handlers, marking layout passes dirty, tearing down map adapters,
 * closing native handles, building log messages or finding resource roots. The tag must fit the
 * target's runtime type, because every branch casts without checking and a mismatch shows up as a
 * ClassCastException. Branches that only act return the shared UnitValue, and the others return
 * what they computed. Any Throwable, checked or not, is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import android.os.Trace;
import android.view.inputmethod.BaseInputConnection;

import java.io.File;
import java.net.URI;
import java.net.URL;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC;

public final class DispatchTask implements ValueSource {
    /**
     * Selects the branch in getValue. Tags outside 0 to 28 fall to the default branch, which
     * treats value as an OpenStream.
     */
    public final byte kind;
    /**
     * Target that the selected branch casts and acts on. Its required type depends on kind.
     */
    public final Object value;

    /**
     * Takes the target first and the tag second, the reverse of the field order.
     */
    public DispatchTask(Object obj, byte b) {
        this.kind = b;
        this.value = obj;
    }

    @Override
    public final Object getValue() {
        // The whole switch sits in one try, so checked exceptions from file, URI and close calls
        // can leave getValue without being declared.
        try {
            byte b = this.kind;
            UnitValue unit = UnitValue.INSTANCE;
            Object out = this.value;
            switch (b) {
                // Resets both handlers of the router in the ObjectHolder and marks the router
                // inactive. An unset holder is reported as an uninitialized "router" instead.
                case 0: {
                    Object obj = ((ObjectHolder) out).value;
                    if (obj == null) {
                        Builders.throwUninitialized("router");
                        // Ends this path even if the helper returns; throwing null itself raises a
                        // NullPointerException.
                        throw null;
                    }
                    GestureRouter gestureRouter = (GestureRouter) obj;
                    gestureRouter.firstHandler.reset();
                    gestureRouter.secondHandler.reset();
                    gestureRouter.active = false;
                    return unit;
                }
                // Looks up the element stored under the shared job key. The cast requires the
                // ContextSource to be a ContextImpl.
                case 1: {
                    ContextSource source = (ContextSource) out;
                    ContextKey key = ContextKeys.jobKey;
                    ContextImpl context = (ContextImpl) source;
                    return (JobHandle) HelpIconsKt.getElement(context, key);
                }
                // Marks the measure pass dirty, and the lookahead pass as well when one exists, so
                // both are run again.
                case 2: {
                    LayoutState layoutState = ((LayoutElement) out).layoutState;
                    layoutState.measureDelegate.dirty = true;
                    LookaheadPass lookaheadPass = layoutState.lookaheadDelegate;
                    if (lookaheadPass != null) {
                        lookaheadPass.dirty = true;
                    }
                    return unit;
                }
                // Calls the listener only while the watched flag is false, and skips a null
                // listener.
                case 3: {
                    StateWatcher watcher = (StateWatcher) out;
                    if (!((Boolean) watcher.flagState.getValue()).booleanValue()) {
                        Listener listener = watcher.listener;
                        if (listener != null) {
                            listener.onChanged();
                        }
                    }
                    return unit;
                }
                case 4: {
                    InputTarget inputTarget = (InputTarget) out;
                    // The false argument is BaseInputConnection's fullEditor flag, so the
                    // connection is not a full editor.
                    return new BaseInputConnection(inputTarget.view, false);
                }
                // A store may enter composition only once. When the tracker is not dirty, a second
                // entry while already pending is reported through StateErrors.fail; otherwise the
                // tracker releases and then marks itself pending.
                case 5: {
                    ScopedTracker scopedTracker = (ScopedTracker) ((StoreRegistration) out).holder.store;
                    if (!scopedTracker.dirty) {
                        if (scopedTracker.pending) {
                            StateErrors.fail("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                        }
                        scopedTracker.release();
                        scopedTracker.pending = true;
                    }
                    return unit;
                }
                // Tears the registry down only when no listeners remain. Only the listener check
                // is read under the lock; the rest of the teardown runs outside it, after
                // checkThread.
                case 6: {
                    AdapterRegistry adapterRegistry = (AdapterRegistry) out;
                    ArrayList pendingTasks = adapterRegistry.pendingTasks;
                    AbstractCollection pendingAdapters = adapterRegistry.pendingAdapters;
                    AbstractCollection attachedAdapters = adapterRegistry.attachedAdapters;
                    adapterRegistry.checkThread();
                    ReentrantLock reentrantLock = adapterRegistry.lock;
                    reentrantLock.lock();
                    boolean isEmpty;
                    try {
                        isEmpty = adapterRegistry.listeners.isEmpty();
                    } finally {
                        reentrantLock.unlock();
                    }
                    if (isEmpty) {
                        // Collects the controllers to close in this order: the default adapter,
                        // the pending request's layer, then the attached adapters and the pending
                        // adapters.
                        LinkedSet controllers = new LinkedSet();
                        NativeMapController nativeMapController = adapterRegistry.defaultAdapter;
                        if (nativeMapController != null) {
                            controllers.add(nativeMapController);
                        }
                        PendingRequest pendingRequest = adapterRegistry.state;
                        if (pendingRequest != null) {
                            NativeMapController nativeMapController2 = pendingRequest.layer;
                            if (nativeMapController2 != null) {
                                controllers.add(nativeMapController2);
                            }
                        }
                        controllers.addAll(attachedAdapters);
                        controllers.addAll(pendingAdapters);
                        // These collections are built before the registry fields are cleared
                        // below, and they are what the cleanup task launched at the end receives.
                        LinkedSet closing = SetFactory.copyOf(controllers);
                        List tasks = CollectionUtils.toList(pendingTasks);
                        List removed = CollectionUtils.toList(adapterRegistry.removedAdapters);
                        // Clears the registry's own state and refreshes its snapshot before the
                        // applier is touched.
                        adapterRegistry.state = null;
                        adapterRegistry.defaultAdapter = null;
                        attachedAdapters.clear();
                        pendingAdapters.clear();
                        pendingTasks.clear();
                        adapterRegistry.updateSnapshot();
                        // Each dependent object checks its thread first. Layer jobs and the
                        // renderer session are cleared, and the active job is captured before the
                        // snapshot changes.
                        SnapshotApplier snapshotApplier = adapterRegistry.owner.applier;
                        ((AdapterRegistry) snapshotApplier.stateMap).checkThread();
                        LayerSyncController layerSyncController = (LayerSyncController) snapshotApplier.stateRecords;
                        ((AdapterRegistry) layerSyncController.map).checkThread();
                        layerSyncController.clearJobs();
                        ((Session) layerSyncController.renderer).clear();
                        ActiveJob job = snapshotApplier.activeJob();
                        StateSnapshot current = Snapshots.current();
                        // State writes must go through a nested mutable snapshot. A read-only
                        // current snapshot, or a nesting that fails, is reported through
                        // Checks.illegalState, and the branch returns null.
                        MutableStateSnapshot mutableSnapshot = current instanceof MutableStateSnapshot ? (MutableStateSnapshot) current : null;
                        if (mutableSnapshot == null) {
                            Checks.illegalState("Cannot create a mutable snapshot of an read-only snapshot");
                            return null;
                        }
                        MutableStateSnapshot nested = mutableSnapshot.takeNestedMutable(null, null);
                        if (nested == null) {
                            Checks.illegalState("Cannot create a mutable snapshot of an read-only snapshot");
                            return null;
                        }
                        try {
                            // Writes made after enter stay local to the nested snapshot until
                            // apply. The previous snapshot is restored in finally even if a write
                            // throws.
                            StateSnapshot previous = nested.enter();
                            try {
                                ((MutableState2) snapshotApplier.pendingRemovals).setValue(Boolean.TRUE);
                                ((MutableState2) snapshotApplier.currentSnapshotState).setValue(null);
                                if (job != null) {
                                    job.begin();
                                }
                            } finally {
                                StateSnapshot.restore(previous);
                            }
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } finally {
                                nested.dispose();
                            }
                        }
                        // Applies and checks the nested writes and then disposes the snapshot.
                        // Only after that are the dispatcher reset and the job resumed.
                        nested.apply().check();
                        nested.dispose();
                        ((StateCell) snapshotApplier.dispatcher).swap(null, new ResetSignal(null, 3));
                        if (job != null) {
                            job.continuation.resume(unit);
                        }
                        // Closes each collected controller before the cleanup task starts.
                        Iterator iterator = closing.iterator();
                        while (((SetIterator) iterator).hasNext()) {
                            ((NativeMapController) ((SetIteratorBase) iterator).next()).close();
                        }
                        Context2 context2 = adapterRegistry.scope;
                        // Hands the gathered tasks, the removed adapters and the closed
                        // controllers to a CleanupTask launched in the registry scope.
                        Builders.launch(context2, null, StartMode.UNDISPATCHED, new CleanupTask(tasks, removed, closing, adapterRegistry, null), 1);
                    }
                    return unit;
                }
                case 7:
                    // Destroys the native projection handle and returns whatever the native call
                    // returns.
                    return MaplibreNativeC.mln_map_projection_destroy(((ProjectionHolder) out).handle);
                case 8: {
                    LogRecord logRecord = (LogRecord) out;
                    // A negative code is left out. For example, message "x" with code 3 gives "x
                    // (code 3)", and with code -1 just "x".
                    if (logRecord.code < 0) {
                        return logRecord.message;
                    }
                    return logRecord.message + " (code " + logRecord.code + ')';
                }
                case 9: {
                    Resumable resumable = (OwnerChannel) out;
                    // Resumes the waiting owner channel with a Failure response wrapping this
                    // exception.
                    IllegalStateException exception = new IllegalStateException("The map owner loop stopped");
                    Failure failure = new Failure(exception);
                    resumable.resume(new Response(failure));
                    return unit;
                }
                case 10:
                    // Cases 10 to 14 only build log message strings from their target.
                    return "Failed to apply style " + ((MapStyle) out);
                case 11:
                    return Texts.withPrefix(((OfflineOperation) out).id, "Ignoring the completion of unknown offline operation ");
                case 12:
                    return "Ambient cache size set to " + ((Long) out) + " bytes";
                case 13:
                    return Texts.withPrefix(((OfflineRegionRef) out).id, "Ignoring offline region ");
                case 14: {
                    TileLimitEvent event = (TileLimitEvent) out;
                    long packId = event.packId;
                    long limit = event.limit;
                    return StringBuilders.join(packId, "Offline pack ", " hit the tile limit of ").append(limit).toString();
                }
                case 15:
                    ((DialogHolder) out).action.run();
                    return unit;
                case 16: {
                    PlacementTracker tracker = (PlacementTracker) out;
                    // The scheduled flag is cleared first. Then each queued layout node and
                    // modifier node that is still attached receives the offset at the same index,
                    // and afterwards the queues and their offsets are emptied.
                    tracker.scheduled = false;
                    HashSet hashSet = new HashSet();
                    ObjectVector layoutNodes = tracker.layoutNodes;
                    if (layoutNodes != null) {
                        Object[] items = layoutNodes.items;
                        int count = layoutNodes.size;
                        for (int i = 0; i < count; i++) {
                            LayoutElement element = (LayoutElement) items[i];
                            // Offsets pair with nodes by index, so node i is dispatched with
                            // offset i. The offset vector is created on first use if absent.
                            ObjectVector offsets = tracker.layoutOffsets;
                            if (offsets == null) {
                                offsets = new ObjectVector();
                                tracker.layoutOffsets = offsets;
                            }
                            PixelOffset offset = (PixelOffset) offsets.get(i);
                            // For layout elements, the tail of the node chain is the node that is
                            // checked and dispatched.
                            NodeBase node = element.nodeChain.tail;
                            if (node.attached) {
                                PlacementTracker.dispatch(node, offset);
                            }
                        }
                        // Clearing after the loop means each queued node is dispatched once per
                        // run.
                        layoutNodes.clear();
                        ObjectVector offsets = tracker.layoutOffsets;
                        if (offsets != null) {
                            offsets.clear();
                        }
                    }
                    ObjectVector modifierNodes = tracker.modifierNodes;
                    if (modifierNodes != null) {
                        Object[] items = modifierNodes.items;
                        int count = modifierNodes.size;
                        for (int i = 0; i < count; i++) {
                            NodeBase node = (ModifierNode) items[i];
                            ObjectVector offsets = tracker.modifierOffsets;
                            if (offsets == null) {
                                offsets = new ObjectVector();
                                tracker.modifierOffsets = offsets;
                            }
                            PixelOffset offset = (PixelOffset) offsets.get(i);
                            if (node.attached) {
                                PlacementTracker.dispatch(node, offset);
                            }
                        }
                        modifierNodes.clear();
                        ObjectVector offsets = tracker.modifierOffsets;
                        if (offsets != null) {
                            offsets.clear();
                        }
                    }
                    for (ModifierNode modifierNode : (HashSet<ModifierNode>) hashSet) {
                        modifierNode.refresh();
                    }
                    return unit;
                }
                case 17:
                    // Cases 17 to 21 each forward to one call or constructor on the target.
                    return ((ValueBox) out).value;
                case 18:
                    return ((ComputedNode) out).compute();
                case 19:
                    return (ScreenState) ((ScreenHolder) out).model.state.getValue();
                case 20:
                    return new BackCallback((BackCallbackHelper) out);
                case 21:
                    ((Releasable) out).release();
                    return unit;
                case 22: {
                    PolymorphicTypeSerializer serializer = (PolymorphicTypeSerializer) out;
                    // Builds a descriptor named kotlinx.serialization.Polymorphic with no type
                    // parameters and pairs it with the serializer's base class.
                    BuiltDescriptor descriptor = DescriptorBuilder.build("kotlinx.serialization.Polymorphic", SerialKinds.polymorphic, new Descriptor[0], new DescriptorAction(serializer, (byte) 14));
                    return new ContextDescriptor(descriptor, serializer.baseClass);
                }
                case 23:
                    return TypeInfo.describe((TypeInfo) out);
                case 24: {
                    // Accepts the file only when the text after its last dot is exactly
                    // preferences_pb. "a.preferences_pb" passes; "a.pb", or a name without a dot
                    // (which yields the empty default), goes to Checks.failWith, and the branch
                    // returns null.
                    File file = (File) ((FileProvider) out).get();
                    String name = file.getName();
                    // getClass here only forces a NullPointerException when the name is null.
                    name.getClass();
                    if (StringSearch.afterLast(name, '.', "").equals("preferences_pb")) {
                        File absoluteFile = file.getAbsoluteFile();
                        absoluteFile.getClass();
                        return absoluteFile;
                    }
                    Checks.failWith(file, " does not match required extension for Preferences file: preferences_pb", "File extension for file: ");
                    return null;
                }
                case 25:
                    return new Environment((MapInteractions) ((InteractionsFactory) ((LayerState) out).provider).create(), HelpIconsKt.defaultContext());
                case 26: {
                    PositionCallbacks callbacks = (PositionCallbacks) out;
                    callbacks.pending = null;
                    // Trace sections must be balanced, so endSection runs on both the normal path
                    // and the throwing path.
                    Trace.beginSection("OnPositionedDispatch");
                    try {
                        callbacks.dispatch();
                        Trace.endSection();
                        return unit;
                    } catch (Throwable th5) {
                        Trace.endSection();
                        throw th5;
                    }
                }
                case 27: {
                    // Lists classpath roots in two passes: directory roots from getResources(""),
                    // then archive roots from each META-INF/MANIFEST.MF. The result is the
                    // directory roots followed by the archive roots.
                    ResourceRoots roots = (ResourceRoots) out;
                    ClassLoader classLoader = roots.classLoader;
                    FileSystemBase systemFileSystem = roots.systemFileSystem;
                    Enumeration<URL> resources = classLoader.getResources("");
                    resources.getClass();
                    ArrayList list = Collections.list(resources);
                    list.getClass();
                    ArrayList arrayList = new ArrayList();
                    int size = list.size();
                    int index = 0;
                    while (index < size) {
                        Object element = list.get(index);
                        index++;
                        URL url = (URL) element;
                        url.getClass();
                        LabelPair labelPair;
                        // Only file: URLs become roots on the system file system; URLs with other
                        // protocols are dropped.
                        if (!Builders.areEqual(url.getProtocol(), "file")) {
                            labelPair = null;
                        } else {
                            String separator = PathValue.SEPARATOR;
                            String path = new File(url.toURI()).toString();
                            PathValue root = PathParser.parse(path);
                            labelPair = new LabelPair(systemFileSystem, root);
                        }
                        if (labelPair != null) {
                            arrayList.add(labelPair);
                        }
                    }
                    Enumeration<URL> resources2 = classLoader.getResources("META-INF/MANIFEST.MF");
                    resources2.getClass();
                    ArrayList list2 = Collections.list(resources2);
                    list2.getClass();
                    ArrayList arrayList2 = new ArrayList();
                    int size2 = list2.size();
                    int index2 = 0;
                    while (index2 < size2) {
                        Object element = list2.get(index2);
                        index2++;
                        URL url2 = (URL) element;
                        url2.getClass();
                        String url3 = url2.toString();
                        url3.getClass();
                        LabelPair labelPair2;
                        int end;
                        // For "jar:file:/a/b.jar!/META-INF/MANIFEST.MF", the search for "!" starts
                        // at index 6, and substring from 4 strips "jar:", leaving "file:/a/b.jar".
                        // That path is opened as a zip file system and rooted at the shared root
                        // path.
                        if (StringUtils.startsWith(url3, "jar:file:", false) && (end = StringSearch.indexOf(url3, "!", 6)) != -1) {
                            String separator = PathValue.SEPARATOR;
                            String archivePath = new File(URI.create(url3.substring(4, end))).toString();
                            ArchiveFileSystem archive = ZipMounts.open(PathParser.parse(archivePath), systemFileSystem, new EntryFilter((byte) 13));
                            PathValue root = ResourceRoots.rootPath;
                            labelPair2 = new LabelPair(archive, root);
                        } else {
                            labelPair2 = null;
                        }
                        if (labelPair2 != null) {
                            arrayList2.add(labelPair2);
                        }
                    }
                    return CollectionUtils.plus(arrayList, arrayList2);
                }
                case 28: {
                    OpenHandle openHandle = (OpenHandle) out;
                    // The handle is removed from the shared registry by id before close, so it is
                    // deregistered even if close throws.
                    OpenHandle.openHandles.remove(Long.valueOf(openHandle.id));
                    openHandle.closeable.close();
                    return unit;
                }
                default: {
                    // Any other tag lands here and does the same for streams.
                    OpenStream openStream = (OpenStream) out;
                    OpenStream.openStreams.remove(Long.valueOf(openStream.id));
                    openStream.closeable.close();
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to T lets any Throwable be thrown without being declared. The
     * RuntimeException return type lets callers write throw, so their path ends.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
