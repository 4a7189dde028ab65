/*
 * Holds one map's state: it builds an adapter registry from the platform's scope, context and
 * dispatcher, a layer sync controller over that registry, then gestures and a native map session
 * that use all three. Requests wait for the session's handle and run as nested tasks in a scoped
 * call, and the state counts as closed once either the session or the registry is closed.
 */
package unnamed

class MapState2(
    val platform: NetworkAction,
    camera: CameraPosition,
    styleHolder: StyleHolder,
    content: Function2<Any?, Any?, Any?>,
) {

    var presentation: PresentationState? = null

    val composable: ContentLambda = ContentLambda(-627515623, true, ContentWrapper(this, content, 25))
    val registry: AdapterRegistry = AdapterRegistry(this,
        platform.scope, platform.context, platform.dispatcher
    )
    val layerSync: LayerSyncController = LayerSyncController(registry, platform, styleHolder)
    val style: Session = layerSync.style as Session

    val gestures: Gestures = Gestures(this)
    /**
     * Declared last because the session takes the registry, gestures and layer sync, so those
     * properties must already be initialized above it.
     */
    val session: NativeMapSession = NativeMapSession(registry, gestures, layerSync, camera)

    /**
     * Runs the settings and fragment state through a scoped task.
     */
    suspend fun processEvent(
        settings: Settings,
        fragmentState: FragmentState,
    ) {
        RuntimeUtils.runInScope(
            LambdaCall(this, settings, fragmentState,
                null, 3))
    }

    /**
     * Waits for the session handle and runs [request] against the target of [options] in a scoped task.
     */
    suspend fun processRequest(
        request: MapRequest,
        options: RequestOptions,
    ): Any? {
        val handle = session.awaitHandle()
        val target = options.target
        val requestTask = RequestTask(handle, request, target, null, 2)
        val sessionTask = SessionTask(handle, requestTask, null, 2)
        // The request task is wrapped in a session task, which is wrapped in a session-scope task,
        // all bound to the same awaited handle.
        return RuntimeUtils.runInScope(SessionScopeTask(handle, sessionTask, null, 17))
    }

    val isClosed: Boolean
        get() = (session.closedState as MutableState2<*>).value as Boolean || registry.closed.get()

    override fun toString(): String =
        NativeResultChecker.describe(
            "MapState",
            arrayOf(
                LabelPair("closed", isClosed),
                LabelPair("cameraPosition", session.cameraPosition()),
                LabelPair("style", style)))

}
