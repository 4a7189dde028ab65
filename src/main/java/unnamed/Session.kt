/*
 * Tracks the state of one map style: the owned sources and layers in storeRef, the currently
 * active map, a load state mirrored into a snapshot state and a StateFlow, and snapshot values for
 * sources and layers. isOwnedMap, findActiveMap and withMap accept a map only while the owner's
 * style is loaded and that map is the active one. buildSnapshot must run on the map's owner thread
 * and combines the style's live sources and layers with the owned entries and the per-map caches.
 * reset returns all of this to empty and closes the active map.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

class Session(options: StyleOptions) {
    lateinit var owner: LayerSyncController
    var styleSnapshot: StyleSnapshot? = null
    val storeRef = AtomicReference<Any>(OwnedStyleState(StyleContent.EMPTY))
    val activeMap = AtomicReference<Any?>(null)
    val sourcesFlow = SnapshotValue(EmptyEntries.INSTANCE, EqualityPolicies.defaultPolicy)
    val layersFlow = SnapshotValue(EmptyEntries.INSTANCE, EqualityPolicies.defaultPolicy)
    val optionsFlow = SnapshotValue(options, EqualityPolicies.referencePolicy)
    val loadState = SnapshotStates.create(StyleIdle)
    val loadStateFlow = StateFlows.create(StyleIdle)

    init {
        SessionCallback(this, 3)
    }

    suspend fun loadStyle() {
        Flows.collect(loadStateFlow, LoadStateCheck(2, null, 2))
    }

    /**
     * True only when the map's style is valid, the owner's renderer is not closed, and
     * owner.style, which need not be this instance, is loaded with this map active.
     */
    fun isOwnedMap(map: StyleManager): Boolean {
        if (map.isStyleValid()) {
            val o = owner
            if (!(o.renderer as RendererHandle).closed.get()) {
                val style = o.style as Session
                if (style.getLoadState() == StyleLoaded && style.isActiveMap(map)) return true
            }
        }
        return false
    }

    fun buildSnapshot(map: StyleManager): StyleSnapshot? {
        if (!map.host.ownerThread.isCurrent()) {
            Checks.fail("A MapLibre Native style call ran off the map's owner thread; use awaitOwner or postOwner")
            return null
        }
        map.checkStyleIdentity()
        val graph = map.host.style ?: run {
            Checks.fail("The map owner loop has no map")
            return null
        }
        val sourceIds = graph.sourceIds()
        // Cache entries for sources no longer in the style are dropped before any source snapshot
        // is built.
        map.caches.sources.retain(sourceIds.toSet())

        // A return null inside this lambda exits buildSnapshot itself, because associateWith is
        // inline, so a thread or map failure for any one source yields no snapshot at all.
        val sourcesMap = sourceIds.associateWith { id ->
            val key = id as String
            val owned = (storeRef.get() as OwnedStyleState).sources[key] as StyleSource?
            if (owned == null) {
                val holder = owner.map as ReentrantLockHolder
                (holder.lock as ReentrantLock).withLock {
                    if ((holder.entries as LinkedHashMap<*, *>)[key] != null) throw ClassCastException()
                }
            }
            if (!map.host.ownerThread.isCurrent()) {
                Checks.fail("A MapLibre Native style call ran off the map's owner thread; use awaitOwner or postOwner")
                return null
            }
            map.checkStyleIdentity()
            val style = map.host.style ?: run {
                Checks.fail("The map owner loop has no map")
                return null
            }
            val op = if (!style.hasSource(key)) null else map.sourceInfo(style, key)
            val cached = map.caches.sources.lookup(key)
            // The type comes from the owned source's kind when there is one, otherwise from the
            // "type" property the style reports; a source missing from the style gives a null type
            // and empty attribution.
            val type = when (owned) {
                is GeoJsonSource -> "geojson"
                is ImageSource   -> "image"
                is JsonIdentifiedValue -> (owned.value["type"] as? JsonScalar)?.text()
                null -> (op?.properties()?.get("type") as JsonNode? as? JsonScalar)?.text()
                else -> { Checks.fail(); null }
            }
            val attr = op?.let { (it.properties()["attribution"] as? JsonScalar)?.text() ?: "" } ?: ""
            SourceSnapshot(cached, type, attr, (owned as? GeoJsonSource)?.data ?: SourceData.NONE, owned != null)
        }

        val styleSourceIds = map.query(IndexedLambda(19)) as List<*>
        val styleLayerOrder = map.query(IndexedLambda(18)) as List<*>
        // Owned layers are looked up first in the query result and fall back to the layers in
        // storeRef when the id is missing there.
        val ownedLayers = styleLayerOrder.associateBy { (it as LayerRef).id }
        map.caches.layers.retain(styleSourceIds.toSet())
        val layersMap = styleSourceIds.associateWith { obj ->
            val id = obj as String
            val props = map.caches.layers.lookup(id)
            val ownedLayer = ownedLayers[id] as LayerRef? ?: (storeRef.get() as OwnedStyleState).layers[id] as LayerRef?
            LayerState(props, ownedLayer)
        }
        return StyleSnapshot(map, sourcesMap, layersMap)
    }

    fun findActiveMap(): StyleManager? {
        if (getLoadState() == StyleLoaded) {
            val style = owner.style as Session
            val active = style.getActiveMap()
            if (active != null && style.getLoadState() == StyleLoaded) return active
        }
        return null
    }

    fun getActiveMap(): StyleManager? = activeMap.get() as StyleManager?

    suspend fun withMap(map: StyleManager, block: StyleBlock): Any? {
        // The block runs on the map's owner loop; its result is dropped, giving null, if the map
        // stopped being the owned active map meanwhile.
        val result = map.runOnOwner(StyleBlock(this, map, block, 17))
        return if (isOwnedMap(map)) result else null
    }

    fun setLoadState(pt: StyleState) {
        loadState.setValue(pt)
        // Both stores are written so snapshot readers and flow collectors see the same state,
        // while getLoadState reads only the snapshot state.
        loadStateFlow.set(null, pt)
    }

    fun getLoadState(): StyleState = loadState.value as StyleState

    fun reset() {
        storeRef.set(OwnedStyleState(StyleContent.EMPTY))
        styleSnapshot = null
        (activeMap.getAndSet(null) as StyleManager?)?.close()
        sourcesFlow.setValue(EmptyEntries.INSTANCE)
        layersFlow.setValue(EmptyEntries.INSTANCE)
    }

    fun isActiveMap(map: StyleManager): Boolean = activeMap.get() === map

    override fun toString(): String =
        ToStrings.describe("MapStyleState", arrayOf(NamedValue("loadState", getLoadState())))
}
