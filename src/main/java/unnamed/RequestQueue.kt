/*
 * Runs map requests one at a time on a coroutine scope by chaining each launched task behind the
 * previous one. acquireTurn uses ensureCurrent to create or reuse the current CancelableRequest,
 * then waits for that request's attachment task. processItem waits on the source for the group's
 * index and its timeout. cancelItem, completeItem and reportFailure undo or finish that work.
 * These methods share the fields current, deferred, nextMark and pendingStop and clear them as
 * they go, while reportFailure folds every collected failure into channel, which drainPending
 * waits on.
 */
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

internal class RequestQueue(
    val source: NativeMapController,
    val scope: CoroutineScope,
    val guard: Guard,
    val options: RequestOptions
) {
    /**
     * Each new group takes one number and its request the next, so starting from 0 the group gets
     * 1 and the request gets 2.
     */
    var sequence = 0L
    var currentGroup: RequestGroup? = null
    var current: CancelableRequest? = null
    /**
     * This is the most recent cancellation task. ensureCurrent passes it to a new request as
     * action while it is incomplete, so processItem waits for it first.
     */
    var pendingJob: Deferred<Result<Unit>>? = null
    /**
     * This is set once awaitIndex has succeeded, whereas nextMark is set only while that wait is
     * in progress.
     */
    var pendingStop: StopMark? = null
    var nextMark: StopMark? = null
    var deferred: CancelableRequest? = null
    val closed = AtomicBoolean(false)
    val channel = CompletableDeferred<Result<Unit>>()
    /**
     * The chain starts already completed, so the first launched task does not wait.
     */
    val tail = AtomicReference<Deferred<Unit>>(CompletableDeferred<Unit>().apply { complete(Unit) })
    val errors = ArrayList<Throwable>()

    suspend fun acquireTurn() {
        guard.check()
        if (closed.get()) {
            throw ClosedException()
        }

        // A finished request is dropped, so ensureCurrent builds a new one.
        if (current?.finished == true) {
            current = null
        }

        val fresh = current == null
        if (fresh && !ensureCurrent()) {
            throw ClosedException()
        }

        val request = checkNotNull(current)
        val response = try {
            request.attachment.await()
        } catch (error: CancellationException) {
            // On cancellation, only the caller that created the request cancels it, and only while
            // it is still current.
            if (fresh && current === request) {
                cancelItem(request)
            }
            throw error
        }
        // The request was replaced or the queue closed while waiting.
        if (closed.get() || current !== request) {
            val failure = CancelledException()
            // The request's own failure is kept as a suppressed exception on the cancellation.
            response.exceptionOrNull()?.let(failure::addSuppressed)
            throw failure
        }
        response.getOrThrow()
    }

    suspend fun processItem(request: CancelableRequest) {
        val group = request.owner
        val action = request.action
        val actionFailure = action?.let { it.await().exceptionOrNull() }

        // The cancelled flag is a one-time claim shared with cancelItem, so if cancelItem got
        // there first, this throws.
        if (!request.cancelled.compareAndSet(false, true)) {
            throw CancelledException()
        }

        if (closed.get()) {
            val error = CancelledException()
            // Only repeating requests created their group, so only they finish it.
            if (request.repeating) {
                group.finish(error)
            }
            throw error
        }

        actionFailure?.let { error ->
            if (request.repeating) {
                group.finish(error)
            }
            request.finished = true
            throw error
        }

        val targetIndex = group.index
        var started = false
        try {
            // A non-repeating request joins an existing group and waits for that group's result
            // before marking itself deferred.
            if (!request.repeating) {
                group.channel.await().getOrThrow()
                deferred = request
            } else {
                deferred = request
                nextMark = StopMark(targetIndex)
                try {
                    source.awaitIndex(targetIndex)
                } catch (error: Throwable) {
                    group.finish(error)
                    throw error
                }
                nextMark = null
                pendingStop = StopMark(targetIndex)
                group.finish(null)
            }
            started = true
            source.awaitTimeout(targetIndex, request.sequence)
            request.running = true
        } catch (error: Throwable) {
            // When the request or the queue is closed, the error is rethrown without undoing
            // anything, and deferred stays set.
            if (request.closed || closed.get()) {
                throw error
            }
            deferred = null
            // Undo the started step; secondary failures are attached to the original one.
            if (started) {
                runCatching {
                    source.revert(targetIndex, request.sequence)
                }.exceptionOrNull()?.let(error::addSuppressed)
            }
            val stop = nextMark
            if (stop != null) {
                nextMark = null
                runCatching {
                    source.recover(stop.index)
                }.exceptionOrNull()?.let(error::addSuppressed)
            }
            request.finished = true
            throw error
        }
    }

    suspend fun drainPending() {
        channel.await().getOrThrow()
    }

    fun ensureCurrent(): Boolean {
        guard.check()
        if (closed.get()) return false

        if (current?.finished == true) {
            current = null
        }
        if (current != null) return true

        // An unfinished group is reused, and in that case the new request is non-repeating.
        val existing = currentGroup
            ?.takeIf { !it.done }
        val group = existing
            ?: RequestGroup(++sequence)
                .also { currentGroup = it }

        val request = CancelableRequest(
            owner = group,
            sequence = ++sequence,
            repeating = existing == null,
            action = pendingJob?.takeUnless { it.isCompleted }
        )
        current = request
        request.attachment = launchTask(RequestLoop(this, request, 0))
        return true
    }

    suspend fun reportFailure(baseFailure: Throwable?) {
        val failures = ArrayList<Throwable>()
        baseFailure?.let(failures::add)
        errors.forEach { error -> Exceptions.addFailure(failures, error) }

        deferred?.let { item ->
            deferred = null
            failures.runCollecting(RequestLoop(this, item, 1))
        }

        // pendingStop takes precedence, and both marks are cleared before the stop runs.
        val stop = pendingStop ?: nextMark
        if (stop != null) {
            pendingStop = null
            nextMark = null
            failures.runCollecting(StopLoop(this, stop.index, 0))
        }

        failures.runCollecting(ShutdownStep(this, 3))
        // Every step above has already run, and each failure was collected rather than thrown.
        channel.complete(Exceptions.toResult("Map", failures))
    }

    /**
     * Captures a block's failure into the list so that the steps after it still run.
     */
    suspend fun MutableList<Throwable>.runCollecting(block: suspend () -> Unit) {
        val result = runCatching {
            block()
        }
        result.exceptionOrNull()?.let(this::add)
    }

    suspend fun hasPendingWork(): Boolean {
        guard.check()
        if (closed.get()) return false

        if (current?.finished == true) {
            current = null
        }

        // With no active request, this waits for any pending cancellation task and reports that no
        // work remains.
        val active = current ?: run {
            pendingJob?.let { job ->
                if (!job.isCompleted) {
                    job.await().getOrThrow()
                }
            }
            return false
        }

        // Cancels the active request and returns true only after that cancellation task succeeds.
        cancelItem(active).await().getOrThrow()
        return true
    }

    suspend fun completeItem(request: CancelableRequest) {
        // Only the request held in deferred is completed; any other request is ignored.
        if (deferred !== request) return

        deferred = null
        val snapshot = request.owner.index

        val failures = ArrayList<Throwable>()
        failures.runCollecting(CompletionLoop(this, snapshot, request, 1))

        // Clears whichever marks match the snapshot index before running the stop.
        if (pendingStop?.index == snapshot || nextMark?.index == snapshot) {
            if (pendingStop?.index == snapshot) pendingStop = null
            if (nextMark?.index == snapshot) nextMark = null
            failures.runCollecting(StopLoop(this, snapshot, 1))
        }

        val error = Exceptions.toResult("Map", failures).exceptionOrNull()
        if (error != null) {
            // After closing, the error is also kept for reportFailure.
            if (closed.get()) {
                errors += error
            }
            throw error
        }
    }

    fun cancelItem(request: CancelableRequest): Deferred<Result<Unit>> {
        // Clearing current makes the next ensureCurrent create a fresh request.
        request.closed = true
        current = null

        // The group is finished only if this call claims the flag first and the request is
        // repeating.
        if (request.cancelled.compareAndSet(false, true) && request.repeating) {
            request.owner.finish(CancelledException())
        }

        val job = launchTask(RequestLoop(this, request, 2))
        pendingJob = job
        return job
    }

    // Tasks run one after another: each waits for the previous one's completion signal.
    fun launchTask(block: suspend () -> Unit): Deferred<Result<Unit>> {
        val next = CompletableDeferred<Unit>()
        val previous = tail.getAndSet(next)
        // Failures are captured in the Result, and the finally block completes next even on
        // cancellation, so later tasks still start.
        return scope.async(start = CoroutineStart.UNDISPATCHED) {
            try {
                previous.await()
                runCatching { block() }
            } finally {
                next.complete(Unit)
            }
        }
    }
}
