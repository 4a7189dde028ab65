/*
 * Pairs a byte selector with a target object in one value source whose getValue2 dispatches on the
 * selector. Most selectors from 0 to 26 cast the target to their own type and run a small action:
 * running a task, filling a saved-state bundle, refreshing cached node values, flushing change
 * notifications, building log messages or looking up a state model. Any other selector treats the
 * target as a wake source, destroys its native handle and returns 0. Both fields are fixed at
 * construction, so an instance always picks the same branch. A target of the wrong type fails with
 * ClassCastException, which the outer catch rethrows unchanged.
 */
package unnamed;

import android.app.RemoteAction;
import android.os.Bundle;
import android.view.inputmethod.BaseInputConnection;

import java.util.LinkedHashMap;

import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC;

public final class WorkItem implements ValueSource {
    /**
     * Selector read by getValue2: 0 to 26 pick a case, and anything else falls through to the
     * wake-source branch.
     */
    public final byte kind;
    /**
     * Object that the selected case casts and acts on, so its required type depends on kind.
     */
    public final Object target;

    /**
     * Nothing is checked here, so a wrong pairing of target and selector only fails when getValue2
     * runs.
     */
    public WorkItem(Object value, byte flag) {
        super();

        this.target = value;
        this.kind = flag;

    }

    @Override
    public final Object getValue2() {
        try {
            byte flag = this.kind;
            Object handle = this.target;
            switch (flag) {
                case 0: {
                    ((Task) handle).run();
                    return Unit.INSTANCE;
                }
                case 1: {
                    LazyValueHolder holder = (LazyValueHolder) handle;
                    ValueReader reader = holder.reader;
                    Object value = holder.value;
                    // An unset holder value is reported through Checks.fail, and the null return
                    // is reached only if fail returns normally.
                    if(value == null) {
                        Checks.fail("Value should be initialized");
                        return null;
                    }

                    // The reader receives both the holder and its current value.
                    return reader.read(holder, value);
                }
                case 2: {
                    StateSaver saver = ((SavedStateHolder) handle).saver;
                    // With no saver registered there is nothing to save, so null is returned.
                    if(saver == null) {
                        return null;
                    }

                    Bundle bundle = BundleUtils.bundleOf(new LabelPair[0]);
                    saver.saveState(bundle);
                    // An empty bundle becomes null, so callers see null both when no saver exists
                    // and when the saver wrote nothing.
                    return bundle.isEmpty() ? null : bundle;
                }
                case 3: {
                    return StoreHelpers.create((StoreOwner) handle);
                }
                case 4: {
                    // The HostNode target is used as a LifecycleHost, and a new HostObserver with
                    // selector 0 is added to its lifecycle on each call.
                    LifecycleHost host = (HostNode) handle;
                    host.getLifecycle().addObserver(new HostObserver(host, (byte) 0));
                    return Unit.INSTANCE;
                }
                case 5: {
                    ((Job) handle).run();
                    return Unit.INSTANCE;
                }
                case 6: {
                    EdgeNode node = (EdgeNode) handle;
                    // Caches the current EdgeValues and builds an Edges from its four sides; with
                    // no value, both cached fields end up null.
                    node.cachedKey = ((EdgeValues) HandleUtil.readLocal(node, EdgeLocals.CURRENT));
                    EdgeValues values = node.cachedKey;
                    Edges edges = values != null ? new Edges(values.left, values.top, values.right, values.bottom) : null;
                    node.cachedPainter = edges;
                    return Unit.INSTANCE;
                }
                // Invokes the callback with zero for both arguments.
                case 7: {
                    ((DoubleCallback) handle).invoke(0.0, 0.0);
                    return Unit.INSTANCE;
                }
                case 8: {
                    ProgressNode node = (ProgressNode) handle;
                    Ticker ticker = node.ticker;
                    // Without a ticker, elapsed resets to 0; otherwise the ticker's state is read
                    // as a long, so a state holding 1500 gives 1500.
                    node.elapsed = ticker != null ? ((Number) ticker.elapsedState.getValue()).longValue() : 0;
                    return Unit.INSTANCE;
                }
                case 9: {
                    // Returns the target itself.
                    return handle;
                }
                case 10: {
                    ElementDescriptorBase element = (ElementDescriptorBase) handle;
                    // Passes the element together with its own descriptor field.
                    return Descriptors.describe(element, element.descriptor);
                }
                case 11: {
                    PointerNode node = (PointerNode) handle;
                    // Returns null when the packed offset is the sentinel or
                    // PackedOffset.isInvalid flags it, and otherwise maps the packed value through
                    // the node's mapper; the position state is read again for each check and for
                    // the mapping.
                    MutableState2 position = node.position;
                    // 9205357640488583168L is the packed sentinel value that is skipped
                    return ((PackedOffset) position.getValue()).packed == 9205357640488583168L
                            || PackedOffset.isInvalid(((PackedOffset) position.getValue()).packed)
                            ? null : node.mapper.map(((PackedOffset) position.getValue()).packed);
                }
                case 12: {
                    return ((ShapeState) handle).shape;
                }
                // Reads and unboxes the checked state, then discards it: Unit is returned whatever
                // the value is.
                case 13: {
                    ((Boolean) ((ToggleNode) handle).checkedState.getValue()).booleanValue();
                    return Unit.INSTANCE;
                }
                case 14: {
                    ChangeObserver observer = (ChangeObserver) handle;
                    // The flush repeats while hasPending reports more work, so changes recorded
                    // during one pass are delivered in a later pass.
                    do {
                        // Java monitors are reentrant, so a nested call from inside onChanged sees
                        // sending already true and skips the flush instead of re-entering it.
                        synchronized(observer.lock) {
                            if(!observer.sending) {
                                observer.sending = true;
                                try {
                                    // Each scope's changed set is delivered to that scope's own
                                    // onChanged and then cleared.
                                    ItemVector scopes = observer.scopes;
                                    Object[] items = scopes.content;
                                    int size = scopes.size;
                                    int index;
                                    for(index = 0; index < size; ++index) {
                                        ObservedScope scope = (ObservedScope) items[index];
                                        ValueCallback onChanged = scope.onChanged;
                                        WatchSet changed = scope.changed;
                                        Object[] elements = changed.elements;
                                        long[] metadata = changed.metadata;
                                        // Metadata of length 1 gives lastGroup -1, so the walk is
                                        // skipped; length 3 gives groups 0 and 1.
                                        int lastGroup = metadata.length - 2;
                                        // Walks the occupied slots recorded in the set's control bytes.
                                        if(lastGroup >= 0) {
                                            int group = 0;
                                            while(true) {
                                                long word = metadata[group];
                                                if((~word << 7 & word & -9187201950435737472L) != -9187201950435737472L) {
                                                    // slots is 8 before the last group and 7 at it: with
                                                    // lastGroup 1, group 0 gives ~(-1) >>> 31 = 0 and so
                                                    // 8, while group 1 gives ~0 >>> 31 = 1 and so 7.
                                                    int slots = 8 - (~(group - lastGroup) >>> 31);
                                                    int i = 0;
                                                    while(i < slots) {
                                                        // A low byte below 128 has its top bit clear, which
                                                        // marks an occupied slot whose element index is
                                                        // group*8 + i; for example, group 2 and i 3 give
                                                        // element 19.
                                                        if((word & 255) < 128) {
                                                            onChanged.invoke(elements[(group << 3) + i]);
                                                        }

                                                        // The shift brings the next slot's control byte into
                                                        // the low 8 bits, and only those bits are tested, so
                                                        // the sign extension does not matter.
                                                        word >>= 8;
                                                        ++i;
                                                    }

                                                    // Only the last group has fewer than 8 slots, so the
                                                    // walk ends after it.
                                                    if(slots != 8) {
                                                        break;
                                                    }
                                                }

                                                if(group == lastGroup) {
                                                    break;
                                                }

                                                ++group;
                                            }
                                        }

                                        // Clearing after delivery means each recorded change is
                                        // sent once.
                                        changed.clear();
                                    }

                                    // sending is reset on both the normal path and the failure
                                    // path, so an exception from onChanged cannot leave later
                                    // flushes skipped.
                                    observer.sending = false;
                                }
                                catch(Throwable error) {
                                    observer.sending = false;
                                    throw error;
                                }
                            }
                        }
                    }
                    while(observer.hasPending());
                    return Unit.INSTANCE;
                }
                case 15: {
                    RejectedProperty rejected = (RejectedProperty) handle;
                    String layerId = rejected.layerId;
                    String layerType = rejected.layerType;
                    String property = rejected.property;
                    JsonValue jsonValue = rejected.value;
                    // Produces text such as Layer 'roads' of type 'line' kept its previous
                    // 'line-width': MapLibre rejected 5. The JSON value is appended in its string
                    // form.
                    StringBuilder message = new StringBuilder("Layer \'");
                    message.append(layerId);
                    message.append("\' of type \'");
                    message.append(layerType);
                    message.append("\' kept its previous \'");
                    message.append(property);
                    message.append("\': MapLibre rejected ");
                    message.append(jsonValue);
                    message.append('.');
                    return message.toString();
                }
                case 16: {
                    LayoutTracker tracker = ((TrackerRef) handle).get();
                    ComposeViewNode node = tracker.node;
                    int childCount = ((ItemVector) ((ChildList) node.childList()).vector).size;
                    // States are marked dirty and a remeasure is requested only when the child
                    // count differs from lastChildCount, and this case never updates
                    // lastChildCount itself.
                    if(tracker.lastChildCount != childCount) {
                        NodeMap states = tracker.states;
                        Object[] values = states.values;
                        long[] metadata = states.metadata;
                        int lastGroup = metadata.length - 2;
                        // Marks every stored node state as dirty.
                        if(lastGroup >= 0) {
                            int group = 0;
                            while(true) {
                                long word = metadata[group];
                                if((~word << 7 & word & -9187201950435737472L) != -9187201950435737472L) {
                                    // Same slot walk as in case 14: 8 slots per group and 7 in the
                                    // last one.
                                    int slots = 8 - (~(group - lastGroup) >>> 31);
                                    int slot = 0;
                                    while(slot < slots) {
                                        if((word & 255) < 128) {
                                            ((NodeState) values[(group << 3) + slot]).dirty = true;
                                        }

                                        word >>= 8;
                                        ++slot;
                                    }

                                    if(slots != 8) {
                                        break;
                                    }
                                }

                                if(group == lastGroup) {
                                    break;
                                }

                                ++group;
                            }
                        }

                        // A node under a lookahead root gets a lookahead remeasure and any other
                        // node gets a plain remeasure; each request is skipped if one is already
                        // pending.
                        if(node.lookaheadRoot != null) {
                            if(!node.layoutDelegate.lookaheadMeasurePending) {
                                ComposeViewNode.requestLookaheadRemeasure(node, false, 7);
                            }
                        }
                        else if(!node.measurePending()) {
                            ComposeViewNode.requestRemeasure(node, false, 7);
                        }
                    }

                    return Unit.INSTANCE;
                }
                case 17: {
                    CachedNode node = (CachedNode) handle;
                    // The cache is dropped before draw, measurement and semantics are invalidated,
                    // so the next pass rebuilds it; this case returns TRUE rather than Unit.
                    node.cache = null;
                    MathClamp.invalidateDraw(node);
                    CoordinateUtils.invalidateMeasurement(node);
                    HandleUtil.invalidateSemantics(node);
                    return Boolean.TRUE;
                }
                case 18: {
                    // Hands the action's PendingIntent to NativeResultChecker.sendIntent.
                    NativeResultChecker.sendIntent(((RemoteAction) handle).getActionIntent());
                    return Unit.INSTANCE;
                }
                case 19: {
                    AttachableNode node = (AttachableNode) handle;
                    // A detached node yields NodeDefaults.NONE without any lookup.
                    return node.attached ? NodeLookups.find(node) : NodeDefaults.NONE;
                }
                case 20: {
                    // The false argument is BaseInputConnection's fullEditor flag, and a new
                    // connection is created on every call.
                    return new BaseInputConnection(((InputHost) handle).view, false);
                }
                case 21: {
                    // Wraps the time source's current reading in a new Timestamp on each call.
                    return new Timestamp(((TimeSource) handle).now());
                }
                case 22: {
                    CachedElementNode node = (CachedElementNode) handle;
                    // Same steps as case 17, applied to a CachedElementNode.
                    node.cache = null;
                    MathClamp.invalidateDraw(node);
                    CoordinateUtils.invalidateMeasurement(node);
                    HandleUtil.invalidateSemantics(node);
                    return Boolean.TRUE;
                }
                case 23: {
                    SwitchNode node = (SwitchNode) handle;
                    // Requests the opposite of the current checked value; the node's checked field
                    // is not changed here.
                    node.onCheckedChange.invoke(Boolean.valueOf(!node.checked));
                    return Unit.INSTANCE;
                }
                case 24: {
                    // The region's string form is appended to the message.
                    return "Ignoring an offline region with an unrecognized definition: " + ((RegionDefinition) handle);
                }
                case 25: {
                    SignalNode node = (SignalNode) handle;
                    Unit unit = Unit.INSTANCE;
                    // Writes Unit into the signal and returns that same Unit.
                    node.signal.setValue(unit);
                    return unit;
                }
                case 26: {
                    RecordState record = (RecordState) handle;
                    ModelStore store = (ModelStore) record.store;
                    StateModel model;
                    // With a store, each key maps to one model created on first lookup, so
                    // repeated calls with one key return the same instance; without a store, each
                    // call makes a fresh model.
                    if(store != null) {
                        String key = (String) record.key;
                        LinkedHashMap models = store.models;
                        // A stored null and a missing key are treated alike, and both get a new
                        // model.
                        Object existing = models.get(key);
                        if(existing == null) {
                            existing = new StateModel();
                            models.put(key, existing);
                        }

                        model = (StateModel) existing;
                    }
                    else {
                        model = new StateModel();
                    }

                    return model;
                }
            }

            // Every selector outside 0 to 26 reaches this line, with the target treated as a
            // WakeSource.
            WakeSource source = (WakeSource) handle;
            // Destroys the native wake source through its pointer, then returns Integer 0 instead
            // of Unit.
            MaplibreNativeC.mln_wake_source_destroy(source.pointer);
            return 0;
        }
        catch(Throwable thrown) {
            // rethrow never returns normally; the throw keyword only lets this method compile
            // without a return after it.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no cast is performed at runtime and a checked
        // throwable escapes without being declared.
        throw (T) thrown;
    }
}
