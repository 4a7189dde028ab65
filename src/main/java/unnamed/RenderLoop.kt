/*
 * RenderLoop keeps the current render session in a volatile field. It offers calls to flush that
 * session's scheduler, wait for its frame before posting follow-up work, and release and detach
 * it. The companion turns record requests into render jobs. Both request kinds go through
 * buildExtent, which clamps the size and checks the scale. Each builds a config in which a zero
 * handle becomes an empty handle, and hands it to RenderJobFactory.create inside a MapTask.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Holds the current [RenderSession] of a map and builds the render jobs
 * for the supported record requests.
 */
class RenderLoop(
    val engine: GraphicsDevice,
    val frameCache: CacheStore,
    val textureCache: CacheStore,
    val bufferCache: CacheStore,
    val listener: Listener,
    val options: RenderOptions,
) {
    /**
     * Guards the compare-and-clear of currentJob in detachJob.
     */
    val lock = StyleLock(12)
    val started = AtomicBoolean(true)
    @Volatile var currentJob: RenderSession? = null
    @Volatile var running: Boolean = false

    /**
     * Flushes the current session's scheduler right away when called on its
     * thread, otherwise posts the flush to it.
     */
    fun cancel() {
        // started is set before the early return, so it changes even when there is no session.
        started.set(true)
        val prev = currentJob ?: return
        val scheduler = prev.scheduler
        // On the scheduler's own thread the flush runs inline. From any other thread it is
        // scheduled with a zero delay.
        if (scheduler.isOnThread()) {
            scheduler.flush()
            return
        }
        scheduler.schedule(0L, SchedulerTask(scheduler, 5))
    }

    suspend fun waitForFrame() {
        val prev = currentJob
        // With no session, or one that isn't recording, waiting reduces to a cancel.
        if (prev == null || !prev.isRecording) {
            cancel()
            return
        }
        // getOrThrow rethrows a failed frame result, so the task is posted only after a successful
        // frame.
        prev.frame.await().getOrThrow()
        prev.scheduler.post(SessionTask(this, prev, 22))
    }

    suspend fun detachJob(inline: Boolean) {
        val prev = currentJob ?: return
        // The session is always released. currentJob is cleared only when inline is false, and
        // then under the lock and only if it still holds this session, so a newer session is never
        // cleared.
        prev.release()
        if (!inline) {
            lock.lock()
            try {
                if (currentJob === prev) currentJob = null
            } finally {
                lock.unlock()
            }
        }
    }

    companion object {
        /**
         * Build a [RenderJob] for the given record request on [w].
         */
        @JvmStatic
        fun buildRenderJob(
            w: MapController,
            c: RecordRequest,
            q: Sized,
        ): RenderJob = when (c) {
            is ArtifactRecord -> {
                val extent = buildExtent(q)
                val spec = c.spec
                val instance = HandleUtil.toHandle(spec.instance)
                val physicalDevice = HandleUtil.toHandle(spec.physicalDevice)
                val device = HandleUtil.toHandle(spec.device)
                val queue = HandleUtil.toHandle(spec.queue)
                val graphicsQueueFamilyIndex = spec.graphicsQueueFamilyIndex
                val allocator = HandleUtil.toHandle(spec.allocator)
                val surface = HandleUtil.toHandle(spec.surface)
                val context = ContextHandles()
                context.instance = instance
                context.physicalDevice = physicalDevice
                context.device = device
                context.queue = queue
                context.allocator = allocator
                context.surface = surface
                context.graphicsQueueFamilyIndex = graphicsQueueFamilyIndex
                // This check runs after the context is filled. A negative index throws
                // IllegalArgumentException and no job is created.
                require(graphicsQueueFamilyIndex >= 0) { "graphicsQueueFamilyIndex must be non-negative" }
                val handle = c.handle
                // A zero handle maps to QueueHandle.EMPTY.
                val queueHandle = if (handle == 0L) QueueHandle.EMPTY else QueueHandle(handle)
                val config = SurfaceConfig()
                config.extent = extent
                config.context = context
                config.queueHandle = queueHandle
                RenderJobFactory.create(w, MapTask(w, config, 28))
            }
            is AttributionRecord -> {
                RenderJobFactory.create(w, MapTask(w, buildRecord(c, q), 29))
            }
            else -> throw NoWhenBranchMatchedException()
        }

        @JvmStatic
        fun buildRecord(
            fn: AttributionRecord,
            q: Sized,
        ): Harness {
            val extent = buildExtent(q)
            val handles = fn.handles
            val empty = OptionalHandle.EMPTY
            val first = handles.first
            // Zero handles share the single EMPTY instance.
            val firstHandle = if (first == 0L) empty else OptionalHandle(first)
            val second = handles.second
            val secondHandle = if (second == 0L) empty else OptionalHandle(second)
            // The inner harness holds the two handles with an empty third, and the outer one holds
            // extent, inner harness and handle. Example: handles (5, 0) with handle 0 give
            // (OptionalHandle(5), EMPTY, EMPTY) and an EMPTY third.
            val pair = Harness(7, false)
            pair.first = firstHandle
            pair.second = secondHandle
            pair.third = empty
            val handle = fn.handle
            val handleRef = if (handle != 0L) OptionalHandle(handle) else empty
            val harness = Harness(22, false)
            harness.first = extent
            harness.second = pair
            harness.third = handleRef
            return harness
        }

        /**
         * Build an [Extent] from [q], raising width and height to at least 1.
         */
        @JvmStatic
        fun buildExtent(q: Sized): Extent {
            // Example: width 0 and height -3 become 1 and 1, so the width and height checks below
            // cannot fail after clamping.
            val width = q.width.coerceAtLeast(1)
            val height = q.height.coerceAtLeast(1)
            val scaleFactor = q.scaleFactor
            val extent = Extent()
            extent.width = width
            extent.height = height
            extent.scaleFactor = scaleFactor
            require(width >= 0) { "width must be non-negative" }
            require(height >= 0) { "height must be non-negative" }
            // A scale of 0.0, a negative scale, NaN or infinity throws IllegalArgumentException.
            // Because this runs after the extent is filled, that extent is discarded.
            require(scaleFactor.isFinite() && scaleFactor > 0.0) { "scaleFactor must be finite and positive" }
            return extent
        }
    }
}
