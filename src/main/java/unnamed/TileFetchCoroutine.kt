/*
 * A two-variant suspend lambda is bound to one TileLoader. Variant 0 reads the content bounds
 * under the session state's lock and gives up with null if the session is not ready or not
 * visible. Otherwise, when the controller is attached, it runs a map transition to the loader's
 * offset with two lambdas that share one ResultHolder. Variant 1 waits for the next session
 * update. invoke builds a fresh instance through create and starts it, and started marks a resumed
 * run.
 */
package unnamed

import java.util.concurrent.locks.ReentrantLock

class TileFetchCoroutine(
    val loader: TileLoader,
    s: SuspendContinuation?,
    val variant: Byte,
) : SuspendLambdaBase(2, s), Callback2 {
    /**
     * false before the body runs, and true once a suspending call has been made, so the next
     * invokeSuspend only checks the result.
     */
    var started: Boolean = false

    /**
     * The scope argument is passed into create, which ignores it; only the continuation and the
     * loader carry over to the new instance.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val scope = o as TaskScope?
        val continuation = o1 as SuspendContinuation?
        return when (variant.toInt()) {
            0 -> (create(continuation, scope) as TileFetchCoroutine).invokeSuspend(unit)
            else -> (create(continuation, scope) as TileFetchCoroutine).invokeSuspend(unit)
        }
    }

    override fun create(s: SuspendContinuation?, o: Any?): SuspendContinuation {
        return when (variant.toInt()) {
            0 -> TileFetchCoroutine(loader, s, 0)
            else -> TileFetchCoroutine(loader, s, 1)
        }
    }

    override fun invokeSuspend(o: Any?): Any? {
        val loader = this.loader
        val suspended: Any? = SuspendSignal.COROUTINE_SUSPENDED
        val unit = UnitValue.INSTANCE
        when (variant.toInt()) {
            0 -> {
                val started = this.started
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    val session = loader.session
                    val state = session.state
                    val lock: ReentrantLock = state.lock
                    // The lock is held only while the bounds and readiness are read, and is
                    // released in finally before the transition, which may suspend.
                    lock.lock()
                    var bounds: TileBounds?
                    try {
                        bounds = state.snapshot.layout.content.bounds
                        if (!session.isReady(true) || !session.visible) {
                            bounds = null
                        }
                    } finally {
                        lock.unlock()
                    }
                    // A session that is not ready or not visible ends the run with null rather
                    // than Unit.
                    if (bounds == null) {
                        return null
                    }
                    val controller = loader.controller
                    val offset = loader.offset
                    val currentSession = loader.session
                    this.started = true
                    val outcome: Any?
                    if (controller.isAttached()) {
                        val holder = ResultHolder()
                        var transition = MapController.runTransition(
                            controller, MapController.positionOf(offset), currentSession, null,
                            BoundsLambda(bounds, holder, 1), HolderLambda(holder, 16), this,
                            12,
                        )
                        // Any completed transition value is mapped to Unit; only the suspend
                        // marker is returned to the caller.
                        if (transition !== suspended) {
                            transition = unit
                        }
                        outcome = transition
                    } else {
                        outcome = unit
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            else -> {
                val started = this.started
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    val session = loader.session
                    this.started = true
                    // Waits for the next value from the session's updates; the value itself is
                    // discarded and the run ends with Unit.
                    val awaited = session.updates.awaitNext(this)
                    if ((if (awaited !== suspended) unit else awaited) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
        }
    }
}
