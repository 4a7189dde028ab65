/*
 * Runs one of three suspendable jobs, chosen by the constructor that sets caseIndex: writing a
 * value to a store's file and syncing it to disk, reading all text from an entry opened by path
 * and handing it to a callback, or applying a style spec to a map controller. invoke uses the
 * current instance only as a holder of arguments: it builds a fresh instance with the given
 * completion and starts its first step. runStep switches on caseIndex, and the resumed flag
 * records whether the step has already passed its first call. After that point, firstArg and
 * secondArg hold the values that a resumed step needs, such as the open stream or the callback.
 * Each branch rethrows a failed incoming result, and the style branch turns any other failure into
 * a log record and a report to the controller.
 */
package unnamed

import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.InputStream
import java.util.concurrent.CancellationException
import java.util.concurrent.locks.ReentrantLock

class FileIoContinuation : SuspendTask, UnaryFunction {
    /**
     * False until the first step reaches its suspending point; once true, runStep reads its saved
     * state from the fields instead of starting over.
     */
    @JvmField var resumed: Boolean = false
    /**
     * Fixed by the constructor: 2 for the style apply job, 1 for the text read, 0 for the file
     * write.
     */
    @JvmField val caseIndex: Byte
    /**
     * In the text read it first holds the callback, and in the file write it later holds the
     * output stream, so its meaning depends on both caseIndex and resumed.
     */
    @JvmField var secondArg: Any? = null
    @JvmField val thirdArg: Any?
    @JvmField val fourthArg: Any?
    @JvmField var firstArg: Any? = null

    constructor(
            styleController: StyleController?,
            owner: NativeMapController?,
            spec: StyleSpec?,
            token: StyleRequestToken?,
            completion: TaskCallback?,
    ) : super(1, completion) {
        // The style job keeps all four arguments, because its resumed path needs the controller,
        // owner and token to decide whether to report a failure.
        caseIndex = 2
        firstArg = styleController
        secondArg = owner
        thirdArg = spec
        fourthArg = token
    }

    constructor(
            callback: UnaryFunction?,
            source: TextEntry?,
            layerId: String?,
            completion: TaskCallback?,
    ) : super(1, completion) {
        caseIndex = 1
        secondArg = callback
        thirdArg = source
        fourthArg = layerId
    }

    constructor(
            store: DataFileStore?,
            value: Any?,
            completion: TaskCallback?,
    ) : super(1, completion) {
        caseIndex = 0
        thirdArg = store
        fourthArg = value
    }

    /**
     * Each call creates a new instance, so this object can be invoked many times without its
     * fields being changed by a running step.
     */
    override fun invoke(o: Any?): Any? {
        val caseIndex = this.caseIndex
        val unit = UnitValue.INSTANCE
        val fourthArg = this.fourthArg
        val thirdArg = this.thirdArg
        when (caseIndex.toInt()) {
            0 -> {
                val completion = o as TaskCallback?
                return FileIoContinuation(thirdArg as DataFileStore?, fourthArg, completion).runStep(unit)
            }
            1 -> {
                val completion = o as TaskCallback?
                return FileIoContinuation(secondArg as UnaryFunction?, thirdArg as TextEntry?, fourthArg as String?, completion)
                        .runStep(unit)
            }
            else -> {
                val completion = o as TaskCallback?
                return FileIoContinuation(
                        firstArg as StyleController?,
                        secondArg as NativeMapController?,
                        thirdArg as StyleSpec?,
                        fourthArg as StyleRequestToken?,
                        completion
                ).runStep(unit)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun runStep(result: Any?): Any? {
        when (caseIndex.toInt()) {
            0 -> {
                val unit = UnitValue.INSTANCE
                val store = thirdArg as DataFileStore
                // A failed result on first entry is rethrown before any file is opened.
                if (!resumed) {
                    ResultChecks.throwOnFailure(result)
                }
                try {
                    val outBytes: FileOutputStream
                    val closeTarget: FileOutputStream
                    // On resume, the stream is recovered from the fields, and a failed result
                    // closes it with the error attached before it is rethrown.
                    if (resumed) {
                        outBytes = secondArg as FileOutputStream
                        closeTarget = firstArg as FileOutputStream
                        try {
                            ResultChecks.throwOnFailure(result)
                        } catch (error: Throwable) {
                            Closeables.closeFinally(closeTarget, error)
                            throw error
                        }
                    } else {
                        // Opening may throw FileNotFoundException, which the outer catch turns
                        // into a storage error naming the parent directory.
                        outBytes = FileOutputStream(store.file)
                        val value = fourthArg
                        try {
                            val sink = OutputSink(outBytes)
                            // Saved before writing so that a resumed step can find the same stream
                            // in both fields.
                            firstArg = outBytes
                            secondArg = outBytes
                            resumed = true
                            StateUtils.writeTo(value, sink)
                        } catch (error: Throwable) {
                            // A failed write closes the stream with the error attached, so no file
                            // handle is left open.
                            Closeables.closeFinally(outBytes, error)
                            throw error
                        }
                        closeTarget = outBytes
                    }
                    try {
                        // Forces the written bytes to the device before close; if sync fails, the
                        // stream is still closed before the error is rethrown.
                        outBytes.fd.sync()
                    } catch (error: Throwable) {
                        Closeables.closeFinally(closeTarget, error)
                        throw error
                    }
                    // A null error means an ordinary close after a successful write and sync.
                    Closeables.closeFinally(closeTarget, null)
                    return unit
                } catch (e: FileNotFoundException) {
                    throw StorageErrors.forMissingFile(store.file.parent, e)
                }
            }
            1 -> {
                val callback: UnaryFunction
                val content: Any?
                if (resumed) {
                    callback = firstArg as UnaryFunction
                    ResultChecks.throwOnFailure(result)
                    content = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    callback = secondArg as UnaryFunction
                    val path = fourthArg as String?
                    firstArg = callback
                    resumed = true
                    // use closes the stream even if readAll throws.
                    val stream: InputStream = TextEntry.open(path)
                    content = stream.use { StreamReading.readAll(it) }
                }
                // The callback's return value becomes the result of the whole step.
                return callback.invoke(content)
            }
            else -> {
                val source = MapLogSource.DEFAULT
                val unit = UnitValue.INSTANCE
                val token = fourthArg as StyleRequestToken?
                val owner = secondArg as NativeMapController?
                val styleController = firstArg as StyleController
                // A resumed success ends the job; cancellation always propagates, and any other
                // error becomes the failure that is handled at the end of the method.
                val failure: Throwable = if (resumed) {
                    try {
                        ResultChecks.throwOnFailure(result)
                        return unit
                    } catch (e: CancellationException) {
                        throw e
                    } catch (error: Throwable) {
                        error
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Throws if the task's context is already cancelled, before any style state is
                    // touched.
                    Coroutines.ensureActive(taskContext)
                    val spec = thirdArg as StyleSpec?
                    val styleState = styleController.styleState as Session
                    val registry = styleController.registry as AdapterRegistry
                    registry.checkThread()
                    // A stale request is dropped silently: the owner is no longer active, a newer
                    // token has replaced this one, or the token is invalid.
                    if (!registry.isActive(owner) || styleState.currentToken() !== token || !token!!.isValid()) {
                        return unit
                    }
                    val record = styleController.registryRecord as MapRecord
                    val lock = record.lock as ReentrantLock
                    // The ownership maps are read only while holding the record's lock, and the
                    // finally block releases it even when a conflict throws.
                    lock.lock()
                    try {
                        val layerOwners = record.layerOwners as LinkedHashMap<Any?, Any?>
                        val iterator = spec!!.layers.iterator()
                        while (iterator.hasNext()) {
                            val id = (iterator.next() as StyleLayer).getId()
                            // An ID mapped to false belongs to an imperative addition, so the spec
                            // may not replace it; IDs that are absent from the map pass.
                            if (MiscOps.areEqual(layerOwners.get(id), false)) {
                                throw IllegalStateException("Layer ID '" + id + "' is owned by an imperative addition")
                            }
                        }
                        val imageOwners = record.imageOwners as LinkedHashMap<Any?, Any?>
                        val imageIterator = spec.images.iterator()
                        var owned: Any? = null
                        // Stops at the first image whose ID is owned imperatively; that image is
                        // reported by the throw below.
                        while (imageIterator.hasNext()) {
                            val candidate = imageIterator.next()
                            if (MiscOps.areEqual(imageOwners.get((candidate as StyleImage).id), false)) {
                                owned = candidate
                                break
                            }
                        }
                        val image = owned as StyleImage?
                        if (image != null) {
                            throw IllegalStateException("Image ID '" + image.id + "' is owned by an imperative addition")
                        }
                    } finally {
                        lock.unlock()
                    }
                    // A failed style goes back to loading so that the new attempt is visible in
                    // its status.
                    if (styleState.currentStatus() is StyleStatusFailed) {
                        styleState.setStatus(StyleStatusLoading.INSTANCE)
                    }
                    // The pending spec is published before the apply task is launched.
                    styleState.pendingSpec.set(SpecUpdate(spec))
                    try {
                        val dispatcher = MapDispatchers.DEFAULT
                        val task = StyleApplyTask(
                                secondArg as NativeMapController?,
                                thirdArg as StyleSpec?,
                                firstArg as StyleController?,
                                fourthArg as StyleRequestToken?,
                                null,
                                9.toByte()
                        )
                        // Set before handing this instance to runWithin, so that the resume enters
                        // the resumed branch above.
                        resumed = true
                        // runWithin runs the task on the dispatcher with this instance as its
                        // continuation; a suspended marker is passed up unchanged.
                        if (MiscOps.runWithin(dispatcher, task, this) === CoroutineState.COROUTINE_SUSPENDED) {
                            return CoroutineState.COROUTINE_SUSPENDED
                        }
                        return unit
                    } catch (e: CancellationException) {
                        throw e
                    } catch (error: Throwable) {
                        error
                    }
                }
                // A failure is logged and reported only if the same owner is still active and the
                // token is still current; otherwise it is dropped.
                if ((styleController.registry as AdapterRegistry).isActive(owner) &&
                                (styleController.styleState as Session).currentToken() === token
                ) {
                    // Nothing is logged unless a logger is configured, but the failure is still
                    // reported below.
                    if ((styleController.loggingConfig as LoggingConfig).logger != null) {
                        val level = PrimaryLogLevel.INSTANCE
                        if (MiscOps.compare(30, 10) >= 0) {
                            val entry = MapRecord(level, source, null, "Could not apply style content", failure)
                            try {
                                MapLogging.log(entry)
                            } catch (e: Exception) {
                                // Report a failing logger only once, and only when a custom logger is installed.
                                if (StateSupport.activeLogger !== StateSupport.noopLogger &&
                                                LoggingFlags.failureReported.compareAndSet(false, true)
                                ) {
                                    try {
                                        MapLogging.log(
                                                MapRecord(
                                                        FallbackLogLevel.INSTANCE,
                                                        source,
                                                        null,
                                                        "MapLogging.logger threw an exception, so its record was dropped. Later failures are not reported.",
                                                        e
                                                )
                                        )
                                    } catch (ignored: Exception) {
                                    }
                                }
                            }
                        }
                    }
                    // The controller receives only the failure's message, which may be null.
                    styleController.reportFailure(owner, failure.message)
                }
                return unit
            }
        }
    }
}
