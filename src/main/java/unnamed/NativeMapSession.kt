/*
 * Runs actions against a native map that may not exist yet. Calls from other threads go through
 * enqueue, which holds jobs in waitQueue while the map is not running and hands them to the
 * executor once it is. Calls already on the runtime thread use readyMap directly. The open flag
 * and waitQueue change only under mutex, and drained or refused jobs are denied or skipped after
 * unlocking. Both close and disposeCurrent end the session by completing channel, whose result
 * awaitClose rethrows.
 */
package unnamed

import java.util.ArrayList
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.suspendCancellableCoroutine

class NativeMapSession(
    val options: ExtentSpec,
    val executor: RuntimeDriver,
    val hooks: CacheStore,
    val listener: ReceiverDispatcher,
    val lock: SwitchLambda3,
    val callback: ReceiverDispatcher,
    val releasable: Releasable,
    val clock: RuntimeEventMask,
) : AutoCloseable {
    @Volatile
    var running: Boolean = false

    var currentMap: MapController? = null

    @Volatile
    var readyMap: MapController? = null

    @Volatile
    var failure: Throwable? = null

    val onSuccess: Function1<MapController, Any?> = SessionHook(4)

    val onFailure: Function1<MapController, Any?> = SessionHook(5)

    val onError: Function1<Throwable, Any?> = SessionHook(6)

    val channel = CompletionSignal()
    val mutex = Holder2(12)
    val waitQueue = NavBackStack<Job2>()
    var open: Boolean = true
    val pending = ArrayList<PendingEntry>()

    val closeMutex = Holder2(10)

    /**
     * Snapshots and clears the list before releasing, and swallows each release failure so one bad
     * entry does not stop the rest.
     */
    fun releasePending() {
        val drained = pending.toList()
        pending.clear()
        for (entry in drained) {
            try {
                entry.resource.release()
            } catch (_: Throwable) {
            }
        }
    }

    fun failPending() {
        mutex.lock()
        val pending = try {
            check(!running)
            val copy = waitQueue.toList()
            waitQueue.clear()
            copy
        } finally {
            mutex.unlock()
        }

        // Denials run after unlocking, so their handlers never run while mutex is held.
        for (entry in pending) {
            entry.denied(IllegalStateException("The map was not created"))
        }
    }

    /**
     * The latch in closeMutex is counted down on every call, even a repeated one; only the first
     * call flips open, drains waitQueue and denies those jobs with "The map is closed", while
     * later calls return early and still unlock through finally.
     */
    override fun close() {
        (closeMutex.value as CountDownLatch).countDown()

        mutex.lock()
        val pending =
            try {
                if (!open) {
                    return
                }
                open = false

                val copy = waitQueue.toList()
                waitQueue.clear()

                // With no running map, channel completes with success at once; otherwise the close
                // work is submitted to the executor as a job with pump false.
                if (!running) {
                    channel.complete(Result.success(Unit))
                } else {
                    val closeTask =
                        Job2(
                            block =
                                MapCreator(
                                    this,
                                    0,
                                ),
                            denied = SessionHook(7),
                            pump = false,
                        )
                    executor.submitTask(closeTask)
                }

                copy
            } finally {
                mutex.unlock()
            }

        for (entry in pending) {
            entry.denied(IllegalStateException("The map is closed"))
        }
    }

    fun enqueue(
        source: ValueSource,
        action: Function1<MapController, Any?>,
        pump: Boolean,
    ) {
        val entry =
            Job2(
                block = CaptureFunction(this, action, source, 25),
                denied = ErrorAction(source, 2),
                pump = pump,
            )

        mutex.lock()
        val accepted =
            try {
                // Work is refused once the session is closed or after any failure; a job for a map
                // that is not running waits in waitQueue, otherwise accepted is whatever
                // submitTask reports.
                if (open && effectiveFailure() == null) {
                    if (!running) {
                        waitQueue.addLast(entry)
                        true
                    } else {
                        executor.submitTask(entry)
                    }
                } else {
                    false
                }
            } finally {
                mutex.unlock()
            }
        if (!accepted) {
            source.skip()
        }
    }

    suspend fun awaitClose() {
        (channel.await() as Result<Unit>).getOrThrow()
    }

    suspend fun runWhenReady(
        viaQueue: Boolean,
        action: Function1<MapController, Any?>,
    ): Any? {
        // On the runtime thread the action runs inline, only with an open session, no failure and
        // a ready map; in every other case null is returned.
        if (executor.isRuntimeThread()) {
            mutex.lock()
            val isOpen =
                try {
                    open
                } finally {
                    mutex.unlock()
                }
            if (isOpen && effectiveFailure() == null) {
                val map = readyMap
                if (map != null) {
                    executor.pumpStarted = true
                    return action(map)
                }
            }
            return null
        }

        // Off that thread, viaQueue false runs the action through the primary dispatcher, and true
        // suspends and queues it with pump set.
        return if (!viaQueue) {
            Builders.runOn(
                DispatcherSet.primary,
                ScopeLaunch(
                    this,
                    action,
                    null,
                    19,
                ),
            )
        } else {
            suspendCancellableCoroutine { continuation ->
                val handle = ResumeHandle(continuation, 0)
                enqueue(handle, SuspendedRun(continuation, this, action, 8), true)
            }
        }
    }

    suspend fun acquireAndRun(source: ValueSource) {
        val root = CompletionSignal()
        val handle = ViewportSource(root, 9)
        runOrRelease(handle, MapCallbackTask2(this, handle, root, source, 4), true)
        (root.await() as Result<Unit>).getOrThrow()
    }

    fun disposeCurrent() {
        if (channel.isCompleted()) {
            return
        }
        releasePending()
        val errors = ArrayList<Throwable>()
        currentMap?.let { map ->
            executor.sourceCallbacks.remove(map)
            runCatching { onFailure(map) }.exceptionOrNull()?.let { errors.add(it) }
            // readyMap is cleared before the map is closed, so runtime-thread callers find no map
            // during shutdown; hook and close failures are collected rather than thrown.
            readyMap = null
            currentMap = null
            runCatching { map.close() }.exceptionOrNull()?.let { errors.add(it) }
        }
        // The collected errors form the result that completes channel and that awaitClose
        // rethrows.
        val result = Exceptions.collectFailures("Native map", errors)
        channel.complete(result)
    }

    fun recordFailure(e: Throwable) {
        // Stores nothing when the executor already holds a failure, otherwise keeps the first one;
        // onError and release still run, each with its failures swallowed.
        if (executor.failure == null) {
            failure = failure ?: e
        }
        runCatching { onError(e) }
        runCatching { releasable.release() }
    }

    fun effectiveFailure(): Throwable? = failure ?: executor.failure

    fun runOrRelease(
        source: ValueSource = LocalProvider(13),
        action: Function1<MapController, Any?>,
        pump: Boolean = false,
    ) {
        if (!executor.isRuntimeThread()) {
            enqueue(source, action, pump)
            return
        }
        mutex.lock()
        val isOpen =
            try {
                open
            } finally {
                mutex.unlock()
            }

        if (isOpen && effectiveFailure() == null) {
            val map = readyMap
            if (map == null) {
                source.skip()
                return
            }
            if (pump) {
                executor.pumpStarted = true
            }
            try {
                action(map)
                return
            } catch (e: Throwable) {
                source.skip()
                throw e
            }
        }
        source.skip()
    }
}
