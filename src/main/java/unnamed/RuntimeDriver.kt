/*
 * Runs a MapLibre native runtime loop together with a task queue for it. runMainLoop creates the
 * runtime and its wake source, then repeats three steps: run queued tasks, pump the native
 * runtime, and route drained events to controllers or to onEvent before every controller reacts to
 * the pump. Other threads hand work in through submitTask, which queues under gate and signals the
 * wake source so a waiting pump returns. When the loop stops or fails, drainTasks fails leftover
 * tasks, shutdown completes completion and closes the controllers, the runtime is closed, and all
 * collected errors go to EventDispatcher.throwAll.
 */
package unnamed

import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.concurrent.CountDownLatch
import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC

class RuntimeDriver(
    val config: RuntimeConfig,
    val sources: SourceHolder,
) {

    /**
     * Written by handleFailure and read by awaitCompletion and the shutdown path; while it stays
     * null, a generic closed-runtime IllegalStateException is used as the cause instead.
     */
    @Volatile
    var failure: Throwable? = null

    var active = false

    var wakeSource: WakeSource? = null

    /**
     * Volatile because another thread may set it while the runtime thread reads it; it is checked
     * both before and after each task batch, so a stop request ends the loop without another pump.
     */
    @Volatile
    var stopRequested = false

    /**
     * Cleared at the start of each processTasks call; once set, the current batch ends after the
     * running task.
     */
    var interruptTasks = false

    /**
     * Keyed by the controller id carried on events; always iterated through a toList copy, so the
     * loop never walks the live map while controllers react.
     */
    val controllers = LinkedHashMap<Any?, ControllerEntry>()

    var onFailure: Function1<Throwable, Any?> = DefaultCallback(15)

    var onEvent: Function2<RuntimeHandle, RuntimeEvent, Any?> = DefaultEventCallback(1)

    var onClosed: Function1<Throwable, Any?> = DefaultCallback(16)

    val completion = ChannelBase()

    val startup = ChannelBase()

    /**
     * isRuntimeThread compares the calling thread with this thread's thread.
     */
    val runtimeThread = RuntimeThread(DriverRunnable(this, 0))

    /**
     * Guards tasks, acceptingTasks and wakeSource, which both the runtime thread and submitting
     * threads touch.
     */
    val gate = TaskGate(12)

    val tasks = TaskList<TaskContinuation>()

    /**
     * Whether [submitTask] still queues tasks; cleared by [drainTasks].
     */
    var acceptingTasks = true

    /**
     * Suspends until [startup] delivers its result and rethrows a failure.
     */
    suspend fun awaitStarted() {
        startup.awaitResult().getOrThrow()
    }

    /**
     * Suspends until [completion] delivers its result, then rethrows the recorded runtime failure.
     */
    suspend fun awaitCompletion() {
        completion.awaitResult().getOrThrow()
        val failure = failure
        if (failure != null) {
            throw failure
        }
    }

    /**
     * Records [error] as the runtime failure, logs it and notifies the failure callback and all
     * controllers. Errors from the logger and the callback are swallowed.
     */
    fun handleFailure(
        error: Throwable,
    ) {
        val category = VersionTags.runtime
        val level = Tags.error
        failure = error
        // Completing before the callbacks run means awaitCompletion wakes with this same error
        // even if a controller's fail below throws.
        complete(Result.failure(error))
        if (config.logger != null && LogLevels.compare(40, 10) >= 0) {
            val record = LogRecord(level, category, null, "The MapLibre runtime failed", error)
            try {
                MapLogging.log(record)
            } catch (loggerError: Exception) {
                // Report a throwing logger only once.
                if (MapLoggers.current !== MapLoggers.disabled && LoggerFailures.reported.compareAndSet(false, true)) {
                    try {
                        MapLogging.log(
                            LogRecord(level, category, null,
                                "MapLogging.logger threw an exception, so its record was dropped. Later failures are not reported.",
                                loggerError))
                    } catch (ignored: Exception) {
                    }
                }
            }
        }
        // A throwing failure callback is ignored so that every controller is still told of the
        // failure.
        try {
            onFailure.invoke(error)
        } catch (ignored: Throwable) {
        }
        for (entry in controllers.values.toList()) {
            entry.controller.fail(error)
        }
    }

    fun complete(
        result: Result<Any?>,
    ) {
        completion.complete(result)
    }

    fun isRuntimeThread(): Boolean = Thread.currentThread() === runtimeThread.thread

    /**
     * Queues [task] and signals the wake source so the pump loop picks it up. Returns `false` once
     * the driver no longer accepts tasks.
     */
    fun submitTask(task: TaskContinuation): Boolean {
        gate.lock()
        try {
            if (!acceptingTasks) {
                return false
            }
            // The task is queued before signaling; if the signal throws, the task stays queued and
            // the exception leaves this method after the gate is released.
            tasks.addLast(task)
            val source = wakeSource
            if (source != null) {
                NativeCheck.ensureLoaded()
                val guard = source.guard
                // The guard count is raised for the duration of the native signal and lowered in
                // finally, so it stays balanced when checkOpen or the signal throws.
                guard.adjust(1)
                try {
                    guard.checkOpen()
                    NativeResultChecker.check(MaplibreNativeC.mln_wake_source_signal(source.handle))
                } finally {
                    guard.adjust(-1)
                }
            }
        } finally {
            gate.unlock()
        }
        return true
    }

    /**
     * Stops accepting tasks, fails every queued task with [error] and closes the wake source,
     * collecting a close failure in [errors].
     */
    fun drainTasks(
        error: Throwable,
        errors: ArrayList<Throwable>,
    ) {
        val drained = ArrayList<TaskContinuation>()
        gate.lock()
        val source: WakeSource?
        try {
            // Closing the queue and copying it under one lock means no task can be added after the
            // copy and then be left unrun.
            acceptingTasks = false
            drained.addAll(tasks)
            tasks.clear()
            source = wakeSource
            wakeSource = null
        } finally {
            gate.unlock()
        }
        // Callbacks run after the gate is released, and one throwing callback does not stop the
        // remaining tasks from being failed.
        for (task in drained) {
            try {
                task.onError.invoke(error)
            } catch (ignored: Throwable) {
            }
        }
        if (source != null) {
            // The wake source is closed outside the lock; its failure is kept for the final
            // throwAll rather than thrown here.
            val closeFailure = runCatching { source.close() }.exceptionOrNull()
            if (closeFailure != null) {
                errors.add(closeFailure)
            }
        }
    }

    fun runMainLoop() {
        val errors = ArrayList<Throwable>()
        val runtime: RuntimeInstance
        try {
            // If creation fails there is no runtime to close, so only failure handling, task
            // draining and controller shutdown happen before the errors are thrown.
            runtime = EventDispatcher.createRuntime(config.options, DriverRunnable(this, 1), config.resources, sources)
        } catch (exception: Throwable) {
            handleFailure(exception)
            drainTasks(exception, errors)
            shutdown(errors)
            EventDispatcher.throwAll(errors)
            return
        }
        val handle = runtime.handle
        try {
            val source = handle.createWakeSource()
            gate.lock()
            try {
                // Published under gate so submitTask on other threads sees it; tasks queued
                // earlier got no signal, but processTasks runs before the first pump and picks
                // them up.
                wakeSource = source
            } finally {
                gate.unlock()
            }
            while (!stopRequested) {
                val ranTasks = processTasks(handle)
                if (stopRequested) {
                    break
                }
                // Poll without waiting when tasks ran, otherwise wait for the next native event.
                val timeout = if (ranTasks) 0L else -1L
                NativeCheck.ensureLoaded()
                NativeResultChecker.check(MaplibreNativeC.mln_runtime_pump(handle.pointer(), timeout, 4L))
                for (event in RuntimeHandle.drainEvents(handle).events) {
                    // Kind 1 events go to the controller with the matching id and are dropped when
                    // none is registered; every other event goes to onEvent.
                    if (event.kind == 1) {
                        controllers[event.controllerId]?.dispatch(event)
                        continue
                    }
                    onEvent.invoke(handle, event)
                }
                for (entry in controllers.values.toList()) {
                    entry.onPumped()
                }
            }
        } catch (exception: Throwable) {
            try {
                handleFailure(exception)
            } catch (handlerFailure: Throwable) {
                // Reached when handleFailure itself throws, for example from a controller's fail;
                // cleanup still runs, and that exception is rethrown last if throwAll returns.
                val cause: Throwable = failure
                    ?: IllegalStateException("The map runtime is closed")
                drainTasks(cause, errors)
                shutdown(errors)
                val closeFailure = runCatching { runtime.close() }.exceptionOrNull()
                if (closeFailure != null) {
                    errors.add(closeFailure)
                }
                EventDispatcher.throwAll(errors)
                throw handlerFailure
            }
            val cause: Throwable = failure
                ?: IllegalStateException("The map runtime is closed")
            drainTasks(cause, errors)
            shutdown(errors)
            val closeFailure = runCatching { runtime.close() }.exceptionOrNull()
            if (closeFailure != null) {
                errors.add(closeFailure)
            }
            EventDispatcher.throwAll(errors)
            return
        }
        // Normal exit after stopRequested: with no recorded failure, queued tasks and the close
        // callback receive an IllegalStateException.
        val cause: Throwable = failure
            ?: IllegalStateException("The map runtime is closed")
        drainTasks(cause, errors)
        shutdown(errors)
        val closeFailure = runCatching { runtime.close() }.exceptionOrNull()
        if (closeFailure != null) {
            errors.add(closeFailure)
        }
        EventDispatcher.throwAll(errors)
    }

    /**
     * Runs queued tasks until the queue is empty, a task asks to stop the batch, or
     * [interruptTasks] is set. A failing task is logged and its error callback is invoked.
     * Returns whether any task ran.
     */
    fun processTasks(handle: RuntimeHandle): Boolean {
        val category = VersionTags.runtime
        val level = Tags.error
        interruptTasks = false
        var ranAny = false
        while (true) {
            gate.lock()
            // The task is removed under the gate but run outside it, so submitting threads are not
            // held up while a task runs.
            val task = try {
                if (tasks.isEmpty()) null else tasks.removeFirst()
            } finally {
                gate.unlock()
            }
            if (task == null) {
                return ranAny
            }
            // A failing task is logged and handed to its onError; the batch then continues, since
            // the exception is not rethrown.
            try {
                task.run.invoke(handle)
            } catch (exception: Throwable) {
                if (config.logger != null && LogLevels.compare(40, 10) >= 0) {
                    val record = LogRecord(level, category, null, "A task on MapLibre runtime failed", exception)
                    try {
                        MapLogging.log(record)
                    } catch (loggerError: Exception) {
                        if (MapLoggers.current !== MapLoggers.disabled && LoggerFailures.reported.compareAndSet(false, true)) {
                            try {
                                MapLogging.log(
                                    LogRecord(level, category, null,
                                        "MapLogging.logger threw an exception, so its record was dropped. Later failures are not reported.",
                                        loggerError))
                            } catch (ignored: Exception) {
                            }
                        }
                    }
                }
                try {
                    task.onError.invoke(exception)
                } catch (ignored: Throwable) {
                }
            }
            // An exclusive task or interruptTasks ends the batch and returns true. Example: with
            // task A (exclusive) and task B queued, A runs, the method returns true, the loop
            // pumps with timeout 0, and B runs on the next turn.
            if (task.exclusive || interruptTasks) {
                break
            }
            ranAny = true
        }
        return true
    }

    /**
     * Completes with the runtime failure, notifies the close callback and closes every controller,
     * waiting for each to finish. Failures are collected in [errors].
     */
    fun shutdown(errors: ArrayList<Throwable>) {
        val cause: Throwable = failure
            ?: IllegalStateException("The map runtime is closed")
        // Passes the recorded failure, or a closed-runtime error, so a waiting awaitCompletion
        // ends with an exception rather than a value.
        complete(Result.failure(cause))
        val callbackFailure = runCatching { onClosed.invoke(cause) }.exceptionOrNull()
        if (callbackFailure != null) {
            errors.add(callbackFailure)
        }
        for (entry in controllers.values.toList()) {
            // Each controller is asked to close and then awaited on its close gate latch before
            // finishClose; a failure for one controller is collected, and the next one is still
            // closed.
            val closeFailure = runCatching {
                val controller = entry.controller
                controller.requestClose()
                val closeGate = controller.closeGate
                var interrupted = false
                while (true) {
                    try {
                        (closeGate.latch as CountDownLatch).await()
                    } catch (exception: InterruptedException) {
                        // An interrupt does not abandon the wait: the await is retried, and the
                        // interrupt is restored once the latch opens.
                        interrupted = true
                        continue
                    }
                    // Restore the interrupt swallowed while waiting.
                    if (interrupted) {
                        Thread.currentThread().interrupt()
                    }
                    controller.finishClose()
                    break
                }
            }.exceptionOrNull()
            if (closeFailure != null) {
                errors.add(closeFailure)
            }
        }
        controllers.clear()
    }

}
