/*
 * Builds a StyleSnapshot from the sources, the resolved layers and the marker labels those layers
 * use, and passes it to the callback only when it differs from the last one passed.
 * publishSnapshot reads the marker states in the snapshotStore lock's map and evaluates each
 * layer's property bindings against the markers that currently have labels. While any marker a
 * property depends on lacks a label, the property keeps its previously resolved value. Each
 * LayerState carries values across calls: resolved holds the last LayerSpec built for it and
 * activeRefs the labels each property used; together these produce the label list handed back to
 * the lock. Nothing is published while publishing is true or the style reports itself invalid.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SnapshotPublisher implements SnapshotSource {
    public final Function1 callback;
    /**
     * Last snapshot passed to the callback; starts null and is compared with equals to suppress
     * repeats.
     */
    public StyleSnapshot lastState;
    public Float lastScale;
    public List layerStates;
    public final StyleManager style;
    public final Set layerIds;
    public final Set sourceIds;
    public final KeyedName sourceKey = new KeyedName("source", (byte) 2);
    public final LinkedHashMap sourceStates = new LinkedHashMap();
    public final Lock snapshotStore;
    public List sources;
    public boolean publishing;
    /**
     * Starts at 1.0 and is copied into every snapshot.
     */
    public float scale;
    public final ArrayList pendingLayers = new ArrayList();

    public SnapshotPublisher(StyleManager styleManager, Context2 context2, Set extraLayerIds, Set extraSourceIds, SnapshotCallback snapshotCallback
    ) {
        StoreOptions options = new StoreOptions(2, null, (byte) 1);
        styleManager.getClass();
        context2.getClass();
        extraLayerIds.getClass();
        extraSourceIds.getClass();
        this.style = styleManager;
        this.callback = snapshotCallback;
        List sourceInfos = styleManager.sourceInfos;
        // A LinkedHashSet keeps ids in first-seen order and drops repeats before the extra ids are
        // added.
        LinkedHashSet sourceIdSet = new LinkedHashSet();
        int size = sourceInfos.size();
        for (int index = 0;
                index < size;
                index++) {
            Object obj = sourceInfos.get(index);
            sourceIdSet.add(((SourceInfo) obj).id);
        }
        this.sourceIds = SetFactory.plus(sourceIdSet, (Iterable) extraSourceIds);
        this.layerIds = SetFactory.plus(this.style.sourceOps.keySet(), (Iterable) extraLayerIds);
        // Both lists start as EmptyList.f, so a publish before they are replaced yields no sources
        // and no layers.
        this.sources = this.layerStates = EmptyList.f;
        this.scale = 1.0f;
        // The Releasable names this object's publishSnapshot method and is handed to the lock
        // together with the context and options.
        this.snapshotStore = new Lock(context2, options, new Releasable(0, this, SnapshotPublisher.class, "publishSnapshot", "publishSnapshot()V", 0, (byte) 13));
    }

    public final void publishSnapshot() {
        if (!this.publishing && this.style.isStyleValid()) {
            Lock lock = this.snapshotStore;
            // The lock's map is read as marker ids to marker states.
            LinkedHashMap markerStates = (LinkedHashMap) lock.d;
            ArrayList labelPairs = new ArrayList();
            for (Map.Entry entry : (Set<Map.Entry>) markerStates.entrySet()) {
                MarkerId key = (MarkerId) entry.getKey();
                MarkerState markerState = (MarkerState) entry.getValue();
                MarkerLabel label = markerState.label;
                // Markers without a label contribute no pair, so they are absent from labels and
                // count as unresolved dependencies below.
                LabelPair labelPair = label != null ? new LabelPair(key, label) : null;
                if (labelPair != null) {
                    labelPairs.add(labelPair);
                }
            }
            Map labels = MapUtils.c0(labelPairs);
            Map entries = new LinkedHashMap(MapUtils.Z(labels.size()));
            for (Map.Entry entry2 : (Set<Map.Entry>) labels.entrySet()) {
                // Maps each labelled marker id to its label's id; this map is what binding
                // evaluators receive.
                entries.put(entry2.getKey(), ((MarkerLabel) entry2.getValue()).id);
            }
            List sources = this.sources;
            Iterable<LayerState> layerStates = this.layerStates;
            ArrayList layerSnapshots = new ArrayList(CollectionSizing.sizeOrDefault(layerStates, 10));
            for (LayerState layerState : layerStates) {
                layerState.getClass();
                boolean empty = layerState.bindings.isEmpty();
                EmptyMapping noValues = EmptyMapping.INSTANCE;
                LayerSpec layer;
                // A layer with no bindings publishes its base spec unchanged and records no label
                // refs.
                if (empty) {
                    layerState.activeRefs = noValues;
                    layer = layerState.base;
                } else {
                    Map activeRefs = new LinkedHashMap();
                    JsonMap baseProps = layerState.base.properties;
                    // Works on a copy so the base spec's properties stay untouched for later
                    // calls.
                    LinkedHashMap props = new LinkedHashMap(baseProps);
                    for (Map.Entry entry3 : (Set<Map.Entry>) layerState.bindings.entrySet()) {
                        LayerPropertyKey key2 = (LayerPropertyKey) entry3.getKey();
                        PropertyBinding binding = (PropertyBinding) entry3.getValue();
                        Iterable objectIds = (Iterable) binding.dependencies;
                        JsonValue evaluated;
                        l1:
                        {
                            l2:
                            {
                                // A binding with an empty dependency collection is evaluated
                                // directly. Otherwise the scan stops at the first dependency
                                // missing from labels, and a full pass with none missing also
                                // leads to evaluation.
                                if (!(objectIds instanceof Collection) || !((Collection) objectIds).isEmpty()) {
                                    Iterator iterator = objectIds.iterator();
                                    do {
                                        if (!iterator.hasNext()) {
                                            break l2;
                                        }
                                    } while (labels.containsKey((MarkerId) iterator.next()));
                                    // Some dependency lacks a label, so the label list recorded on
                                    // the last call is kept and the value comes from the
                                    // previously resolved spec.
                                    List cached = (List) layerState.activeRefs.get(key2);
                                    if (cached != null) {
                                        activeRefs.put(key2, cached);
                                    }

                                    LayerSpec captured = layerState.resolved;
                                    if (captured != null) {
                                        JsonMap group = captured.properties;
                                        String groupName = key2.group;
                                        // A grouped property is read from the nested map under its
                                        // group name; a missing or non-map group gives null.
                                        if (groupName != null)
                                        {
                                            Object nested = group.get(groupName);
                                            if (nested instanceof JsonMap) {
                                                group = (JsonMap) nested;
                                            }
                                            else
                                            {
                                                group = null;
                                            }
                                        }
                                        evaluated = group != null ? (JsonValue) group.get(key2.name) : null;
                                        break l1;
                                    }
                                    // With no earlier resolved spec there is nothing to reuse, so
                                    // the base value stays.
                                    evaluated = null;
                                    break l1;
                                }
                            }
                            Iterable objectIds2 = (Iterable) binding.dependencies;
                            ArrayList resolvedLabels = new ArrayList(CollectionSizing.sizeOrDefault(objectIds2, 10));
                            for (MarkerId objectId : (Iterable<MarkerId>) objectIds2) {
                                // Records the label of each dependency, in dependency order, as
                                // the refs this property now uses.
                                resolvedLabels.add((MarkerLabel) MapUtils.Y(objectId, labels));
                            }
                            activeRefs.put(key2, resolvedLabels);
                            evaluated = (JsonValue) binding.evaluator.invoke(entries);
                        }
                        // A null result leaves the property as copied from the base spec.
                        if (evaluated != null) {
                            String group3 = key2.group;
                            String key3 = key2.name;
                            if (group3 == null) {
                                props.put(key3, evaluated);
                            }
                            else
                            {
                                Object current = props.get(group3);
                                Map props2 = null;
                                if (current instanceof JsonMap) {
                                    props2 = (JsonMap) current;
                                }
                                if (props2 == null) {
                                    props2 = noValues;
                                }

                                Map groupProps = new LinkedHashMap(props2);
                                // A value equal to SerializerHolder.INSTANCE is not written, so
                                // the group keeps whatever entry it already held under that name.
                                if (!evaluated.equals(SerializerHolder.INSTANCE))
                                {
                                    groupProps.put(key3, evaluated);
                                }

                                // The group is always rewritten as a new JsonMap, even when the
                                // write above was skipped.
                                props.put(key2.group, new JsonMap(groupProps));
                            }
                        }
                    }

                    // Replaced wholesale, so a property whose dependencies were missing and that
                    // had no cached list drops out of the refs.
                    layerState.activeRefs = activeRefs;
                    LayerSpec base = layerState.base;
                    JsonMap merged = new JsonMap(props);
                    Map extras = base.extras;
                    boolean enabled = base.enabled;

                    layer = new LayerSpec(merged, extras, enabled);
                }

                // Stored so the next call can fall back to these values for properties whose
                // dependencies are unlabelled.
                layerState.resolved = layer;
                layerSnapshots.add(new LayerSnapshot(layer, layerState.layerId, layerState.minZoom, layerState.maxZoom, layerState.filter, layerState.visibility, layerState.beforeLayerId));

            }

            Iterable<LayerState> currentStates = this.layerStates;
            ArrayList allRefs = new ArrayList();
            for (LayerState layerState : currentStates) {
                Iterable layerRefs = (Iterable) layerState.activeRefs.values();
                layerRefs.getClass();

                ArrayList layerRefList = new ArrayList();
                // Each value of activeRefs is a list of labels; they are flattened into one list
                // across all layers.
                for (Iterable refs : (Iterable<Iterable>) layerRefs) {
                    CollectionAppend.addAll(refs, layerRefList);
                }

                CollectionAppend.addAll(layerRefList, allRefs);
            }

            HashSet uniqueRefs = new HashSet();
            ArrayList uniqueLabels = new ArrayList();
            int size = allRefs.size();
            boolean hasPendingLabel = false;
            int index = 0;
            while (index < size) {
                Object obj = allRefs.get(index);
                index++;
                // Keeps the first label seen for each label id in order, so labels with ids a, b,
                // a reduce to a, b.
                if (uniqueRefs.add(((MarkerLabel) obj).id)) {
                    uniqueLabels.add(obj);
                }
            }

            float scale = this.scale;
            Float lastScale = this.lastScale;
            Iterable states = (Iterable) ((LinkedHashMap) lock.d).values();
            l3:
            {
                // True when any marker state has a null label; an empty state map leaves it false.
                if (!(states instanceof Collection) || !((Collection) states).isEmpty()) {
                    Iterator iterator = states.iterator();
                    do {
                        if (!iterator.hasNext()) {
                            break l3;
                        }
                    } while (((MarkerState) iterator.next()).label != null);
                    hasPendingLabel = true;
                }
            }
            StyleSnapshot snapshot = new StyleSnapshot(sources, layerSnapshots, uniqueLabels, scale, lastScale, hasPendingLabel);

            lock.k(uniqueLabels);
            // The callback runs only when the new snapshot is not equal to the last one sent, but
            // the lock receives the label list on every publish.
            if (!snapshot.equals(this.lastState)) {
                this.lastState = snapshot;
                this.callback.invoke(snapshot);
            }
        }
    }
}
