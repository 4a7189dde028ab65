/*
 * Binds one native map to a host surface and render thread, keeping surface, target, style, camera
 * and gesture state and routing work through a NativeMapSession owner loop, a RenderLoop and an
 * event bridge that posts notices to the main thread. start submits the owner loop to the
 * dispatcher. Style changes then flow from setStyle through pendingBaseStyle into applyStyle, and
 * size and inset changes flow from styleState's pending fields into updateCamera. Render threads
 * come and go through renderSession's attachment, and the static renderFrame draws at most one
 * frame per host request. Teardown runs through shutdown or stop, both ending in releaseResources,
 * while close sets the request queue's closed flag that isDestroyed reads.
 */
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.FutureTask
import kotlin.coroutines.resume
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.bytedeco.javacpp.BytePointer
import org.maplibre.nativeffi.internal.javacpp.AndroidNativeBridge
import org.maplibre.nativeffi.internal.javacpp.ByteArrayViewScope
import org.maplibre.nativeffi.internal.javacpp.JavaCppSupport
import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC

internal class NativeMapController(
    runtime: AdapterRegistry,
    lifecycle: MapHandleSource?,
    logger: PixelLogger?,
    extent: ExtentSpec?,
    density: Double,
    renderTarget: LayoutDirection,
    dispatcher: RuntimeDriver,
) : AutoCloseable {
    /**
     * The revision that applyStyle last handed to native code. It is checked so that the same
     * revision is never applied twice, and shutdown clears it.
     */
    var appliedStyleRevision: StyleRevision? = null
    /**
     * finishGestures clears this only when endingGesture refers to the same object, so a gesture
     * that has already been replaced is not ended by mistake.
     */
    var activeGesture: MapTransaction? = null
    var endingGesture: MapTransaction? = null
    @Volatile
    var styleSession: StyleSession? = null
    var viewSnapshot: CameraSnapshot? = null
    @Volatile
    var camera: CameraState? = null
    var attached = false
    @Volatile
    var surfaceId: SurfaceId? = null
    @Volatile
    var targetId: TargetId? = null
    /**
     * Target id reported in GestureEndedTask by finishGestures. releaseResources clears it.
     */
    var gestureTargetId: TargetId? = null
    /**
     * Set by start together with surfaceId, but unlike surfaceId it is left in place by
     * detachSurface.
     */
    var lastSurfaceId: SurfaceId? = null
    /**
     * Makes renderFrame close the controller and throw only on the first frame that sees a runtime
     * failure. Later frames just return FrameIdle.
     */
    var runtimeFailed = false
    @Volatile
    var baseStyle: BaseStyle? = null
    @Volatile
    var pendingBaseStyle: Pair<BaseStyle, StyleRevision?>? = null

    val runtime: AdapterRegistry
    @Volatile
    var logger: PixelLogger?
    @Volatile
    var renderTarget: LayoutDirection
    val dispatcher: RuntimeDriver
    @Volatile
    var lifecycle: MapHandleSource?
    @Volatile
    var handleSource: MapHandleSource
    /**
     * Its closed flag is the destroyed flag: close sets it, isDestroyed reads it, and
     * isCameraCurrent checks its current task.
     */
    val lock: RequestQueue
    val eventBridge: GestureConfig
    val enabled: Boolean
    val extentScale: ExtentScale
    val styleState: Listener
    val renderSession: RenderLoop
    val mapCore: NativeMapSession
    val animator: CameraAnimator
    /**
     * Holds the style key, the base-style revision handle, the pending style state and the
     * visibility flow. The revision handle and pending state are read and changed under its lock.
     */
    val stateHolder: ValueSource
    /**
     * Disposed and emptied by both finishGestures and releaseResources.
     */
    val pendingTransactions: ArrayList<MapTransaction>
    /**
     * Turns a StyleUpdate into the plan that reconcileStyle runs on the owner.
     */
    val styleGate: ValueSource
    val observers: LinkedHashSet<Any>
    var viewOptions: ViewOptions
    var renderMode: RenderMode

    init {
        this.runtime = runtime
        this.logger = logger
        this.renderTarget = renderTarget
        this.dispatcher = dispatcher
        this.lifecycle = lifecycle
        this.handleSource = DefaultHandleSource
        // The request queue is built first and gets this controller, the runtime's scope and its
        // main handler.
        lock = RequestQueue(this, runtime.coroutineScope, runtime.mainHandler, RegistryCallback(runtime, this, 1))
        eventBridge = GestureConfig(this, this, runtime::postToMain, ControllerCallback(this, 0), 9)
        enabled = true
        extentScale = ExtentScale(extent, density)
        // Non-finite or non-positive densities fall back to 1.0
        var scale = density
        // NaN fails both comparisons and an infinite value fails the first, so only finite
        // positive densities are kept.
        if (!(abs(scale) <= Double.MAX_VALUE) || !(scale > 0.0)) {
            scale = 1.0
        }
        // Worked example: a density of 2.5 gives ceil(2.5) = 3, so a 1x1 logical size is backed by
        // 3x3 pixels. A NaN density becomes 1.0 and gives 1x1. max keeps each side at least one
        // pixel.
        val scaled = 1.0 * scale
        val pixelWidth = max(1, ceil(scaled).toInt())
        val pixelHeight = max(1, ceil(scaled).toInt())
        val initialSize = SurfaceSize(1, 1, scale, pixelWidth, pixelHeight)
        styleState = Listener(ControllerCallback(this, 1))
        renderSession = RenderLoop(
            extent,
            ControllerCallback(this, 2),
            ControllerCallback(this, 3),
            ControllerCallback(this, 4),
            styleState,
            ControllerHook(this, 0),
        )
        // applyStyle and updateCamera are passed as function references, so the session supplies
        // the MapController they act on. requestRender lets the session ask the render loop for a
        // frame.
        mapCore = NativeMapSession(
            initialSize,
            dispatcher,
            ControllerCallback(this, 5),
            ::applyStyle,
            ControllerAction(this, 17),
            ::updateCamera,
            renderSession::requestRender,
            OwnerTimeout(OwnerLoopDefaults.TIMEOUT),
        )
        animator = CameraAnimator(ControllerCallback(this, 6))
        stateHolder = ValueSource(12)
        pendingTransactions = ArrayList()
        styleGate = ValueSource(13)
        observers = LinkedHashSet()
        viewOptions = ViewOptions.DEFAULT
        renderMode = RenderMode.DEFAULT
    }

    /**
     * Returns null until styleState has an applied size, and also while the frame's packed size
     * equals 0L. Offset, size, bounds and scale are all read under stateGuard, so they come from a
     * single frame. The two bounds values are passed into ViewportInfo in reverse pair order.
     */
    fun viewportSnapshot(): ViewportInfo? {
        val t = styleState
        var info: ViewportInfo? = null
        if (t.appliedSize != null) {
            val guard = t.stateGuard
            guard.enter()
            try {
                val frame = t.state
                if (!PackedSizes.areEqual(frame.size, 0L)) {
                    val bounds = frame.bounds()
                    info = ViewportInfo(frame.offset, frame.size, bounds.second, bounds.first, frame.scale())
                }
            } finally {
                guard.exit()
            }
            return info
        }
        return null
    }

    /**
     * Turns true once close wins the compareAndSet on the queue's closed flag.
     */
    fun isDestroyed(): Boolean = lock.closed.get()

    /**
     * True only while not destroyed, when surface equals surfaceId, and when the queue's current
     * task is active and its handle equals target. Example: with surfaceId 7 and an active current
     * task with handle 42, (7, 42) gives true but (7, 43) gives false. An inactive task or a
     * closed queue makes every call return false.
     */
    fun isCameraCurrent(surface: Long, target: Long): Boolean {
        if (!isDestroyed() && SurfaceId(surface) == surfaceId) {
            val requests = lock
            var task = requests.currentTask
            var id: TargetId? = null
            if (task != null) {
                if (!task.active || requests.closed.get()) {
                    task = null
                }
                if (task != null) {
                    id = TargetId(task.handle)
                }
            }
            if (id != null && target == id.value) {
                return true
            }
        }
        return false
    }

    /**
     * Uses identity (===), so a key that is equal to the held one but is a different object gives
     * false. The value is read under the holder's lock.
     */
    fun isStyleCurrent(key: StyleKey): Boolean {
        if (!isDestroyed()) {
            val holder = stateHolder
            val g = holder.lock
            g.lock()
            val matches = try {
                holder.value === key
            } finally {
                g.unlock()
            }
            if (matches) {
                return true
            }
        }
        return false
    }

    /**
     * Compares revisions by identity against the handle that advanceHandle last produced. Any
     * later setStyle or shutdown makes older revisions return false.
     */
    fun isBaseStyleCurrent(revision: StyleRevision): Boolean {
        if (!isDestroyed()) {
            val holder = stateHolder
            val g = holder.lock
            g.lock()
            val current = try {
                holder.handle
            } finally {
                g.unlock()
            }
            if (revision === current) {
                return true
            }
        }
        return false
    }

    /**
     * Needs the style not to be hidden, no failure on the native session and a size already
     * committed by updateCamera.
     */
    fun isRenderable(): Boolean = isVisible() && mapCore.failure() == null && styleState.appliedSize != null

    /**
     * The registry callback is posted every time. The camera-changed task is posted only when both
     * a surface and a target are attached.
     */
    fun dispatchCameraChanged() {
        val runtime = this.runtime
        runtime.post(RegistryCallback(runtime, this, 0))
        val surface = surfaceId
        if (surface != null) {
            val target = targetId
            if (target != null) {
                val bridge = eventBridge
                bridge.postToMain(CameraChangedTask(bridge, surface.value, target.value))
            }
        }
    }

    /**
     * The counter lives on the runtime's host and is raised under its own lock, so increments from
     * different callers are serialized.
     */
    fun bumpRevision() {
        val counters = runtime.host.counters
        val b = counters.lock
        b.lock()
        try {
            counters.revision += 1L
        } finally {
            b.unlock()
        }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    fun attachRenderThread(thread: RenderThread) {
        val u = renderSession
        while (!u.closedCheck.get() && !thread.shuttingDown) {
            val g = u.stateGuard
            g.enter()
            val previous = try {
                u.attachment
            } finally {
                g.exit()
            }
            var attachedNew = false
            if (previous != null) {
                previous.closing = true
                previous.thread.post(AttachmentTask(previous, 1))
                val job = previous.completion
                if (!job.isCompleted) {
                    // The completion handler counts the latch down. The loop below keeps waiting
                    // through interrupts and sets the interrupt flag again only after the latch
                    // opens.
                    val latch = Guard(10)
                    job.invokeOnCompletion(LatchRelease(latch, 4))
                    // Wait for the old session to finish, restoring the interrupt flag afterwards
                    var interrupted = false
                    while (true) {
                        try {
                            (latch.value as CountDownLatch).await()
                        } catch (e: InterruptedException) {
                            interrupted = true
                            continue
                        }
                        if (interrupted) {
                            Thread.currentThread().interrupt()
                        }
                        break
                    }
                }
                // Rethrows any failure from the old session's shutdown, so the caller sees it and
                // no new attachment is installed.
                job.getCompleted().getOrThrow()
            }
            val g1 = u.stateGuard
            g1.enter()
            try {
                // The identity check notices an attach or detach that happened between the two
                // guarded sections. In that case nothing is installed and the outer loop starts
                // over with the newer attachment.
                if (u.attachment === previous) {
                    if (!u.closedCheck.get() && !thread.shuttingDown) {
                        u.attachment = RenderAttachment(thread)
                        attachedNew = true
                    } else {
                        return
                    }
                }
            } finally {
                g1.exit()
            }
            if (attachedNew) {
                // Asks for a frame right away so the new attachment gets drawn without waiting for
                // another change.
                u.scheduleFrame()
                return
            }
        }
    }

    /**
     * Does nothing unless the current attachment belongs to thread. Otherwise it invalidates the
     * viewport, runs the attachment's close task on its owning thread and waits for it, then
     * clears the attachment.
     */
    fun detachRenderThread(thread: RenderThread) {
        val u = renderSession
        if (u.loggerSource.get() != null) {
            if (20.compareTo(10) >= 0) {
                emitRecord(InfoLevel, "Host surface lost; closing the render session and waiting for a new one", null)
            }
        }
        val g = u.stateGuard
        g.enter()
        val attachment = try {
            val current = u.attachment ?: return
            if (current.thread !== thread) {
                return
            }
            u.viewport.invalidate(false)
            current
        } finally {
            g.exit()
        }
        val owner = attachment.thread
        val task = AttachmentTask(attachment, 0)
        // When called on the owning thread the task runs inline, which avoids blocking on a post
        // to the same thread. From any other thread it is posted as a FutureTask, and get blocks
        // until the task finishes, rethrowing its failure.
        if (owner.isCurrentThread()) {
            task.run()
        } else {
            val future = FutureTask(TaskCallable(task, 0))
            if (!owner.handler.post(future)) {
                error("Android map render thread is shutting down")
            }
            future.get()
        }
        val g1 = u.stateGuard
        g1.enter()
        try {
            // Clears the attachment only if it is still the one closed here, so an attach that ran
            // in between is kept.
            if (u.attachment === attachment) {
                u.attachment = null
            }
        } finally {
            g1.exit()
        }
    }

    /**
     * point is a packed screen position, and the result is null while the frame has no projection.
     * releaseResources removes the projection under this same guard before it closes it, so a
     * projection read here is not closed while this block runs.
     */
    fun coordinateAt(point: Long): GeoPoint? {
        val t = styleState
        val guard = t.stateGuard
        guard.enter()
        try {
            val projection = t.state.projection
            return if (projection != null) {
                MapConversions.toGeoPoint(projection.latLngFor(MapConversions.toScreenPoint(point)))
            } else {
                null
            }
        } finally {
            guard.exit()
        }
    }

    /**
     * Posts the query to the attached render thread and suspends until it answers. The
     * continuation is resumed with null when the session is closed, there is no attachment, or the
     * post is refused. A null answer maps every requested key to QueryResults.EMPTY. For example,
     * requests {a, b} with no attachment give {a: EMPTY, b: EMPTY}. Otherwise the raw map is
     * decoded on Dispatchers.Default.
     */
    suspend fun queryFeatureStates(handle: Long, requests: LinkedHashMap<Any?, Any?>): Any? {
        val query = OwnerTask(requests, handle, this)
        val u = this.renderSession
        val result = suspendCancellableCoroutine<Any?> { cont ->
            val attachment = u.attachment
            if (!u.closedCheck.get() && attachment != null) {
                if (!attachment.thread.post(FrameQueryTask(cont, attachment, u, query)) && cont.isActive) {
                    cont.resume(null)
                }
            } else {
                cont.resume(null)
            }
        }
        val map = result as Map<*, *>?
        if (map == null) {
            return requests.mapValues { QueryResults.EMPTY }
        }
        return withContext(Dispatchers.Default, FeatureDecode(map, null))
    }

    /**
     * Throws IllegalStateException right away when there is no style session. Otherwise it builds
     * a plan and runs it on the owner loop, which waits for the result.
     */
    suspend fun reconcileStyle(update: StyleUpdate, callback: StyleCallback): Any {
        val session = checkNotNull(styleSession)
        try {
            val plan = styleGate.reconcile(session, update)
            val result = mapCore.runOnOwner(true, StyleApplyTask(this, session, plan, callback, 5))
            if (result != null) {
                return result
            }
            // This exception is caught by the Throwable branch below, so an owner loop that has
            // become unavailable also triggers the rollback.
            throw IllegalStateException("The map became unavailable during style reconciliation")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Roll back the pending style state so the map is hidden instead of showing a half-applied style
            val holder = stateHolder
            val key = session.key
            val g = holder.lock
            g.lock()
            try {
                val pending = holder.pending as? PendingStyleState
                // Rolls back only if the pending state still belongs to this session's key, so a
                // newer style that took over in the meantime is not hidden.
                if (pending != null && pending.key === key) {
                    holder.pending = pending.copy(active = false)
                    holder.visibility.value = StyleVisibility.Hidden
                }
            } finally {
                g.unlock()
            }
            throw e
        }
    }

    /**
     * Swaps in a frame that has no projection or pending projection while holding stateGuard, then
     * closes both outside the guard. Close errors are swallowed so the rest of the cleanup still
     * runs. Gestures and pending transactions are disposed, and the animator is stopped only when
     * the controller is destroyed or the session has started.
     */
    fun releaseResources() {
        val t = styleState
        val guard = t.stateGuard
        guard.enter()
        val frame: ViewportFrame
        try {
            frame = t.state
            t.state = ViewportFrame(frame.offset, frame.scaleSource, frame.size, null, null, frame.bounds(), frame.scale())
        } finally {
            guard.exit()
        }
        try {
            frame.projection?.close()
        } catch (e: Throwable) {
        }
        try {
            frame.pendingProjection?.close()
        } catch (e: Throwable) {
        }
        activeGesture?.dispose()
        activeGesture = null
        endingGesture = null
        gestureTargetId = null
        // Iterates over a copy, so the shared list is already empty while each transaction is
        // disposed.
        val transactions = pendingTransactions.toList()
        pendingTransactions.clear()
        for (transaction in transactions) {
            transaction.dispose()
        }
        if (isDestroyed() || mapCore.started) {
            animator.stop()
        }
    }

    /**
     * Each new style advances the revision and invalidates the style session. The style is queued
     * only if the revision read back under the lock is still the one just made. Example: if calls
     * A and B race, A gets rev1 and B gets rev2, then A reads rev2 and does not queue, while B
     * queues its style. StaticAction(9) is scheduled on the session once the style is queued.
     */
    fun setStyle(style: BaseStyle) {
        if (style != baseStyle) {
            baseStyle = style
            val revision = stateHolder.advanceHandle()
            styleSession?.invalidate()
            if (surfaceId != null) {
                val bridge = eventBridge
                bridge.postToMain(StyleChangedTask(bridge, revision, 2))
            }
            val holder = stateHolder
            val g = holder.lock
            g.lock()
            val current = try {
                holder.handle
            } finally {
                g.unlock()
            }
            if (current === revision && !isDestroyed()) {
                pendingBaseStyle = Pair(style, revision)
                NativeMapSession.schedule(mapCore, null, StaticAction(9), 3)
            }
        }
    }

    /**
     * Suspends until resumeTask resumes the continuation. Since && binds tighter than ||, an
     * invalid request or a transaction that refuses the task makes it resume at once without
     * animating. With no transaction the task runs inline. An accepted task runs later inside the
     * transaction. In every case the request is marked handled.
     */
    suspend fun animateCamera(
        move: CameraMove,
        transaction: MapTransaction? = null,
        request: CameraRequest? = null,
        callback: CameraCallback = StaticAction(10),
        listener: CameraListener,
    ) {
        suspendCancellableCoroutine<Unit> { cont ->
            val resumeTask = ContinuationResume(cont, 1)
            val task = CameraAnimationTask(move, request, transaction, cont, callback, listener, resumeTask, this)
            if (request != null && !request.isValid() || transaction != null && !transaction.enqueue(task)) {
                resumeTask.run()
            } else if (transaction == null) {
                task.run()
            }
            request?.markHandled()
        }
    }

    /**
     * Order matters here. Advancing the handle makes any queued pendingBaseStyle revision stale,
     * so applyStyle skips it, and makes isBaseStyleCurrent false for every earlier revision. A
     * session that never started is abandoned. Otherwise it is closed and its follow-up block runs
     * under NonCancellable so the wait finishes even if the caller is cancelled. releaseResources
     * runs in every case.
     */
    suspend fun shutdown() {
        styleState.invalidate(true)
        if (styleSession != null) {
            runtime.post(ControllerCallback(this, 7))
        }
        styleSession?.invalidate()
        styleSession = null
        appliedStyleRevision = null
        val holder = stateHolder
        val g = holder.lock
        g.lock()
        try {
            holder.advanceHandle()
            holder.clearPending()
        } finally {
            g.unlock()
        }
        renderSession.detach(false)
        try {
            if (!isDestroyed() && !mapCore.started) {
                mapCore.abandon()
            } else {
                mapCore.close()
                withContext(NonCancellable, ControllerSuspendBlock(this, null, 7))
            }
        } finally {
            releaseResources()
        }
    }

    /**
     * Does nothing while the style is hidden. With no transaction the action runs inline.
     * Otherwise it is enqueued, and the result of enqueue is ignored.
     */
    fun performInTransaction(transaction: MapTransaction?, callback: CameraCallback) {
        if (!isVisible()) {
            return
        }
        val action = TransactionAction(this, transaction, callback, 18)
        if (transaction == null) {
            action.run()
            return
        }
        transaction.enqueue(action)
    }

    /**
     * Commits the pending size only after the native map reports exactly that width and height.
     * For example, with a pending 800x600 and a handle reporting 800x480, nothing changes and the
     * size stays pending. Camera-changed notices go out only after a commit.
     */
    fun updateCamera(handle: MapController) {
        val t = styleState
        var committed = false
        var pending = t.pendingSize
        if (pending != null) {
            // A pending size that is the same object as the applied size means there is nothing
            // new to commit.
            if (pending === t.appliedSize) {
                pending = null
            }
            if (pending != null) {
                val size = handle.size()
                val width = size.width
                val target = pending.value as SurfaceSize
                if (width == target.width) {
                    val height = size.height
                    if (height == target.height) {
                        SizeChecks.requireValid(width, height)
                        // Wait for any animation step that is running right now
                        val barrier = animator.guard
                        // Entering and at once leaving the animator's guard makes this wait for
                        // any animation step that holds it.
                        barrier.enter()
                        barrier.exit()
                        val insets = t.insets
                        val padding = t.pendingPadding
                        // The animation is cancelled and the camera is moved only when the insets
                        // changed or a padding is waiting. A missing padding falls back to the
                        // camera's current one.
                        if (insets != t.appliedInsets || padding != null) {
                            this.animator.cancel(handle)
                            val current = MapConversions.cameraFrom(handle.camera(), t.appliedInsets)
                            val newInsets = MapConversions.withInsets(
                                current.copy(padding = padding ?: current.padding),
                                insets,
                            ).insets
                            val options = CameraOptions()
                            options.insets = newInsets
                            handle.jumpTo(options)
                            t.appliedInsets = insets
                            t.pendingPadding = null
                        }
                        t.apply(handle)
                        val guard = t.sizeGuard
                        guard.enter()
                        try {
                            // Commits only if no newer pending size arrived while the camera was
                            // being updated. A newer size stays pending, and no notice goes out.
                            if (t.pendingSize === pending) {
                                t.appliedSize = pending
                                committed = true
                            }
                        } finally {
                            guard.exit()
                        }
                    }
                }
            }
        }
        if (committed) {
            dispatchCameraChanged()
        }
    }

    /**
     * Returns early when nothing is queued, the controller is destroyed, no surface is attached,
     * the queued revision is no longer current, or that revision was already applied.
     * pendingBaseStyle is not cleared afterwards, so appliedStyleRevision is what stops a repeat.
     */
    fun applyStyle(handle: MapController) {
        val pending = pendingBaseStyle ?: return
        val style = pending.first
        if (isDestroyed() || this.surfaceId == null) return
        val holder = stateHolder
        val g = holder.lock
        g.lock()
        val current = try {
            holder.handle
        } finally {
            g.unlock()
        }
        if (pending.second != current || appliedStyleRevision == current) return
        // Recorded before the native call, so a revision that fails is not retried on a later
        // call.
        appliedStyleRevision = current
        val failure: MapNativeException
        try {
            when (style) {
                is BaseStyleUrl -> {
                    val url = style.url
                    NativeLibrary.ensureLoaded()
                    // The URL becomes a native C string that use releases once the call returns.
                    // The JSON path below passes a byte view in the same scoped way.
                    val pointer: BytePointer = JavaCppSupport.cString(url)
                    pointer.use {
                        NativeStatus.check(MaplibreNativeC.mln_map_set_style_url(handle.pointer(), it))
                    }
                }
                is BaseStyleJson -> {
                    val bytes = StyleText.toBytes(style.json)
                    NativeLibrary.ensureLoaded()
                    ByteArrayViewScope(bytes).use { scope ->
                        NativeStatus.check(MaplibreNativeC.mln_map_set_style_json(handle.pointer(), scope.view))
                    }
                }
                else -> {
                    if (style == BaseStyleDefaults.unspecified) {
                        throw IllegalStateException("UnspecifiedBaseStyle is never created")
                    }
                    throw NoWhenBranchMatchedException()
                }
            }
            // On success nothing is reported. Only MapNativeException is turned into style error
            // notices, and any other exception propagates.
            return
        } catch (e: MapNativeException) {
            failure = e
        }
        val message = failure.message ?: "Failed to apply the base style"
        // Errors are reported only while this revision is still pending and the controller is
        // alive. Two tasks are posted for the same revision, first with the message and then with
        // a StyleFailure, and logging happens only when a logger is set.
        if (stateHolder.hasPending(current) && !isDestroyed()) {
            val bridge = eventBridge
            bridge.postToMain(StyleErrorTask(bridge, current, message, 1))
            if (this.logger != null) {
                PixelLogger.log(ErrorLevel, failure, StyleLogMessage(style, 10), MapLogTag, null)
            }
            val bridge2 = eventBridge
            val styleFailure = StyleFailure(message)
            bridge2.postToMain(StyleErrorTask(bridge2, current, styleFailure, 3))
        }
    }

    /**
     * Only the caller that flips closed from false to true goes on. A failure from onClose is
     * captured, not thrown, and passed to the final ShutdownTask.
     */
    override fun close() {
        val requests = lock
        if (!requests.closed.compareAndSet(false, true)) return
        val onClose = requests.onClose
        val result = runCatching { onClose.run() }
        val error = result.exceptionOrNull()
        requests.launchFinal(ShutdownTask(requests, error, null, 4))
    }

    /**
     * targetId is recorded only after the owner task has run, and the call then suspends until the
     * render session has an attachment.
     */
    suspend fun attachTarget(surface: Long, target: Long) {
        mapCore.perform(TargetAttachTask(this, target, 1))
        targetId = TargetId(target)
        renderSession.awaitAttachment()
    }

    /**
     * Registers with the runtime first, then suspends on the request queue's join.
     */
    suspend fun register() {
        runtime.register(this)
        lock.join()
    }

    /**
     * Base insets come from the current camera plus the applied insets, and the caller's padding
     * is added side by side. For example, an inset top of 10 plus a padding top of 20 gives 30.
     * Native code fits the bounds with those insets, and the center is then recomputed by
     * projecting the centre pixel of the inset viewport with a projection set to the fitted
     * camera.
     */
    fun cameraForBounds(
        handle: MapController,
        bounds: GeoBounds,
        bearing: Double,
        pitch: Double,
        padding: EdgePadding,
    ): CameraOptions {
        val current = MapConversions.cameraFrom(handle.camera(), styleState.appliedInsets)
        val insets = MapConversions.withInsets(current.copy(padding = current.padding), styleState.appliedInsets).insets
        // Throws if withInsets produced no insets, since the fitted insets and centre both need
        // them.
        checkNotNull(insets)
        val fitted = ScreenInsets(
            insets.top + padding.top,
            insets.left + padding.left,
            insets.bottom + padding.bottom,
            insets.right + padding.right,
        )
        val options = BoundsOptions()
        options.insets = fitted
        options.bearing = bearing
        options.pitch = pitch
        val latLngBounds = MapConversions.toBounds(bounds)
        NativeLibrary.ensureLoaded()
        val result = NativeBoundsOptions(options).use { nativeOptions ->
            MaplibreNativeC.mln_camera_options_default().use { cameraOptions ->
                val mapPointer = handle.pointer()
                // Each struct setter returns the struct, so southwest and northeast are set by
                // chaining.
                val boundsStruct = MaplibreNativeC.mln_lat_lng_bounds()
                val southwest = latLngBounds.southwest
                val southwestStruct = MaplibreNativeC.mln_lat_lng().latitude(southwest.latitude)
                    .longitude(southwest.longitude)
                val withSouthwest = boundsStruct.southwest(southwestStruct)
                val northeast = latLngBounds.northeast
                val northeastStruct = MaplibreNativeC.mln_lat_lng().latitude(northeast.latitude)
                    .longitude(northeast.longitude)
                val fullBounds = withSouthwest.northeast(northeastStruct)
                NativeStatus.check(
                    MaplibreNativeC.mln_map_camera_for_lat_lng_bounds(
                        mapPointer,
                        fullBounds,
                        nativeOptions.pointer,
                        cameraOptions,
                    )
                )
                NativeCamera.fromNative(cameraOptions)
            }
        }
        handle.projection().use { projection ->
            projection.setCamera(result)
            val size = handle.size()
            // Centre of the viewport that is left once the insets are taken off
            val x = (size.width + insets.left - insets.right) / 2.0
            val y = (size.height + insets.top - insets.bottom) / 2.0
            NativeLibrary.ensureLoaded()
            val coordinates = DoubleArray(2)
            val gate = projection.gate
            // The count is raised before ensureOpen and lowered in finally, so it stays balanced
            // even when ensureOpen or the native call throws.
            gate.adjust(1)
            try {
                gate.ensureOpen()
                NativeStatus.check(
                    AndroidNativeBridge.projectionLatLngForPixel(projection.nativeHandle, x, y, false, coordinates)
                )
            } finally {
                gate.adjust(-1)
            }
            result.center = LatLng(coordinates[0], coordinates[1])
        }
        // The returned insets are the base insets, not the ones with the caller's padding added.
        result.insets = insets
        return result
    }

    /**
     * Runs cameraForBounds on the owner loop. A null result means the owner loop went away, and
     * that is reported as an error.
     */
    suspend fun awaitCameraForBounds(bounds: GeoBounds, padding: EdgePadding): Any {
        val result = mapCore.runOnOwner(true, BoundsQueryTask(this, bounds, padding, 26))
        if (result != null) {
            return result
        }
        error("The map became unavailable during the bounds query")
    }

    /**
     * The animator is stopped in every case. Closing, waiting for the close and releasing
     * resources happen only if the session was started.
     */
    suspend fun stop() {
        animator.stop()
        if (!this.mapCore.started) {
            return
        }
        this.mapCore.close()
        mapCore.awaitClosed()
        releaseResources()
    }

    /**
     * Waits until the dispatcher is ready and refuses a destroyed controller. Under queueGuard, a
     * session that is prepared and not yet started is marked started, gets its owner loop
     * submitted, and has its queued tasks moved to the driver. Rejected tasks are collected and
     * their callbacks run only after the guard is released.
     */
    suspend fun start(surface: Long) {
        dispatcher.awaitReady()
        if (isDestroyed()) {
            error("Cannot start a closed map session")
        }
        surfaceId = SurfaceId(surface)
        lastSurfaceId = SurfaceId(surface)
        val session = mapCore
        val rejected = ArrayList<RuntimeTask>()
        val guard = session.queueGuard
        guard.enter()
        var index = 0
        val accepted: Boolean
        try {
            if (session.started || !session.prepared) {
                throw IllegalStateException("The map was already started or closed")
            }
            session.started = true
            val driver = session.driver
            accepted = driver.submit(RuntimeTask(OwnerLoopStep(session, 1), OwnerLoopStep(session, 2), false))
            while (!session.queued.isEmpty()) {
                val task = session.queued.removeFirst()
                if (!session.driver.submit(task)) {
                    rejected.add(task)
                }
            }
        } finally {
            guard.exit()
        }
        // Uses the driver's own failure when it has one. If the owner loop itself was refused, the
        // session is failed and its completion is still finished successfully.
        val closedError = session.driver.failure ?: IllegalStateException("The map runtime is closed")
        if (!accepted) {
            session.fail(closedError)
            session.completion.complete(Result.success(Unit))
        }
        val size = rejected.size
        while (index < size) {
            val task = rejected[index]
            index++
            task.onRejected.invoke(closedError)
        }
    }

    /**
     * surfaceId is cleared only when it matches, but shutdown runs either way.
     */
    suspend fun detachSurface(surface: Long) {
        val current = this.surfaceId
        if (current != null && current.value == surface) {
            this.surfaceId = null
        }
        shutdown()
    }

    /**
     * Invalidates the style state and detaches the render session before anything else. The owner
     * task runs only on a started session with no failure, and a null result from it is reported
     * as a stopped owner loop.
     */
    suspend fun detachTarget(surface: Long, target: Long) {
        NativeMapSession.schedule(this.mapCore, null, StaticAction(11), 3)
        this.styleState.invalidate(true)
        val current = this.targetId
        if (current != null && current.value == target) {
            this.targetId = null
        }
        renderSession.detach(true)
        if (!this.mapCore.started || this.mapCore.failure() != null) {
            return
        }
        val result = mapCore.runOnOwner(false, OwnerTask(target, this))
        if (result == null) {
            error("The map owner loop stopped")
        }
        mapCore.perform(StaticCallback(12))
    }

    /**
     * Restores lifecycle from handleSource and then reopens the request queue.
     */
    suspend fun reopen() {
        lifecycle = this.handleSource
        lock.open()
    }

    /**
     * Runs under the transaction's scope lock. A completed transaction is left alone. force marks
     * it forced, and otherwise only an Open transaction moves to Sealed. completionScheduled makes
     * sure completion is enqueued at most once per transaction.
     */
    fun sealTransaction(transaction: MapTransaction, force: Boolean) {
        val b = transaction.scope.lock
        b.lock()
        try {
            val state = transaction.state
            if (state == TransactionState.Completed) {
                return
            }
            if (force) {
                transaction.markForced()
            } else if (state == TransactionState.Open) {
                transaction.state = TransactionState.Sealed
            }
            if (!transaction.completionScheduled) {
                transaction.completionScheduled = true
                mapCore.enqueue(transaction::complete, TransactionFinish(this, transaction, 3), true)
            }
        } finally {
            b.unlock()
        }
    }

    /**
     * endingGesture is cleared every time. The gesture is ended only when it is still the active
     * one: native code is told no gesture is in progress, and a GestureEndedTask is posted when
     * both a surface and a gesture target are known. Pending transactions are disposed in every
     * case.
     */
    fun finishGestures(handle: MapController) {
        val list = pendingTransactions
        val ending = endingGesture
        endingGesture = null
        if (ending != null && activeGesture === ending) {
            activeGesture = null
            NativeLibrary.ensureLoaded()
            NativeStatus.check(MaplibreNativeC.mln_map_set_gesture_in_progress(handle.pointer(), false))
            val surface = this.surfaceId
            if (surface != null) {
                val target = this.gestureTargetId
                if (target != null) {
                    val bridge = eventBridge
                    bridge.postToMain(GestureEndedTask(bridge, surface.value, target.value, false))
                }
            }
        }
        val transactions = list.toList()
        list.clear()
        for (transaction in transactions) {
            transaction.dispose()
        }
    }

    /**
     * Every state other than Hidden counts as visible, Retained included. renderFrame skips
     * Retained on its own.
     */
    fun isVisible(): Boolean = stateHolder.visibility.value != StyleVisibility.Hidden

    companion object {
        @JvmStatic
        fun renderFrame(controller: NativeMapController, thread: RenderThread, request: FrameRequest): FrameResult {
            val debugEnabled = 10.compareTo(10)
            var result: FrameResult = FrameIdle
            if (!controller.isDestroyed()) {
                val failure = controller.mapCore.failure()
                if (failure != null) {
                    // On the first failure seen, the controller is closed and the failure is
                    // thrown wrapped. Later frames fall through and return FrameIdle.
                    if (!controller.runtimeFailed) {
                        controller.runtimeFailed = true
                        controller.close()
                        throw IllegalStateException("The MapLibre map runtime failed", failure)
                    }
                } else {
                    val mapHandle = controller.mapCore.handle
                    if (mapHandle != null && controller.stateHolder.visibility.value != StyleVisibility.Retained) {
                        val u = controller.renderSession
                        var attachment = u.attachment
                        if (attachment != null) {
                            if (attachment.thread !== thread) {
                                attachment = null
                            }
                            if (attachment != null && !request.target.size().isEmpty()) {
                                val size = request.target.size()
                                if (u.renderingEnabled.get() && !attachment.closing) {
                                    val target = attachment.target
                                    if (target == null || target.token() != request.target.token() ||
                                        target.size() != size || attachment.session == null
                                    ) {
                                        val session = attachment.session
                                        var reused = false
                                        if (session != null && target != null) {
                                            val currentDensity = target.size().density
                                            val newDensity = size.density
                                            // A session is reused only when the density is
                                            // unchanged. A texture target is resized and a surface
                                            // target is swapped. If the session rejects the new
                                            // target, that is logged at debug level and a full
                                            // re-attach follows.
                                            if (currentDensity == newDensity) {
                                                val hostTarget = request.target
                                                try {
                                                    when (hostTarget) {
                                                        is TextureHostTarget -> session.resize(newDensity, size.width, size.height)
                                                        is SurfaceHostTarget -> session.replaceTarget(RenderLoop.surfaceTarget(hostTarget, size))
                                                    }
                                                    reused = true
                                                } catch (e: TargetRejectedException) {
                                                    if (u.loggerSource.get() != null && debugEnabled >= 0) {
                                                        emitRecord(
                                                            DebugLevel,
                                                            "The render session would not take the host's replacement target; re-attaching instead",
                                                            e,
                                                        )
                                                    }
                                                } catch (e: UnsupportedTargetException) {
                                                    if (u.loggerSource.get() != null && debugEnabled >= 0) {
                                                        emitRecord(
                                                            DebugLevel,
                                                            "The render session would not take the host's replacement target; re-attaching instead",
                                                            e,
                                                        )
                                                    }
                                                }
                                            }
                                        }
                                        // The old session is closed and the attachment reset
                                        // before the new attach, so a failed attach leaves no
                                        // stale session. The failure is logged and rethrown.
                                        if (!reused) {
                                            attachment.session?.close()
                                            attachment.session = null
                                            attachment.presented = false
                                            attachment.target = null
                                            val newSession = try {
                                                RenderLoop.attach(mapHandle, request.target, size)
                                            } catch (e: Throwable) {
                                                if (u.loggerSource.get() != null && 40.compareTo(10) >= 0) {
                                                    emitRecord(ErrorLevel, "Failed to attach a render session to the host target", e)
                                                }
                                                throw e
                                            }
                                            attachment.session = newSession
                                        }
                                        attachment.target = request.target
                                        u.onResize.invoke(size)
                                        u.renderRequested.set(true)
                                    }
                                    // getAndSet clears the request, so each request renders once.
                                    if (u.renderRequested.getAndSet(false)) {
                                        val session = attachment.session
                                        if (session != null) {
                                            val status = try {
                                                session.render()
                                            } catch (e: RenderSessionException) {
                                                throw RenderFailedException("The MapLibre render session failed", e)
                                            }
                                            val code = status.code
                                            // Status 0 marks the attachment presented, and 1 and 2
                                            // leave the result at FrameIdle. Status 3 sets the
                                            // request again and returns FramePending. Any other
                                            // code returns FrameError and logs a warning only the
                                            // first time.
                                            if (code == 0) {
                                                attachment.presented = true
                                            }
                                            if (code != 0 && code != 1 && code != 2) {
                                                if (code == 3) {
                                                    u.renderRequested.set(true)
                                                    result = FramePending
                                                } else {
                                                    if (!u.statusWarned) {
                                                        u.statusWarned = true
                                                        if (u.loggerSource.get() != null) {
                                                            PixelLogger.log(InfoLevel, null, FrameLogMessage(u, request, 23), MapLogTag, null)
                                                        }
                                                    }
                                                    result = FrameError()
                                                }
                                            }
                                        }
                                    }
                                    return result
                                }
                            }
                        }
                    }
                }
            }
            return result
        }

        @JvmStatic
        fun cameraMove(duration: Long): CameraMove {
            val move = CameraMove()
            move.durationMs = DurationMath.wholeMillis(duration).toDouble()
            return move
        }

        // Hands a record to the map logger; a failing logger is reported once and then ignored
        private fun emitRecord(level: Any, message: String, error: Throwable?) {
            try {
                MapLogger.emit(ValueSource(level, MapLogTag, null, message, error))
            } catch (e: Exception) {
                // A failure is reported only when a non-default logger is installed, and only
                // once, because the shared failureReported flag flips once. If the report itself
                // fails, that is ignored.
                if (MapLogging.logger !== MapLogging.defaultLogger && PixelLogger.failureReported.compareAndSet(false, true)) {
                    try {
                        MapLogger.emit(
                            ValueSource(
                                ErrorLevel,
                                MapLogTag,
                                null,
                                "MapLogging.logger threw an exception, so its record was dropped. Later failures are not reported.",
                                e,
                            )
                        )
                    } catch (ignored: Exception) {
                    }
                }
            }
        }
    }
}
