/*
 * Keeps a map renderer's sources and layers in step with a loaded style document. The first
 * constructor wires an adapter registry, a filter, a renderer built from a style spec and a UI
 * flow; the second only stores render-state objects, which the companion sync later swaps, raising
 * changeFlag when they change. suspendRenderLayers asks the renderer to load a document and passes
 * the resulting lease to applyResult. applyResult rebuilds the source and layer maps on the main
 * thread, reusing entries whose spec matches the previously applied document. applyPending
 * reapplies styles in a loop until the revision stops moving.
 */
package unnamed

import java.util.LinkedHashMap

class LayerSyncController {
    /**
     * Holds an AdapterRegistry or a MapRenderState depending on the constructor; isApplicable,
     * applyPending, reportRenderError and applyResult cast it to AdapterRegistry, so they work
     * only on instances built by the first constructor.
     */
    var map: Any?
    var style: Any?
    var renderer: Any?
    var flow: Any?

    val changeFlag: MutableState<Boolean?>

    /**
     * A LinkedHashMap under the first constructor and whatever extra was passed under the second;
     * clearJobs casts it to LinkedHashMap.
     */
    var jobs: Any?
    var revision: Long = 0L

    /**
     * The renderer gets this controller as owner before the UI flow is built around it, and
     * changeFlag starts out null here.
     */
    constructor(registry: AdapterRegistry, filter: SyncFilter, styleSpec: StyleSpec) {
        map = registry
        style = filter
        val mapRenderer = MapRenderer(styleSpec)
        mapRenderer.owner = this
        renderer = mapRenderer
        flow = UserInterfaceFlow(mapRenderer, filter.config, LayerSyncLambda(this, null, 1))
        val policy = StatePolicy.STANDARD
        changeFlag = MutableState(null, policy)
        jobs = LinkedHashMap<Any?, Any?>()
    }

    /**
     * Here changeFlag starts at true, so the state reads as changed from the outset.
     */
    constructor(renderState: MapRenderState?, styleManager: StyleManager?, options: RenderOptions?, viewConfig: ViewConfig?, extra: Any?) {
        map = renderState
        style = styleManager
        renderer = options
        flow = viewConfig
        jobs = extra
        changeFlag = SnapshotStates.mutableStateOf(true)
        revision = 0L
    }

    /**
     * The checks short-circuit in order: registry acceptance of the controller, renderer
     * compatibility with the handle, then the handle's own validity; all three must pass.
     */
    fun isApplicable(controller: MapController, handle: StyleHandle): Boolean {
        return (map as AdapterRegistry).accepts(controller) && (renderer as MapRenderer).isCompatible(handle) && handle.isValid()
    }

    /**
     * Each pass applies the request's style and then compares revisions. If the revision moved
     * while the style was applied, a new request is built from the renderer's current style and
     * the current revision, and the loop runs again. Example: a request tagged 3 with revision now
     * 5 is reapplied with the current style tagged 5. The next pass stops if the revision is still
     * 5.
     */
    fun applyPending(request: PendingStyle) {
        val registry = map as AdapterRegistry
        var pending = request
        while (true) {
            val controller = pending.controller
            // This is an identity check, so a request for a controller that is no longer current
            // is dropped without applying anything.
            if (registry.currentController() !== controller) {
                return
            }
            controller.applyStyle(pending.style)
            // Stops once the controller has been replaced during applyStyle, or once no newer
            // revision arrived.
            if (registry.currentController() !== controller || revision == pending.revision) {
                break
            }
            pending = PendingStyle(controller, (renderer as MapRenderer).styleState.value as StyleSpec, revision)
        }
    }

    fun clearJobs() {
        val jobs = this.jobs as LinkedHashMap<*, *>
        val iterator = jobs.values.iterator()
        if (iterator.hasNext()) {
            TypeChecks.checkUnreachable(iterator.next())
            throw NullPointerException()
        }
        jobs.clear()
    }

    // Continuation-passing form: the frame's label tracks whether the document load has already completed.
    fun suspendRenderLayers(handle: StyleHandle, listener: LoadListener, continuation: SuspendFrame): Any? {
        // On resumption the caller passes back this same frame with the sign bit set in its label;
        // the bit is cleared and the frame reused. Otherwise a fresh frame wraps the caller's
        // continuation.
        val frame: LoadStyleFrame
        if (continuation is LoadStyleFrame && (continuation.label and Int.MIN_VALUE) != 0) {
            frame = continuation
            frame.label = continuation.label - Int.MIN_VALUE
        } else {
            frame = LoadStyleFrame(this, continuation)
        }
        var result = frame.result
        val label = frame.label
        // Label 0 is the first entry, which starts the load. Label 1 is the resumption after the
        // load, which only rethrows a failed result before the lease is handled.
        if (label != 0) {
            if (label != 1) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val mapRenderer = renderer as MapRenderer
            val step = SyncStep(listener, this, handle, 16)
            // The label is set before the call, so a run resumed after suspension goes straight to
            // the lease handling.
            frame.label = 1
            result = mapRenderer.loadDocument(handle, step, frame)
            val suspended = SuspendSignal.COROUTINE_SUSPENDED
            if (result === suspended) {
                return suspended
            }
        }
        // A null lease yields false without touching renderer state; otherwise the answer comes
        // from applyResult.
        val lease = result as Lease? ?: return false
        return applyResult(lease)
    }

    /**
     * Must run on the main thread. Errors from a controller the registry does not accept are
     * ignored; otherwise the renderer is moved to a closed state carrying the message.
     */
    fun reportRenderError(controller: MapController, error: String) {
        val registry = map as AdapterRegistry
        registry.assertMainThread()
        if (registry.accepts(controller)) {
            (renderer as MapRenderer).setState(ClosedState(error))
        }
    }

    /**
     * Main-thread only. Returns false, leaving state untouched, when the registry is disposed, the
     * handle is incompatible or invalid, or the renderer is already closed. Otherwise it publishes
     * new source and layer maps built from the lease, records the lease as the applied document
     * and returns true.
     */
    fun applyResult(i: Lease): Boolean {
        val mapRenderer = renderer as MapRenderer
        val registry = map as AdapterRegistry
        registry.assertMainThread()
        if (!registry.disposed.get()) {
            val handle = i.style
            val compatible = mapRenderer.isCompatible(handle)
            val layersState = mapRenderer.layersState
            val sourcesState = mapRenderer.sourcesState
            if (compatible && handle.isValid() && mapRenderer.currentState() !is ClosedState) {
                // Reuse existing sources and layers only if they came from a document for the same style.
                var previous = mapRenderer.appliedDocument
                // The previous document is kept only when its style is the same handle by
                // identity; otherwise it is treated as absent.
                if (previous == null || previous.style !== handle) {
                    previous = null
                }

                // Entries whose spec has no type are dropped. An existing source is reused only if
                // the previous document held an equal spec under the same key. With no usable
                // previous document, every source is rebuilt. Example: key "a" with an unchanged
                // spec keeps its MapSource, while a changed spec gets a new one.
                val sourceEntries = ArrayList<Any?>()
                for (entry in i.sources.entries) {
                    val key = entry.key as String
                    val value = entry.value as SourceSpec
                    val type = value.type
                    var pair: KeyValue? = null
                    if (type != null) {
                        var source = (sourcesState.value as Map<*, *>)[key] as MapSource?
                        if (source != null) {
                            if (!Checks.areEqual(if (previous != null) previous.sources.get(key) as SourceSpec? else null, value)) {
                                source = null
                            }
                        }
                        if (source == null) {
                            val url = value.url
                            // Only "custom-vector" yields a CustomVectorSource; every other type,
                            // unknown ones included, yields a plain MapSource.
                            source = when (type) {
                                "custom-geometry" -> MapSource(key, url, handle)
                                "raster" -> MapSource(key, url, handle)
                                "vector" -> MapSource(key, url, handle)
                                "custom-vector" -> CustomVectorSource(key, url, handle)
                                "geojson" -> MapSource(key, url, handle)
                                "image" -> MapSource(key, url, handle)
                                "raster-dem" -> MapSource(key, url, handle)
                                else -> MapSource(key, url, handle)
                            }
                        }
                        pair = KeyValue(key, source)
                    }
                    if (pair != null) {
                        sourceEntries.add(pair)
                    }
                }
                val sourceMap = MapOps.toMap(sourceEntries)

                // Layers follow the same reuse rule as sources. Entries without a definition are
                // dropped, and each new MapLayer is created only after the handle's thread check.
                val layerEntries = ArrayList<Any?>()
                for (entry in i.layers.entries) {
                    val key = entry.key as String
                    val value = entry.value as LayerSpec
                    val definition = value.definition
                    var pair: KeyValue? = null
                    if (definition != null) {
                        var layer = (layersState.value as Map<*, *>)[key] as MapLayer?
                        if (layer != null) {
                            if (!Checks.areEqual(if (previous != null) previous.layers.get(key) as LayerSpec? else null, value)) {
                                layer = null
                            }
                        }
                        if (layer == null) {
                            handle.checkThread()
                            layer = MapLayer()
                        }
                        pair = KeyValue(key, layer)
                    }
                    if (pair != null) {
                        layerEntries.add(pair)
                    }
                }
                val layerMap = MapOps.toMap(layerEntries)

                // Both maps are replaced wholesale, so any key absent from the lease disappears
                // from the renderer.
                sourcesState.value = sourceMap
                layersState.value = layerMap
                // Recorded so the next call can compare specs against this lease when deciding
                // what to reuse.
                mapRenderer.appliedDocument = i
                return true
            }
        }
        return false
    }

    companion object {
        // Bits in mask select which arguments are taken from the controller's current values.
        @JvmStatic
        fun sync(controller: LayerSyncController, renderState: MapRenderState?, styleManager: StyleManager?, viewConfig: ViewConfig?, mask: Int) {
            var newRenderState = renderState
            var newStyleManager = styleManager
            var newViewConfig = viewConfig
            if ((mask and 1) != 0) {
                newRenderState = controller.map as MapRenderState?
            }
            if ((mask and 2) != 0) {
                newStyleManager = controller.style as StyleManager?
            }
            val options = controller.renderer as RenderOptions?
            if ((mask and 8) != 0) {
                newViewConfig = controller.flow as ViewConfig?
            }
            val jobs = controller.jobs
            val currentRenderState = controller.map as MapRenderState?
            val flag = controller.changeFlag
            // The render state is compared by identity, and the other three by equality.
            if (newRenderState === currentRenderState &&
                Checks.areEqual(newStyleManager, controller.style as StyleManager?) &&
                Checks.areEqual(options, controller.renderer as RenderOptions?) &&
                Checks.areEqual(newViewConfig, controller.flow as ViewConfig?)
            ) {
                if (!Checks.areEqual(jobs, controller.jobs)) {
                    controller.jobs = jobs
                    flag.value = true
                }
                return
            }
            controller.map = newRenderState
            controller.style = newStyleManager
            controller.renderer = options
            controller.flow = newViewConfig
            flag.value = true
        }
    }
}
