/*
 * One continuation class carries six suspend operations, selected by `kind`. invoke makes a fresh
 * instance bound to the same target and completion and starts it with q(Unit). q has two states:
 * on first entry it runs the operation and sets `resumed` before the suspending call; when the
 * callee later resumes this continuation, the true branch checks the result with qq2.B and
 * finishes. COROUTINE_SUSPENDED is passed straight back to the caller. Kind 0 returns its block's
 * value, and all other kinds return Unit.
 */
package unnamed

import java.util.ArrayList

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC

class SuspendCall(
    val target: Any?,
    completion: Continuation<Any?>?,
    val kind: Byte
) : rv3(1, completion), Function1<Continuation<Any?>, Any?> {

    /**
     * Must be set before each suspending call, so that re-entry through resume takes the finishing
     * branch instead of repeating the operation.
     */
    var resumed = false

    /**
     * A new instance per call keeps each started operation's state separate from this one.
     */
    override fun invoke(completion: Continuation<Any?>): Any? {
        return when (kind.toInt()) {
            0 -> SuspendCall(target as SuspendBlock, completion, 0).q(Unit)
            1 -> SuspendCall(target as GestureRouter, completion, 1).q(Unit)
            2 -> SuspendCall(target as RuntimeDriver, completion, 2).q(Unit)
            3 -> SuspendCall(target as RequestQueue, completion, 3).q(Unit)
            4 -> SuspendCall(target as LabelSource, completion, 4).q(Unit)
            else -> SuspendCall(target as ReadyGate, completion, 5).q(Unit)
        }
    }

    override fun q(result: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val t = COROUTINE_SUSPENDED
                when (resumed) {
                    true -> {
                        // In every kind, the resumed result first goes through qq2.B before the
                        // branch returns.
                        qq2.B(result)
                        return result
                    }
                    false -> {
                        qq2.B(result)
                        val block = target as SuspendBlock
                        resumed = true
                        val res = block.invoke(this)
                        return if (res === t) t else res
                    }
                    else -> {
                        bu0.m("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            1 -> {
                val t = COROUTINE_SUSPENDED
                when (resumed) {
                    true -> {
                        qq2.B(result)
                        return Unit
                    }
                    false -> {
                        qq2.B(result)
                        val router = target as GestureRouter
                        val session = router.store.session
                        resumed = true
                        val res = session.awaitSession(this)
                        return if (res === t) t else Unit
                    }
                    else -> {
                        bu0.m("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            2 -> {
                val t = COROUTINE_SUSPENDED
                when (resumed) {
                    true -> {
                        qq2.B(result)
                        return Unit
                    }
                    false -> {
                        qq2.B(result)
                        val driver = target as RuntimeDriver
                        // stopRequested is set before the lock is taken. Under the lock, accepting
                        // is cleared, and if a handle exists the native wake source is signalled.
                        // The usage count is raised by 1 around the signal and lowered in finally,
                        // so it stays balanced even if checkOpen or check throws.
                        driver.stopRequested = true
                        val lock = driver.lock
                        lock.lock2()
                        val shouldClose = try {
                            driver.accepting = false
                            val handle = driver.runtimeHandle
                            if (handle != null) {
                                NativeRuntime.ensureReady()
                                val usage = handle.usage
                                usage.adjust(1)
                                try {
                                    usage.checkOpen()
                                    // Wakes the native run loop so it notices the stop request.
                                    NativeResult.check(MaplibreNativeC.mln_wake_source_signal(handle.wakeSource))
                                } finally {
                                    usage.adjust(-1)
                                }
                            }
                            // running is read while still holding the lock; unlock2 runs in
                            // finally.
                            driver.running
                        } finally {
                            lock.unlock2()
                        }
                        // If the runtime was not running, it is failed with a "closed" error,
                        // reported through notifyError and onError, and its result completed with
                        // Response(Unit). awaitStop is still called afterwards.
                        if (!shouldClose) {
                            val err = IllegalStateException("The map runtime is closed")
                            driver.setState(Failure(err))
                            driver.notifyError(err, ArrayList())
                            driver.onError.invoke(err)
                            driver.result.complete(Response(Unit))
                        }
                        val driver2 = target as RuntimeDriver
                        resumed = true
                        val res = driver2.awaitStop(this)
                        return if (res === t) t else Unit
                    }
                    else -> {
                        bu0.m("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            3 -> {
                val t = COROUTINE_SUSPENDED
                when (resumed) {
                    true -> {
                        qq2.B(result)
                        return Unit
                    }
                    false -> {
                        qq2.B(result)
                        val scope = (target as RequestQueue).scope
                        resumed = true
                        val res = scope.process(this)
                        return if (res === t) t else Unit
                    }
                    else -> {
                        bu0.m("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            4 -> {
                val t = COROUTINE_SUSPENDED
                when (resumed) {
                    true -> {
                        qq2.B(result)
                        return Unit
                    }
                    false -> {
                        qq2.B(result)
                        val source = target as LabelSource
                        val pair = source.currentLabel()
                        // With no current label or no sink, this returns Unit without suspending,
                        // and resumed stays false.
                        if (pair != null) {
                            val value = pair.first as TextValue
                            val level = (pair.second as ElapsedValue).value
                            val sink = source.sink
                            if (sink != null) {
                                resumed = true
                                val res = (sink as DefaultLabelSink).deliver(value, level, this)
                                return if (res === t) t else Unit
                            }
                        }
                        return Unit
                    }
                    else -> {
                        bu0.m("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            else -> {
                val t = COROUTINE_SUSPENDED
                when (resumed) {
                    true -> {
                        qq2.B(result)
                        return Unit
                    }
                    false -> {
                        qq2.B(result)
                        val gate = target as ReadyGate
                        resumed = true
                        // The jx wraps this continuation and is stored in the gate with its state
                        // set to true. Whoever resumes the stored jx continues this coroutine, and
                        // t() gives either the suspended marker or an immediate result.
                        val cont = jx(1, ru.C(this))
                        cont.v()
                        gate.state.update(true)
                        gate.continuation = cont
                        val res = cont.t()
                        return if (res === t) t else Unit
                    }
                    else -> {
                        bu0.m("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
        }
    }
}
