/*
 * A reusable two-argument suspend lambda whose `kind` byte selects one of fourteen bodies: a text
 * input session, field observation, cursor bring-into-view, artwork captions, page loading and
 * showing, record decoding, user fetch and login, an image interceptor chain, a recomposition
 * runner loop, pointer gesture handlers and a drag-to-scroll loop. A call goes from `invoke` to
 * `create`, which builds a fresh instance carrying the captured values and sometimes the receiver
 * in `arg1`, and then into `invokeSuspend` with Unit. Each body runs in two passes. The first pass
 * sets `started`, saves any locals it will need into the `arg` fields and calls a suspending
 * function with `this` as the continuation. When that function resumes, `invokeSuspend` runs again
 * and takes the resumed branch, reading the saved fields back.
 */
package unnamed

import android.content.Context
import java.util.ArrayList
import java.util.Arrays
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException

/**
 * Suspend lambda shared by several tasks; [kind] selects the body that runs
 * and how the arguments are read.
 */
class SuspendTask : SuspendLambdaBase, Invokable2 {

    // set when the body reaches its suspension point, so a resume continues after it
    @JvmField
    var started = false

    /**
     * Fixed at construction and read by `invoke`, `create` and `invokeSuspend` to pick a branch;
     * the map constructor always sets 6, and `create` turns any value above 12 into 13.
     */
    @JvmField
    val kind: Byte

    /**
     * Holds the receiver for kinds whose `create` stores it here (0, 4, 9, 10, 11, 12). Several
     * bodies also reuse it to keep state across a suspension: the caption list in kind 3, the
     * pending map key in kind 6, the job in kind 9 and the scroll target in kind 12.
     */
    @JvmField
    var arg1: Any? = null

    /**
     * Reused as saved state while suspended: the result map in kind 6, the observer handle in kind
     * 9 and the latest-event reference in kind 12.
     */
    @JvmField
    var arg2: Any? = null

    /**
     * In kind 6 it holds the source entry iterator while suspended, so decoding resumes at the
     * next entry.
     */
    @JvmField
    var arg3: Any? = null

    /**
     * In kind 6 it holds the destination map, which is the same map as `arg2`.
     */
    @JvmField
    var arg4: Any? = null

    /**
     * The only captured value that is never reassigned; kind 6 keeps its source map here.
     */
    @JvmField
    val arg5: Any?

    constructor(
        arg1: Any?,
        arg2: Any?,
        arg3: Any?,
        arg4: Any?,
        arg5: Any?,
        completion: Resumable?,
        kind: Byte,
    ) : super(2, completion) {
        // Copies all five values; used by kinds whose `create` ignores the receiver.
        this.kind = kind
        this.arg1 = arg1
        this.arg2 = arg2
        this.arg3 = arg3
        this.arg4 = arg4
        this.arg5 = arg5
    }

    /**
     * Leaves `arg1` null so that `create` can put the receiver there, or so that kind 3 can later
     * fill it with its line list.
     */
    constructor(
        arg2: Any?,
        arg3: Any?,
        arg4: Any?,
        arg5: Any?,
        completion: Resumable?,
        kind: Byte,
    ) : super(2, completion) {
        this.kind = kind
        this.arg2 = arg2
        this.arg3 = arg3
        this.arg4 = arg4
        this.arg5 = arg5
    }

    /**
     * Leaves `arg1` and `arg2` null; kinds 9 and 12 use this form, setting `arg1` to the receiver
     * and filling `arg2` only when they suspend.
     */
    constructor(
        arg3: Any?,
        arg4: Any?,
        arg5: Any?,
        completion: Resumable?,
        kind: Byte,
    ) : super(2, completion) {
        this.kind = kind
        this.arg3 = arg3
        this.arg4 = arg4
        this.arg5 = arg5
    }

    /**
     * Kind 6 needs only the source map, so the other fields start null until the loop stores its
     * iteration state in them.
     */
    constructor(map: Map<*, *>?, completion: Resumable?) : super(2, completion) {
        this.kind = 6
        this.arg5 = map
    }

    /**
     * Builds a fresh instance bound to this receiver and completion and runs its first step with
     * Unit. Kind 0 returns the suspension marker whatever the first step returns, kind 12 expects
     * a ScrollTarget receiver, and all other kinds return the first step's result unchanged.
     */
    override fun invoke(receiver: Any?, completion: Any?): Any? {
        val unit = UnitValue.INSTANCE
        return when (kind.toInt()) {
            0 -> {
                (create(completion as Resumable?, receiver as TaskScope?) as SuspendTask).invokeSuspend(unit)
                SuspendState.COROUTINE_SUSPENDED
            }
            12 -> (create(completion as Resumable?, receiver as ScrollTarget?) as SuspendTask).invokeSuspend(unit)
            else -> (create(completion as Resumable?, receiver as TaskScope?) as SuspendTask).invokeSuspend(unit)
        }
    }

    /**
     * Returns a new instance on each call so the lambda can run more than once without sharing
     * progress. Kinds 1, 2, 5, 7, 8 and 13 copy all five values and ignore the receiver. Kind 3
     * drops `arg1` and ignores the receiver. Kinds 0, 4, 9, 10, 11 and 12 replace `arg1` with the
     * receiver, and kinds 9 and 12 also start with `arg2` null.
     */
    override fun create(completion: Resumable?, receiver: Any?): Resumable = when (kind.toInt()) {
        0 -> SuspendTask(arg2, arg3, arg4, arg5, completion, 0).also { it.arg1 = receiver }
        1 -> SuspendTask(arg1, arg2, arg3, arg4, arg5, completion, 1)
        2 -> SuspendTask(arg1, arg2, arg3, arg4, arg5, completion, 2)
        3 -> SuspendTask(arg2, arg3, arg4, arg5, completion, 3)
        4 -> SuspendTask(arg2, arg3, arg4, arg5, completion, 4).also { it.arg1 = receiver }
        5 -> SuspendTask(arg1, arg2, arg3, arg4, arg5, completion, 5)
        6 -> SuspendTask(arg5 as Map<*, *>?, completion)
        7 -> SuspendTask(arg1, arg2, arg3, arg4, arg5, completion, 7)
        8 -> SuspendTask(arg1, arg2, arg3, arg4, arg5, completion, 8)
        9 -> SuspendTask(arg3, arg4, arg5, completion, 9).also { it.arg1 = receiver }
        10 -> SuspendTask(arg2, arg3, arg4, arg5, completion, 10).also { it.arg1 = receiver }
        11 -> SuspendTask(arg2, arg3, arg4, arg5, completion, 11).also { it.arg1 = receiver }
        12 -> SuspendTask(arg3, arg4, arg5, completion, 12).also { it.arg1 = receiver }
        else -> SuspendTask(arg1, arg2, arg3, arg4, arg5, completion, 13)
    }

    /**
     * Every branch passes `result` to `throwOnFailure` before using it, so a failure delivered on
     * resume is rethrown at that point.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        when (kind.toInt()) {
            // Publishes an InputSession on the owner and starts input with `this` as the
            // continuation; this body never returns a value. A resume always ends in an exception,
            // either the delivered failure or NothingValueException, and `owner.session` is
            // cleared before any exception leaves.
            0 -> {
                val owner = arg4 as SessionOwner
                val host = arg2 as InputHost
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val resumed = started
                val error: Throwable = if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultChecks.throwOnFailure(result)
                        throw NothingValueException()
                    } catch (thrown: Throwable) {
                        thrown
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The receiver scope stored in `arg1` by `create`.
                    val scope = arg1 as TaskScope?
                    val holder = PairHolder(host.view)
                    // The same holder goes to the session and to the optional SessionTask, so both
                    // work on one shared object.
                    val session = InputSession(host.view, RequestCallback(arg5 as InputRequest?), holder)
                    if (InputFlags.enabled) {
                        CoroutineLaunch.launch(scope, null, null, SessionTask(owner, holder, null, 0), 3)
                    }
                    val onSession = arg3 as Invokable1?
                    onSession?.invoke(session)
                    owner.session = session
                    try {
                        // Set before `startInput` so that a resume arriving during that call takes
                        // the resumed branch.
                        started = true
                        host.startInput(session, this)
                        return suspended
                    } catch (thrown: Throwable) {
                        thrown
                    }
                }
                // Reached only with an error: a failure or NothingValueException on resume, or an
                // exception thrown by `startInput`.
                owner.session = null
                throw error
            }
            // Collects an observed stream of `source` into a FieldCollector until the collection
            // ends. `FieldSessions.release` runs in every outcome (normal end, exception during
            // collection, or failure delivered on resume) before any error is rethrown.
            1 -> {
                val fieldState = arg1 as FieldState?
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val resumed = started
                val error: Throwable? = if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultChecks.throwOnFailure(result)
                        null
                    } catch (thrown: Throwable) {
                        thrown
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    try {
                        val source = arg2 as MutableValue?
                        val stream = Observation.observe(ValueReader(source, 3))
                        val collector = FieldCollector(fieldState, arg3, arg4, arg5, 1)
                        started = true
                        if (stream.collect(collector, this) === suspended) {
                            return suspended
                        }
                        null
                    } catch (thrown: Throwable) {
                        thrown
                    }
                }
                // Runs before the rethrow, so `fieldState` is released even when collection
                // failed.
                FieldSessions.release(fieldState)
                if (error != null) {
                    throw error
                }
                return UnitValue.INSTANCE
            }
            // Finds the cursor rectangle at the selection end and asks the requester to bring it
            // into view; the body ends when that request completes.
            2 -> {
                val unit = UnitValue.INSTANCE
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val resumed = started
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val requester = arg1 as ViewRequester
                    val fieldValue = arg2 as FieldValue
                    val delegate = (arg3 as FieldState).delegate
                    val layout = (arg4 as LayoutHolder).layout
                    val mapper = arg5 as OffsetMapper
                    started = true
                    // The selection end is mapped through the offset mapper so it indexes the
                    // laid-out text rather than the raw value.
                    val offset = mapper.toTransformed(TextRanges.end(fieldValue.selection))
                    // With text of length 5: offset 3 uses `cursorRect(3)`; offset 5 is past the
                    // last index, so it uses `cursorRect(4)`. Empty text with offset 0 cannot use
                    // the layout, so a box is built from the style's default size instead.
                    val bounds: Bounds = if (offset < layout.input.text.content.length) {
                        layout.cursorRect(offset)
                    } else if (offset != 0) {
                        layout.cursorRect(offset - 1)
                    } else {
                        val size = TextMeasure.defaultSize(
                            delegate.style as TextStyleSpec?,
                            delegate.density as DensityInfo?,
                            delegate.fontResolver as FontResolver?
                        )
                        // The box is one unit wide; its bottom is the low 32 bits of the packed
                        // default size, read as an int and converted to float.
                        Bounds(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
                    }
                    val requested = requester.bringIntoView(bounds, this)
                    // The value returned by `bringIntoView` matters only for deciding whether to
                    // suspend; otherwise Unit is returned.
                    if ((if (requested !== suspended) unit else requested) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            // Builds caption lines for an artwork and writes them into the `arg5` mutable value.
            // The body does nothing when the `arg4` flag is false. An artist line comes first when
            // a name is found, followed by tag strings loaded off the main thread, or a single
            // fallback line when no tags are returned.
            3 -> {
                val source = arg3 as ArtworkSource
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val resumed = started
                val lines: ArrayList<String>
                val loaded: Any?
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    lines = arg1 as ArrayList<String>
                    ResultChecks.throwOnFailure(result)
                    loaded = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val enabled: ReadableValue = arg4 as MutableValue
                    if (!(enabled.getValue() as Boolean)) {
                        return UnitValue.INSTANCE
                    }
                    lines = ArrayList()
                    // The item's own field wins; the source metadata is used only when the item
                    // has no value. A name that is empty after trimming adds no artist line.
                    val artist = (arg2 as ArtworkItem).fields["artist_name"] as String?
                    val artistName: String
                    if (artist != null) {
                        artistName = Strings.trim(artist).toString()
                    } else {
                        val fallback = source.metadata["artist_name"] as String?
                        artistName = if (fallback != null) {
                            Strings.trim(fallback).toString()
                        } else {
                            ""
                        }
                    }
                    if (artistName.length > 0) {
                        lines.add("Artworks by " + artistName)
                    }
                    val loader = TagLoader(source, null, 0)
                    // The list is stored before suspending because the resumed branch reads it
                    // back from `arg1` and appends the loaded tags to it.
                    arg1 = lines
                    started = true
                    // Runs the TagLoader on the shared IO dispatcher; the result is expected to be
                    // a list of strings.
                    loaded = CoroutineLaunch.withContext(IoDispatcher.shared, loader, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                // The loaded value is cast to a List whether it came from a direct return or from
                // a resume.
                val list = loaded as List<*>
                if (list.isEmpty()) {
                    lines.add("Public art in [Location Name]")
                } else {
                    val iterator = list.iterator()
                    while (iterator.hasNext()) {
                        lines.add(iterator.next() as String)
                    }
                }
                val target = arg5 as MutableValue
                // A copy is published, so the value holder does not share the working list.
                target.setValue(ListOps.copyToList(lines))
                return UnitValue.INSTANCE
            }
            // Runs `loader.load` and then settles the tracker: it is completed if the receiver
            // scope is still active and cancelled otherwise. This happens after success, after an
            // exception from `load` and after a failure delivered on resume; any error is rethrown
            // only after the tracker is settled.
            4 -> {
                val tracker = arg5 as LoadTracker
                val scope = arg1 as TaskScope?
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val resumed = started
                val error: Throwable? = if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultChecks.throwOnFailure(result)
                        null
                    } catch (thrown: Throwable) {
                        thrown
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    try {
                        val loader = arg2 as Loader
                        val page = arg3 as PageController?
                        val options = arg4 as LoadOptions?
                        arg1 = scope
                        started = true
                        if (loader.load(page, options, this) === suspended) {
                            return suspended
                        }
                        null
                    } catch (thrown: Throwable) {
                        thrown
                    }
                }
                // The scope's active state, not whether the load succeeded, decides between
                // `complete` and `cancel`.
                if (Suspensions.isActive(scope)) {
                    tracker.complete()
                } else {
                    tracker.cancel()
                }
                if (error != null) {
                    throw error
                }
                return UnitValue.INSTANCE
            }
            // Waits for `page.prepare`, assigns the listener held in `arg2`, registers the page
            // through the `arg3` callback when its registry does not contain it, and then applies
            // any pending target to its view. DetachedStateException and ClosedStateException end
            // the body quietly, cancellation is rethrown, and any other throwable is reported to
            // `arg5`'s `onError` with its message.
            5 -> {
                val unit = UnitValue.INSTANCE
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val resumed = started
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    // On the first pass this check is outside the try; on resume the check at the
                    // next step is inside it, so a failure delivered after `prepare` reaches the
                    // handlers below.
                    ResultChecks.throwOnFailure(result)
                }
                try {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        val page = arg1 as PageController
                        started = true
                        if (page.prepare(this) === suspended) {
                            return suspended
                        }
                    }
                    val page = arg1 as PageController
                    val listener = (arg2 as MutableValue).getValue() as PageListener
                    // The listener is read from its holder at this point, after `prepare`, so a
                    // value changed during the wait is used.
                    page.listener = listener
                    val registered = arg1 as PageController
                    // When the page is not yet registered, it is registered and must then be the
                    // navigator's top controller to continue; a page that is not on top returns
                    // without dispatching its pending target.
                    if (!registered.registry.contains(registered)) {
                        ((arg3 as MutableValue).getValue() as Invokable1).invoke(arg1 as PageController?)
                        var current: Any? = null
                        val top = (arg4 as Navigator).stack.top()
                        if (top != null) {
                            current = top.controller
                        }
                        if (current !== arg1 as PageController?) {
                            return unit
                        }
                    }
                    val shown = arg1 as PageController
                    val target = shown.pendingTarget
                    // The target is passed as both command arguments.
                    if (target != null) {
                        val view = shown.view
                        (view.dispatcher as ViewDispatch).invoke(ViewCommand(view, target, target, 2))
                    }
                    return unit
                } catch (ignored: DetachedStateException) {
                    return unit
                } catch (ignored: ClosedStateException) {
                    return unit
                } catch (cancelled: CancellationException) {
                    throw cancelled
                } catch (thrown: Throwable) {
                    (arg5 as PageListener).onError(arg1 as PageController?, thrown.message)
                    return unit
                }
            }
            // Decodes each entry of the source map from a list of stored JSON records into an
            // EntryList of RecordEnvelope, keeping the keys and their order in a LinkedHashMap. An
            // empty source gives an empty map.
            6 -> {
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val resumed = started
                val mapped: MutableMap<Any?, Any?>
                val entries: Iterator<*>
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // `arg2` and `arg4` hold the same map, so the resumed list lands in the result
                    // map under the key saved in `arg1`.
                    val pendingKey = arg1
                    val destination = arg4 as MutableMap<Any?, Any?>
                    entries = arg3 as Iterator<*>
                    mapped = arg2 as MutableMap<Any?, Any?>
                    ResultChecks.throwOnFailure(result)
                    val list = result as List<*>
                    destination.put(pendingKey, EntryList(list))
                } else {
                    ResultChecks.throwOnFailure(result)
                    val source = arg5 as Map<*, *>
                    // The capacity is derived from the source entry count so the map is sized for
                    // the entries it will receive.
                    mapped = LinkedHashMap<Any?, Any?>(MapSizing.capacityFor(source.size))
                    entries = source.entries.iterator()
                }
                while (entries.hasNext()) {
                    val entry = entries.next() as Map.Entry<*, *>
                    val key = entry.key
                    val records = entry.value as List<*>
                    // The iterator, map and current key are saved before each entry so that a
                    // resumed pass can continue with the next entry.
                    arg2 = mapped
                    arg3 = entries
                    arg4 = mapped
                    arg1 = key
                    started = true
                    val context = callContext
                    val decodedList = ArrayList<Any?>()
                    for (item in records) {
                        val record = item as StoredRecord
                        // Checked before each record, so cancellation stops decoding with an
                        // exception partway through an entry.
                        Jobs.ensureActive(context)
                        val bytes = record.bytes
                        // Each record's bytes are copied and then decoded as UTF-8 text for the
                        // JSON parser.
                        val text = Utf8.decode(Arrays.copyOf(bytes, bytes.size))
                        var decoded: DecodedValue? = null
                        // records that fail to decode are skipped
                        try {
                            // The top-level serializer is nullable, so a record whose JSON is null
                            // decodes to null and is dropped just like a record that fails to
                            // parse.
                            decoded = JsonFormats.instance.decodeFrom(
                                SerialHelpers.nullable(
                                    RecordEnvelope.serializer(
                                        RecordKey.serializer(),
                                        SerialHelpers.nullable(RecordItem.serializer())
                                    )
                                ),
                                text
                            ) as DecodedValue?
                        } catch (ignored: IllegalArgumentException) {
                        }
                        val envelope = decoded as RecordEnvelope?
                        if (envelope != null) {
                            decodedList.add(envelope)
                        }
                    }
                    if ((decodedList as Any) === suspended) {
                        return suspended
                    }
                    mapped.put(key, EntryList(decodedList))
                }
                // Each key maps to its decoded envelopes; an entry with no decodable records maps
                // to an empty EntryList.
                return mapped
            }
            // Fetches user info on the IO dispatcher and reports the outcome through the `arg3`,
            // `arg4` and `arg5` holders. Any Exception from the fetch, from a failure delivered on
            // resume or from the setters is caught, and its message becomes the error text.
            7 -> {
                val errorText = arg5 as MutableValue
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val resumed = started
                var error: Exception? = null
                var loaded: Any? = null
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultChecks.throwOnFailure(result)
                        loaded = result
                    } catch (thrown: Exception) {
                        error = thrown
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    try {
                        val appContext = arg1 as Context?
                        val userKey = arg2 as String?
                        started = true
                        loaded = CoroutineLaunch.withContext(IoDispatcher.shared, UserFetchTask(userKey, appContext, null, 11), this)
                        if (loaded === suspended) {
                            return suspended
                        }
                    } catch (thrown: Exception) {
                        error = thrown
                    }
                }
                // A non-null user stores the info, sets the `arg4` flag to true and clears the
                // error text. A null user leaves the first two holders unchanged and shows the
                // fixed failure text.
                if (error == null) {
                    try {
                        val userInfo = loaded as UserInfo?
                        if (userInfo != null) {
                            (arg3 as MutableValue).setValue(userInfo)
                            (arg4 as MutableValue).setValue(true)
                            errorText.setValue(null)
                        } else {
                            errorText.setValue("Failed to load user info")
                        }
                    } catch (thrown: Exception) {
                        error = thrown
                    }
                }
                if (error != null) {
                    // The message may be null, in which case the error text is set to null.
                    errorText.setValue(error.message)
                }
                return UnitValue.INSTANCE
            }
            // Runs the image request through the interceptor chain, starting at index 0 with the
            // same request as both the initial and the current request. The chain's result, or the
            // suspension marker, is returned directly; a resumed pass returns the delivered result
            // unchanged.
            8 -> {
                var outcome: Any? = SuspendState.COROUTINE_SUSPENDED
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                        outcome = result
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val request = arg1 as ImageLoadRequest?
                    val chain = InterceptorChain(
                        request,
                        (arg2 as ImageLoaderImpl).components.interceptors,
                        0,
                        request,
                        arg3 as TargetSize?,
                        arg4 as Marker?,
                        (arg5 as CacheKey?) != null
                    )
                    started = true
                    val proceeded = chain.proceed(this)
                    // `outcome` still holds the suspension marker here, so a suspended `proceed`
                    // returns the marker, and any other value becomes the result.
                    if (proceeded !== outcome) {
                        outcome = proceeded
                    }
                }
                return outcome
            }
            // Runs this loop as the recomposition runner. Under `stateLock` it rejects a closed
            // loop, a loop in ShuttingDown or an earlier state, and a loop that already has a
            // runner, and then records the current job. It then registers a global apply observer,
            // adds the loop to the running set, invalidates all scopes and runs the RecomposeTask.
            // Afterwards it disposes the observer, clears the runner and unregisters the loop.
            9 -> {
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val resumed = started
                val job: TaskJob
                val handle: ObserverHandle
                val error: Throwable?
                if (!resumed) {
                    ResultChecks.throwOnFailure(result)
                    // The job comes from the receiver scope's context; it is later compared with
                    // `runnerJob` so that only this runner clears the field.
                    job = Jobs.jobOf((arg1 as TaskScope).scopeContext())
                    val loop = arg3 as RecomposeLoop
                    synchronized(loop.stateLock) {
                        val closeCause = loop.closeCause
                        if (closeCause != null) {
                            throw closeCause
                        }
                        if ((loop.state.getValue() as LoopState).compareTo(LoopState.ShuttingDown) <= 0) {
                            throw IllegalStateException("Recomposer shut down")
                        }
                        if (loop.runnerJob != null) {
                            throw IllegalStateException("Recomposer already running")
                        }
                        loop.runnerJob = job
                        if (loop.pendingWork() != null) {
                            Checks.fail("called outside of runRecomposeAndApplyChanges")
                        }
                    }
                    val observer = ApplyObserver(arg3 as RecomposeLoop?, 25)
                    // The global snapshot is advanced before the observer is added.
                    Snapshots.advance(Snapshots.global)
                    synchronized(Snapshots.lock) {
                        // The observer list is replaced with a new list rather than changed in
                        // place, and this happens under the snapshot lock.
                        Snapshots.applyObservers = ListOps.plus(Snapshots.applyObservers, observer)
                    }
                    handle = ObserverHandle(observer)
                    val info = (arg3 as RecomposeLoop).loopInfo
                    var running: AtomicValue
                    var current: LinkedSet
                    var updated: LinkedSet
                    // add this loop to the running set, retrying until the swap succeeds
                    do {
                        // The set is a linked map from each item to a Link of previous and next,
                        // with `Marker.END` at both ends. With {A} stored as A→(END,END), adding B
                        // rewrites A→(END,B) and adds B→(A,END), with first A and last B. If the
                        // item is already present, `updated` is the same object and the loop exits
                        // without a swap.
                        running = RecomposeLoop.running
                        current = running.getValue() as LinkedSet
                        val end = Marker.END
                        val links = current.links
                        if (links.containsKey(info)) {
                            updated = current
                        } else if (current.isEmpty()) {
                            val added = links.put(info, Link(end, end))
                            updated = LinkedSet(info, info, added)
                        } else {
                            val last = current.last
                            val lastLink = links.get(last) as Link
                            val added = links.put(last, Link(lastLink.previous, info)).put(info, Link(last, end))
                            updated = LinkedSet(current.first, info, added)
                        }
                    } while (current !== updated && !running.compareAndSet(current, updated))
                    error = try {
                        val known = arg3 as RecomposeLoop
                        // The compositions are copied under the lock and then walked outside it.
                        val compositions = synchronized(known.stateLock) {
                            known.knownCompositions()
                        }
                        val size = compositions.size
                        for (i in 0 until size) {
                            for (item in (compositions[i] as Composition).slotTable.items) {
                                val scopeRef = if (item is ScopeRef) item else null
                                if (scopeRef != null) {
                                    val composition = scopeRef.composition
                                    if (composition != null) {
                                        // Each scope reference that still has a composition is
                                        // invalidated, so all known content is recomposed once the
                                        // task runs.
                                        composition.invalidate(scopeRef, null)
                                    }
                                }
                            }
                        }
                        val task = RecomposeTask(arg4, arg5, null, 25)
                        // The job and handle are kept in fields because the cleanup after a resume
                        // reads them back from `arg1` and `arg2`.
                        arg1 = job
                        arg2 = handle
                        started = true
                        val outcome = Suspensions.runScoped(task, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                        null
                    } catch (thrown: Throwable) {
                        thrown
                    }
                } else {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    handle = arg2 as ObserverHandle
                    job = arg1 as TaskJob
                    error = try {
                        ResultChecks.throwOnFailure(result)
                        null
                    } catch (thrown: Throwable) {
                        thrown
                    }
                }
                // This cleanup runs whether the task completed normally or threw, including a
                // failure delivered on resume; the error is rethrown only after it finishes.
                handle.dispose()
                val loop = arg3 as RecomposeLoop
                synchronized(loop.stateLock) {
                    // The field is cleared only if it still holds this runner's job.
                    if (loop.runnerJob === job) {
                        loop.runnerJob = null
                    }
                    if (loop.pendingWork() != null) {
                        Checks.fail("called outside of runRecomposeAndApplyChanges")
                    }
                }
                LoopRegistry.unregister((arg3 as RecomposeLoop).loopInfo)
                if (error != null) {
                    throw error
                }
                return UnitValue.INSTANCE
            }
            // Builds a PointerHandler from the receiver scope and the `arg3` to `arg5` values and
            // runs it in the pointer scope; the body returns Unit once that finishes.
            10 -> {
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val resumed = started
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = arg1 as TaskScope?
                    val pointerScope = arg2 as PointerScope?
                    val handler = PointerHandler(
                        scope,
                        arg3 as PointerFilter?,
                        arg4 as PointerConfig?,
                        arg5 as PointerTracker?,
                        null
                    )
                    started = true
                    if (PointerGestures.runInScope(pointerScope, handler, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            11 -> return runWithState(result)
            12 -> return animateScroll(result)
            else -> {
                // Logs in on the IO dispatcher with the credential token, then treats a non-empty
                // `SessionStore.userId` as success. On success it sets `arg3` and the logged-in
                // flag to true and clears the error text; a blank id shows the failure text
                // instead.
                val loggedIn = arg4 as MutableValue
                val appContext = arg1 as Context?
                val errorText = arg5 as MutableValue
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val resumed = started
                var error: Exception? = null
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (thrown: Exception) {
                        error = thrown
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    try {
                        val token = (arg2 as Credentials).token
                        started = true
                        if (CoroutineLaunch.withContext(IoDispatcher.shared, LoginTask(token, appContext, null, 8), this) === suspended) {
                            return suspended
                        }
                    } catch (thrown: Exception) {
                        error = thrown
                    }
                }
                if (error == null) {
                    try {
                        if (SessionStore.userId.length > 0) {
                            val loaded = arg3 as MutableValue
                            val value = true
                            loaded.setValue(value)
                            loggedIn.setValue(value)
                            errorText.setValue(null)
                        } else {
                            errorText.setValue("Failed to load user info")
                        }
                    } catch (thrown: Exception) {
                        error = thrown
                    }
                }
                if (error != null) {
                    // A null message is treated as empty, so the checks below apply to it and it
                    // shows as "Network error".
                    var message = error.message
                    if (message == null) {
                        message = ""
                    }
                    // authorization failures end the session instead of showing an error
                    if (!Strings.contains(message, "401", false) && !Strings.contains(message, "403", false)) {
                        errorText.setValue(if (message.length == 0) "Network error" else message)
                    } else {
                        AuthState.signOut(appContext)
                    }
                    // Every error path ends with the logged-in flag set to false, whether it
                    // signed out or showed a message.
                    loggedIn.setValue(false)
                }
                return UnitValue.INSTANCE
            }
        }
    }

    /**
     * Handles kind 11. It builds a TapHandler with a PointerTracker over the same pointer scope
     * and the three callbacks from `arg3` to `arg5`, then runs it in that scope; it returns Unit
     * when the handler completes.
     */
    private fun runWithState(value: Any?): Any? {
        val pointerScope = arg2 as PointerScope
        val resumed = started
        if (resumed) {
            if (!resumed) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(value)
        } else {
            ResultChecks.throwOnFailure(value)
            val scope = arg1 as TaskScope?
            val tracker = PointerTracker(pointerScope)
            val handler = TapHandler(
                scope,
                tracker,
                arg3 as Invokable1?,
                arg4 as Invokable3?,
                arg5 as Invokable1?,
                null
            )
            started = true
            val outcome = PointerGestures.runInScope(pointerScope, handler, this)
            val suspended = SuspendState.COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        return UnitValue.INSTANCE
    }

    /**
     * Handles kind 12, a drag-driven scroll. Each step turns the latest drag event's position into
     * an axis delta, scrolls the target by it and reports the consumed amount back to the axis. It
     * returns Unit at the final event; otherwise it waits for the next event with AwaitTask,
     * keeping the target and the latest-event reference in `arg1` and `arg2` while suspended.
     */
    private fun animateScroll(value: Any?): Any? {
        val inputAxis = arg4 as DragAxis
        val latest = arg5 as ValueRef
        val session = arg3 as DragSession
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val resumed = started
        val target: ScrollTarget
        var pending: ValueRef
        var received: Any?
        if (resumed) {
            if (!resumed) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            pending = arg2 as ValueRef
            target = arg1 as ScrollTarget
            ResultChecks.throwOnFailure(value)
            received = value
        } else {
            ResultChecks.throwOnFailure(value)
            target = arg1 as ScrollTarget
            // The position is reversed if the axis requires it and then reduced to a single axis
            // value.
            val delta = inputAxis.axisValue(inputAxis.reverseIfNeeded((latest.value as DragEvent).position))
            val axis = session.axis
            // The amount consumed by `scrollBy` is converted back through the axis before
            // `accept`, so the session sees it in its own orientation.
            axis.accept(axis.reverseIfNeeded(target.scrollBy(axis.flipIfNeeded(axis.toOffset(delta)), 1)))
            if ((latest.value as DragEvent).isFinal) {
                return UnitValue.INSTANCE
            }
            val events = session.events
            arg1 = target
            arg2 = latest
            started = true
            received = Suspensions.runScoped(AwaitTask(events, null, 23), this)
            if (received === suspended) {
                return suspended
            }
            pending = latest
        }
        while (true) {
            // `pending` is the same reference as `latest`, so the awaited event replaces the
            // latest event before it is sampled.
            pending.value = received
            val event = latest.value as DragEvent
            val velocity = session.velocity
            val uptime = event.uptime
            val position = event.position
            // position packs x in the high and y in the low 32 bits
            (velocity.first as VelocityAxis).addSample(uptime, Float.fromBits((position shr 32).toInt()))
            (velocity.second as VelocityAxis).addSample(uptime, Float.fromBits((position and 0xffffffffL).toInt()))
            // An event that is already queued is taken without suspending; its velocity samples
            // are recorded and it is merged into the latest event, so both moves scroll in one
            // step.
            val next = DragSession.pollEvent(session.events)
            if (next != null) {
                val nextVelocity = session.velocity
                val nextUptime = next.uptime
                val nextPosition = next.position
                (nextVelocity.first as VelocityAxis).addSample(nextUptime, Float.fromBits((nextPosition shr 32).toInt()))
                (nextVelocity.second as VelocityAxis).addSample(nextUptime, Float.fromBits((nextPosition and 0xffffffffL).toInt()))
                latest.value = (latest.value as DragEvent).merge(next)
            }
            val delta = inputAxis.axisValue(inputAxis.reverseIfNeeded((latest.value as DragEvent).position))
            val axis = session.axis
            axis.accept(axis.reverseIfNeeded(target.scrollBy(axis.flipIfNeeded(axis.toOffset(delta)), 1)))
            if ((latest.value as DragEvent).isFinal) {
                return UnitValue.INSTANCE
            }
            val events = session.events
            arg1 = target
            arg2 = latest
            started = true
            received = Suspensions.runScoped(AwaitTask(events, null, 23), this)
            if (received === suspended) {
                break
            }
            pending = latest
        }
        // The loop leaves only through `break`, which follows a suspended wait, so reaching this
        // line always returns the suspension marker.
        return suspended
    }
}
