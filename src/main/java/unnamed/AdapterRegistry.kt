package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.locks.ReentrantLock

/**
 * Binds map-state adapters to pending requests and keeps a volatile snapshot of the presenting and
 * default adapters for readers on other threads.
 */
class AdapterRegistry(
    val owner: MapState2,
    val scope: Context2,
    val context: ValueSource,
    val dispatcher: Dispatcher,
) {
    companion object {
        val idCounter = AtomicLong(0L)

        private const val FAILURE_ALREADY_BOUND =
            "The map state already has a presentation adapter"
    }

    val queue = ChannelBase()

    /**
     * Adapters accepted by [registerAdapter].
     */
    val pendingAdapters = mutableSetOf<NativeMapController>()

    val removedAdapters = mutableSetOf<Any>()
    val trackedAdapters = mutableSetOf<Any>()
    val pendingTasks = mutableListOf<Any>()
    val closed = AtomicBoolean(false)

    /**
     * The presenting and default adapters, rebuilt by [updateSnapshot].
     */
    @Volatile
    var snapshot: PresentationSnapshot = PresentationSnapshot(null, null, 0)

    val lock = ReentrantLock()
    val registrations = LinkedHashMap<Any, Any>()
    var pendingAdapter: PendingRequest? = null
    var defaultAdapter: NativeMapController? = null
    val attachedAdapters = mutableSetOf<Any>()

    /**
     * Returns `true` while this registry is open and [adapter] is the snapshot's presenting or
     * default adapter.
     */
    fun isCurrent(adapter: NativeMapController): Boolean {
        // Read the volatile field once so both comparisons see the same snapshot.
        val snapshot = snapshot
        return !closed.get() &&
                (snapshot.current === adapter || snapshot.defaultAdapter === adapter)
    }

    /**
     * Returns `true` while this registry is open and [adapter] belongs to the session's current handle.
     */
    fun isAdapterActive(adapter: NativeMapController): Boolean =
        !closed.get() && owner.session.currentHandle()?.adapter === adapter

    /**
     * Accepts [adapter] unless it is destroyed. Once this registry is closed the adapter is closed
     * instead and `false` is returned.
     */
    fun registerAdapter(adapter: NativeMapController): Boolean {
        // Registration mutates plain sets, so it must run on the dispatcher's thread.
        checkThread()
        when {
            adapter.isDestroyed() -> return false
            // A closed registry still owns the adapter it was handed, so it closes it rather than
            // leaking it.
            closed.get() -> {
                adapter.close()
                return false
            }
            else -> pendingAdapters.add(adapter)
        }
        return true
    }

    /**
     * Returns the pending request's adapter, or the default adapter when there is none.
     */
    fun currentAdapter(): NativeMapController? {
        checkThread()
        val pending = pendingAdapter
        return when {
            // A pending request with no adapter bound yet falls back to the default adapter.
            pending != null -> pending.adapter ?: defaultAdapter
            else -> defaultAdapter
        }
    }

    /**
     * Suspends until [queue] delivers its result and rethrows a failure.
     */
    suspend fun awaitQueue() {
        queue.awaitResult().getOrThrow()
    }

    /**
     * Whether the owner's session reports itself closed.
     */
    fun isSessionClosed(): Boolean = (owner.session.closedState as MutableState2<*>).value as Boolean

    /**
     * Whether [adapter] belongs to a pending request that has not finished yet.
     */
    fun isPresenting(adapter: NativeMapController): Boolean {
        checkThread()
        if (!isSessionClosed()) {
            val pending = pendingAdapter
            // A finished request no longer presents, even while its adapter stays bound.
            if (pending?.adapter === adapter && pending != null && !pending.finished) {
                return true
            }
        }
        return false
    }

    /**
     * Runs [action] on the dispatcher's thread, dispatching it there when needed.
     */
    fun runWhenIdle(action: Provider) {
        val empty = Providers.empty
        when {
            // The dispatch check decides the thread; otherwise the action runs inline after
            // asserting the current thread.
            context.isDispatchNeeded(empty) -> {
                context.dispatch(empty, LocationTask(dispatcher, action, 5))
            }
            else -> {
                dispatcher.assertThread()
                action.run()
            }
        }
    }

    /**
     * Rebuilds the snapshot so that current is the pending request's adapter only while that
     * request is unfinished, and the default adapter is copied as is.
     */
    fun updateSnapshot() {
        val pending = pendingAdapter
        var current: NativeMapController? = null
        if (pending != null) {
            val adapter = pending.adapter
            if (adapter != null && !pending.finished) {
                current = adapter
            }
        }
        val default = defaultAdapter
        snapshot = PresentationSnapshot(current, default, 0)
    }

    fun checkThread() {
        dispatcher.assertThread()
    }

    /**
     * Binds [adapter] to [request]. When it replaces the default adapter, the style is reset to an
     * empty one if a default adapter existed, otherwise reset in place.
     */
    fun attachAdapter(
        request: PendingRequest,
        adapter: NativeMapController,
    ): Boolean {
        val bound = request.adapter
        // Rebinding an already bound request to a different adapter is an error; binding the same
        // adapter again falls through.
        if (bound != null && bound !== adapter) {
            error(FAILURE_ALREADY_BOUND)
        }
        // Registration fails for a destroyed adapter or a closed registry, and then nothing is
        // bound.
        if (!registerAdapter(adapter)) {
            return false
        }
        // Binding the same adapter again leaves the snapshot and the style untouched.
        if (request.adapter !== adapter) {
            request.adapter = adapter
            // Update the snapshot before touching the style so readers see the new adapter first.
            updateSnapshot()
            val previous = defaultAdapter
            if (previous !== adapter) {
                val layerSync = owner.layerSync
                val hadDefault = previous != null
                (layerSync.registry as AdapterRegistry).checkThread()
                val style = layerSync.style as Session
                // With a previous default the whole style state is replaced by empty values;
                // without one the style resets itself.
                if (hadDefault) {
                    style.styleRef.set(StyleRequest(StyleSpec.empty))
                    style.loadedStyle = null
                    style.pendingLoad.set(null)
                    val empty = StyleContents.empty
                    style.layersState.value = empty
                    style.sourcesState.value = empty
                } else {
                    style.reset()
                }
                // Both paths publish the initial update so observers reload from a blank style.
                style.publish(StyleUpdate.initial)
            }
        }
        return true
    }
}
