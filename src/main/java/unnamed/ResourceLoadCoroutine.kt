/*
 * A single suspend-lambda class runs one of six jobs, chosen by variant. The jobs are: observing a
 * host, showing a floating text toolbar and awaiting its result, marking a tracked request active
 * while awaiting its completion, calling a two-argument callback with a boxed value, emitting an
 * error to a sink, and reading and parsing a resource entry. invoke makes a fresh instance with
 * the same first, second and variant plus the given continuation, then starts it. The started
 * field records whether the body has already run, so a later invokeSuspend call only checks the
 * resumed result and finishes. Every branch rethrows a failed incoming result before using it.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.view.ActionMode
import android.view.View

import java.io.InputStream

/**
 * first and second are cast according to variant. For example, variant 4 expects an ErrorSink and
 * a Throwable, and variant 5 a ResourceReader and a ResourceItem.
 */
class ResourceLoadCoroutine(
    val first: Any?,
    val second: Any?,
    s: SuspendContinuation?,
    val variant: Byte,
) : SuspendLambdaBase(1, s), Callback1 {
    /**
     * The only resume state: false means the body has not started, and true means the next
     * invokeSuspend is a resumption after suspension.
     */
    var started: Boolean = false

    /**
     * Each call builds a new instance, so separate invocations never share the started flag.
     */
    override fun invoke(o: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val continuation = o as SuspendContinuation?
        return when (variant.toInt()) {
            0 -> ResourceLoadCoroutine(first as ObservedHost, second as Callback3, continuation, 0).invokeSuspend(unit)
            1 -> ResourceLoadCoroutine(first as TextToolbarHost, second as ToolbarRequest, continuation, 1).invokeSuspend(unit)
            2 -> ResourceLoadCoroutine(first as RequestTracker, second as TrackedRequest, continuation, 2).invokeSuspend(unit)
            3 -> ResourceLoadCoroutine(first as Callback2, second as ValueBox, continuation, 3).invokeSuspend(unit)
            4 -> ResourceLoadCoroutine(first as ErrorSink, second as Throwable, continuation, 4).invokeSuspend(unit)
            else -> ResourceLoadCoroutine(first as ResourceReader, second as ResourceItem, continuation, 5).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(o: Any?): Any? {
        var unit: Any? = UnitValue.INSTANCE
        val second = this.second
        val first = this.first
        val suspended: Any? = SuspendSignal.COROUTINE_SUSPENDED
        when (variant.toInt()) {
            // Starts runObserving with a producer and an observer built from the host. It returns
            // the suspend marker if that call suspends, otherwise Unit; on resumption it only
            // rethrows a failure.
            0 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(o)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(o)
                    val host = first as ObservedHost
                    val producer = HostLambda(host, 2)
                    val observer = ObserverLambda(second as Callback3, host, null, 3)
                    this.started = true
                    if (SuspendHelpers.runObserving(producer, observer, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            1 -> {
                val host = first as TextToolbarHost
                val completion = host.completion
                val view: View = host.view
                val started = this.started
                var failure: Throwable? = null
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultChecks.throwOnFailure(o)
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    ResultChecks.throwOnFailure(o)
                    val session = ToolbarSession()
                    val request = second as ToolbarRequest
                    // The callback carries two ToolbarActions for the same host and request. A
                    // customizer may replace it, but a null result keeps the original.
                    var callback = ToolbarCallback(session, ToolbarAction(host, request, 0), ToolbarAction(host, request, 1), view)
                    val customizer = host.customizer
                    if (customizer != null) {
                        val customized = customizer.invoke(callback) as ToolbarCallback?
                        if (customized != null) {
                            callback = customized
                        }
                    }
                    // The action mode must be started on the view's own thread.
                    val looper = Looper.myLooper()
                    // View.getHandler returns null while the view is detached, and in that case
                    // the comparison below takes the posting path.
                    val handler: Handler? = view.handler
                    // Off the view's looper, or with no handler, the show task is posted instead
                    // of run, and a new task is made for each call.
                    if (looper !== handler?.looper) {
                        val showTask = ShowToolbarTask(host, callback, session, 0)
                        host.showTask = showTask
                        view.post(showTask)
                    } else {
                        // Mode 1 is ActionMode.TYPE_FLOATING. If no action mode starts, the branch
                        // returns Unit at once, without awaiting or running the cleanup below.
                        val mode: ActionMode = view.startActionMode(FloatingActionModeCallback(callback), 1) ?: return unit
                        host.actionMode = mode
                    }
                    // started is set before the await, so a resumption lands in the cleanup path
                    // rather than starting another toolbar.
                    try {
                        this.started = true
                        val awaited = session.result.await(this)
                        // Any completed await value is mapped to Unit; only the suspend marker is
                        // passed up.
                        if ((if (awaited !== suspended) unit else awaited) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // Cleanup runs after normal completion and after a failure from the await. It
                // resets completion, hides the toolbar, drops any pending show task and clears
                // actionMode, then rethrows the failure.
                completion.reset()
                val looper = Looper.myLooper()
                val handler: Handler? = view.handler
                if (looper !== handler?.looper) {
                    // The hide task is created once per host and then reused for every later post.
                    var hideTask = host.hideTask
                    if (hideTask == null) {
                        hideTask = ToolbarRunnable(host, 3)
                        host.hideTask = hideTask
                    }
                    view.post(hideTask)
                } else {
                    val mode = host.actionMode
                    mode?.finish()
                }
                val showTask = host.showTask
                if (showTask != null) {
                    view.removeCallbacks(showTask)
                }
                host.actionMode = null
                if (failure != null) {
                    throw failure
                }
                return unit
            }
            // The request is published as active while its completion is awaited. Afterwards the
            // active value is always cleared, even on failure, and only then is the failure
            // rethrown.
            2 -> {
                val request = second as TrackedRequest
                val active = (first as RequestTracker).activeRequest
                val started = this.started
                var failure: Throwable? = null
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultChecks.throwOnFailure(o)
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    ResultChecks.throwOnFailure(o)
                    try {
                        active.value = request
                        this.started = true
                        val awaited = request.completion.await(this)
                        if ((if (awaited !== suspended) unit else awaited) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                active.value = null
                if (failure != null) {
                    throw failure
                }
                return unit
            }
            // The callback's own return value is passed back unchanged, whether it is a result or
            // the suspend marker.
            3 -> {
                var result = o
                val started = this.started
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val function = first as Callback2
                    val value = (second as ValueBox).value
                    this.started = true
                    result = function.invoke(value, this)
                    if (result === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            // Sends the error to the sink and returns the suspend marker if emit suspends,
            // otherwise Unit.
            4 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(o)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(o)
                    val sink = first as ErrorSink
                    val error = second as Throwable
                    this.started = true
                    if (sink.emit(error, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            else -> {
                var result = o
                val started = this.started
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val item = second as ResourceItem
                    val path = item.path
                    val offset = item.offset
                    val length = item.size
                    this.started = true
                    val stream: InputStream = ResourceReader.open(path)
                    val size = length.toInt()
                    val buffer = ByteArray(size)
                    try {
                        var skipped = 0L
                        // skip can return less than asked, so it loops. A return of 0 ends the
                        // loop early, leaving the stream short of the offset.
                        while (skipped < offset) {
                            val skip = stream.skip(offset - skipped)
                            if (skip == 0L) {
                                break
                            }
                            skipped += skip
                        }
                        var position = 0
                        // Reads until the buffer is full or the stream ends. Example: with size
                        // 10, a read of 6 followed by -1 leaves 6 read bytes and 4 zero bytes.
                        while (position < size) {
                            val read = stream.read(buffer, position, size - position)
                            if (read <= 0) {
                                break
                            }
                            position += read
                        }
                    } catch (e: Throwable) {
                        // closeFinally closes the stream while the original exception propagates.
                        try {
                            throw e
                        } finally {
                            Closeables.closeFinally(stream, e)
                        }
                    }
                    stream.close()
                    if (buffer === suspended) {
                        return suspended
                    }
                    result = buffer
                }
                // Entries are stored as "<kind>|<payload>" with Base64-encoded values.
                val parts = StringSearch.splitByChars(StringHelpers.decodeUtf8(result as ByteArray), charArrayOf('|'))
                // Only the first and last parts are used. "a|b|c" gives kind "a" and payload "c",
                // and with no '|' both parts are the whole text.
                val kind = ListOps.firstItem(parts) as String
                val payload = ListOps.lastItem(parts) as String
                val resource: Any?
                if (Checks.areEqual(kind, "plurals")) {
                    val codecConfig = ResourceDefaults.codec
                    val items = StringSearch.splitByStrings(payload, arrayOf(","), 6)
                    val capacity = MapOps.mapCapacity(IterableOps.sizeOrDefault(items, 10))
                    // The map's initial capacity is never below 16.
                    val initialCapacity = if (capacity < 16) 16 else capacity
                    val map = LinkedHashMap<Any?, Any?>(initialCapacity)
                    for (entry in items as Iterable<String>) {
                        var text = entry
                        val categoryName = StringSearch.substringBeforeChar(text, ':')
                        var separator = StringSearch.indexOfChar(text, ':', 0, 6)
                        if (separator != -1) {
                            separator++
                            text = text.substring(separator, text.length)
                        }
                        val iterator = PluralCategory.ALL.iterator()
                        var found: Any?
                        while (true) {
                            if (!iterator.hasNext()) {
                                found = null
                                break
                            }
                            found = iterator.next()
                            if (StringHelpers.equalsText((found as PluralCategory).name, categoryName, true)) {
                                break
                            }
                        }
                        // A category name that matches none of the values makes the !! below throw
                        // NullPointerException.
                        val category = found as PluralCategory?
                        map.put(category!!, StringHelpers.decodeUtf8(TextCodec.decode(TextCodec.STANDARD, text, 0, 6)))
                    }
                    resource = PluralsResource(map)
                } else if (Checks.areEqual(kind, "string-array")) {
                    val codecConfig = ResourceDefaults.codec
                    val items = StringSearch.splitByStrings(payload, arrayOf(","), 6)
                    val values = ArrayList<Any?>(IterableOps.sizeOrDefault(items, 10))
                    for (entry in items as Iterable<String>) {
                        values.add(StringHelpers.decodeUtf8(TextCodec.decode(TextCodec.STANDARD, entry, 0, 6)))
                    }
                    resource = StringArrayResource(values)
                } else {
                    val codecConfig = ResourceDefaults.codec
                    resource = StringResource(StringHelpers.decodeUtf8(TextCodec.decode(TextCodec.STANDARD, payload, 0, 6)))
                }
                return resource
            }
        }
    }
}
