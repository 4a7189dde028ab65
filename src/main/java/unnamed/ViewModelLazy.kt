package unnamed

import android.net.Uri
import android.text.Layout
import android.text.TextUtils

import java.text.Bidi
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.locks.ReentrantLock

import kotlin.Lazy
import kotlin.reflect.KClass

/**
 * Each constructor sets kind and fills the five untyped slots with its own layout. Every method
 * casts the slots it reads, so it only works on an instance built by the constructor that matches
 * those slots; otherwise it fails with a ClassCastException or a null dereference.
 */
class ViewModelLazy : TextIntrinsics, Lazy<Any?> {
    @JvmField
    val kind: Byte

    @JvmField
    var primary: Any? = null

    @JvmField
    var tertiary: Any? = null

    @JvmField
    var extra: Any? = null

    @JvmField
    var items: Any? = null

    @JvmField
    var secondary: Any? = null

    constructor(
        text: StyledText,
        fontResolver: FontResolver,
        density: ScreenDensity,
        style: TextStyleSpec,
        placeholders: List<*>,
        flag: Boolean
    ) {
        kind = 8
        primary = text
        secondary = placeholders
        val mode = LazyMode.NONE
        // Both widths are computed only when minIntrinsicWidth or maxIntrinsicWidth first reads
        // them.
        tertiary = LazyFactory.create(mode, WidthCalculator(this, 0.toByte()))
        extra = LazyFactory.create(mode, WidthCalculator(this, 1.toByte()))
        val paragraphStyle = style.paragraphStyle
        val paragraphRanges = text.paragraphRanges
        val fullText = text.text
        val empty = EmptyItemList.INSTANCE
        // The flattening loop below needs ranges in ascending start order, with an enclosing range
        // ahead of the ranges nested in it. Without a range list, the whole text ends up as one
        // paragraph in the base style.
        val sorted: List<*> = if (paragraphRanges != null) {
            CollectionHelpers.sortedWith(paragraphRanges, RangeComparator(6.toByte()))
        } else {
            empty
        }
        // Flattens nested paragraph ranges into consecutive, non-overlapping ranges
        val merged = ArrayList<Range>()
        val stack = RangeDeque()
        val size = sorted.size
        var last = 0
        for (index in 0 until size) {
            val current = sorted[index] as Range
            // Each range's spec is first layered over the base paragraph style, so every stack
            // entry already holds a complete style.
            val range = Range.copyWith(current, paragraphStyle.merge(current.item as ParagraphSpec), 0, 14)
            val item = range.item
            val end = range.end
            val start = range.start
            // This closes stacked ranges that end before the current start. If the current start
            // falls inside the top range, that range is emitted only up to the start and stays
            // open.
            while (last < start && !stack.isEmpty()) {
                val top = stack.last() as Range
                val topEnd = top.end
                val topItem = top.item
                if (start < topEnd) {
                    merged.add(Range(last, start, topItem))
                    last = start
                    continue
                }
                merged.add(Range(last, topEnd, topItem))
                last = top.end
                // Several stacked ranges can end at the same offset, and all of them close
                // together.
                while (!stack.isEmpty() && last == (stack.last() as Range).end) {
                    stack.removeLast()
                }
            }
            // A gap between stacked ranges is filled with the plain base style.
            if (last < start) {
                merged.add(Range(last, start, paragraphStyle))
                last = start
            }
            val top = stack.peekLast() as Range?
            if (top != null) {
                val topEnd = top.end
                val topItem = top.item
                val topStart = top.start
                // A range identical to the open one combines with it, so no empty or duplicate
                // segment is produced.
                if (topStart == start && topEnd == end) {
                    stack.removeLast()
                    val combined = (topItem as ParagraphSpec).merge(item as ParagraphSpec)
                    stack.addLast(Range(start, end, combined))
                } else if (topStart == topEnd) {
                    merged.add(Range(topStart, topEnd, topItem))
                    stack.removeLast()
                    stack.addLast(Range(start, end, item))
                } else {
                    // Any other range must sit fully inside the open one. A partial overlap is
                    // rejected.
                    if (topEnd < end) {
                        Failures.failUnexpected()
                    }
                    val combined = (topItem as ParagraphSpec).merge(item as ParagraphSpec)
                    stack.addLast(Range(start, end, combined))
                }
            } else {
                stack.addLast(Range(start, end, item))
            }
        }
        // This drains the ranges still open after the last input range, in order of their ends.
        while (last <= fullText.length && !stack.isEmpty()) {
            val top = stack.last() as Range
            val topItem = top.item
            val topEnd = top.end
            merged.add(Range(last, topEnd, topItem))
            while (!stack.isEmpty() && topEnd == (stack.last() as Range).end) {
                stack.removeLast()
            }
            last = topEnd
        }
        if (last < fullText.length) {
            val length = fullText.length
            merged.add(Range(last, length, paragraphStyle))
        }
        // Empty text still yields one empty paragraph, so items always holds at least one entry.
        if (merged.isEmpty()) {
            merged.add(Range(0, 0, paragraphStyle))
        }
        val paragraphs = ArrayList<ParagraphEntry>(merged.size)
        val mergedSize = merged.size
        for (index in 0 until mergedSize) {
            val range = merged[index]
            val start = range.start
            val end = range.end
            val substring = if (start != end) fullText.substring(start, end) else ""
            var spans: List<*>? = StyledTextUtils.localSpans(text, start, end, SpanFilter(23.toByte()))
            if (spans == null) {
                spans = empty
            }
            val paragraphText = StyledText(substring, spans)
            var spec = range.item as ParagraphSpec
            // A spec with direction 0 inherits the direction of the base paragraph style.
            if (spec.direction == 0) {
                spec = ParagraphSpec(
                    spec.align,
                    paragraphStyle.direction,
                    spec.lineHeight,
                    spec.indent,
                    spec.platformStyle,
                    spec.lineHeightStyle,
                    spec.lineBreak,
                    spec.hyphens,
                    spec.motion
                )
            }
            val paragraphTextStyle = TextStyleSpec(style.spanStyle, paragraphStyle.merge(spec))
            val spanRanges = paragraphText.spanRanges
            val localSpans: List<*> = spanRanges ?: empty
            val allPlaceholders = secondary as List<*>
            val localPlaceholders = ArrayList<Range>(allPlaceholders.size)
            val placeholderCount = allPlaceholders.size
            for (p in 0 until placeholderCount) {
                val placeholder = allPlaceholders[p] as Range
                val placeholderStart = placeholder.start
                val placeholderEnd = placeholder.end
                // A placeholder touching this paragraph must lie wholly inside it. Its offsets are
                // rebased to the paragraph, so a paragraph [10,20) turns a placeholder [12,13)
                // into [2,3).
                if (StyledTextUtils.rangesIntersect(start, end, placeholderStart, placeholderEnd)) {
                    if (start > placeholderStart || placeholderEnd > end) {
                        RangeChecks.raise("placeholder can not overlap with paragraph.")
                    }
                    val placeholderItem = placeholder.item
                    localPlaceholders.add(Range(placeholderStart - start, placeholderEnd - start, placeholderItem))
                }
            }
            val measure = ParagraphMeasure(
                substring,
                paragraphTextStyle,
                localSpans,
                localPlaceholders,
                density,
                fontResolver,
                flag
            )
            paragraphs.add(ParagraphEntry(measure, start, end))
        }
        items = paragraphs
    }

    constructor(level: LogLevel?, source: LogSource?, category: String?, message: String, throwable: Throwable?) {
        kind = 7
        primary = level
        secondary = source
        tertiary = category
        extra = message
        items = throwable
    }

    constructor(scope: TaskScope, config: TaskConfig, starter: Starter?) {
        kind = 5
        primary = scope
        secondary = config
        tertiary = starter
    }

    constructor(initial: Map<String, Any?>) {
        kind = 10
        primary = LinkedHashMap(initial)
        secondary = LinkedHashMap<Any?, Any?>()
        tertiary = LinkedHashMap<Any?, Any?>()
        extra = LinkedHashMap<Any?, Any?>()
        items = StateSnapshotter(this, 4.toByte())
    }

    constructor(g: Map<*, *>?, h: Map<*, *>?, i: Map<*, *>?, j: Map<*, *>?, k: Map<*, *>?) {
        kind = 11
        primary = g
        secondary = h
        tertiary = i
        extra = j
        items = k
    }

    constructor(options: StoreOptions?, scope: TaskScope, listener: StoreListener?) {
        kind = 14
        primary = SimpleMutex()
        secondary = ReentrantLock()
        tertiary = LinkedHashMap<Any?, Any?>()
        extra = LinkedHashMap<Any?, Any?>()
        items = LinkedHashMap<Any?, Any?>()
    }

    /**
     * The byte selects the layout. 9 sets up a request builder, 12 sets up the display state, and
     * 13 sets up three maps. Any other value sets up the lock object, counter and two callback
     * lists that register and drainCallbacks use.
     */
    constructor(b: Byte) {
        kind = b
        when (b.toInt()) {
            9 -> {
                items = SharedConstants.EMPTY_TAGS
                secondary = "GET"
                tertiary = HeaderListBuilder(2.toByte())
                return
            }
            12 -> {
                primary = ReentrantLock()
                secondary = Token(21.toByte())
                tertiary = IdleState.INSTANCE
                items = StateFactory.create(Visibility.Hidden)
                return
            }
            13 -> {
                tertiary = LinkedHashMap<Any?, Any?>()
                extra = LinkedHashMap<Any?, Any?>()
                items = LinkedHashMap<Any?, Any?>()
                return
            }
            else -> {
                primary = Any()
                tertiary = AtomicCounter(0)
                extra = CallbackList()
                items = CallbackList()
                return
            }
        }
    }

    /**
     * Records where each paragraph ends. The '\n' belongs to the paragraph it ends. "ab\ncd" gives
     * ends [3,5]. A trailing '\n' adds no empty paragraph, so "ab\n" gives [3]. Empty text gives
     * [0].
     */
    constructor(layout: Layout) {
        kind = 6
        primary = layout
        // End offsets of each paragraph, split after every '\n'
        val ends = ArrayList<Int>()
        var index = 0
        var end = 0
        do {
            end = TextSearch.indexOf((primary as Layout).text, '\n', end, 4)
            if (end < 0) {
                end = (primary as Layout).text.length
            } else {
                end++
            }
            ends.add(end)
        } while (end < (primary as Layout).text.length)
        secondary = ends
        val size = ends.size
        // paragraphBidi fills these slots lazily. The BooleanArray in extra marks them as
        // computed, because null is also a valid cached result.
        val cache = ArrayList<Bidi?>(size)
        while (index < size) {
            cache.add(null)
            index++
        }
        tertiary = cache
        extra = BooleanArray((secondary as ArrayList<*>).size)
        (secondary as ArrayList<*>).size
    }

    constructor(modelClass: KClass<*>, storeOwner: OwnerLambda, factoryOwner: OwnerLambda, extrasOwner: OwnerLambda) {
        kind = 15
        primary = modelClass
        secondary = storeOwner
        tertiary = factoryOwner
        extra = extrasOwner
    }

    constructor(z: Boolean) {
        kind = 9
    }

    constructor(registry: ComponentSet) {
        kind = 2
        primary = CollectionHelpers.copyToMutableList(registry.interceptors)
        secondary = CollectionHelpers.copyToMutableList(registry.mappers)
        tertiary = CollectionHelpers.copyToMutableList(registry.keyers)
        val fetchers = registry.lazyFetchers.value as List<*>
        val fetcherList = ArrayList<FetcherThunk>()
        for (entry in fetchers as Iterable<ValuePair>) {
            fetcherList.add(FetcherThunk(entry, 10.toByte()))
        }
        extra = fetcherList
        val decoders = registry.lazyDecoders.value as List<*>
        val decoderList = ArrayList<DecoderThunk>()
        for (entry in decoders as Iterable<DecoderEntry>) {
            decoderList.add(DecoderThunk(entry, 0.toByte()))
        }
        items = decoderList
    }

    constructor(authorizationEndpoint: Uri, tokenEndpoint: Uri, registrationEndpoint: Uri?, endSessionEndpoint: Uri?) {
        kind = 0
        primary = authorizationEndpoint
        secondary = tokenEndpoint
        extra = registrationEndpoint
        tertiary = endSessionEndpoint
        items = null
    }

    constructor(document: DiscoveryDocument) {
        kind = 0
        items = document
        primary = document.get(DiscoveryDocument.AUTHORIZATION_ENDPOINT) as Uri?
        secondary = document.get(DiscoveryDocument.TOKEN_ENDPOINT) as Uri?
        extra = document.get(DiscoveryDocument.REGISTRATION_ENDPOINT) as Uri?
        tertiary = document.get(DiscoveryDocument.END_SESSION_ENDPOINT) as Uri?
    }

    constructor(source: StateSource?) {
        kind = 4
        primary = source
        extra = InitialMarker.INSTANCE
        items = EmptyMarker.INSTANCE
    }

    constructor(dataSource: DataSource?, initial: List<*>, context: TaskContext) {
        kind = 3
        items = dataSource
        primary = SimpleMutex()
        secondary = CompletableTask()
        tertiary = context
        extra = CollectionHelpers.copyToList(initial)
    }

    fun isPersistent(): Boolean {
        val lock = primary as ReentrantLock
        lock.lock()
        try {
            val state = tertiary as DisplayState
            val active: ActiveState? = if (state is ActiveState) state else null
            return active != null && active.persistent
        } finally {
            lock.unlock()
        }
    }

    /**
     * Walks back over trailing whitespace: space, '\n', U+1680, U+2000 to U+200A except the
     * non-breaking U+2007, U+205F and U+3000. Returns the offset just after the last other
     * character, or lineStart if there is none.
     */
    fun lastNonSpaceOffset(offset: Int, lineStart: Int): Int {
        var i = offset
        while (i > lineStart) {
            val ch = (primary as Layout).text[i - 1]
            if (ch != ' ' && ch != '\n' && ch != '\u1680' &&
                (ch < '\u2000' || ch > '\u200a' || ch == '\u2007') && ch != '\u205f' &&
                ch != '\u3000'
            ) {
                return i
            }
            i--
        }
        return i
    }

    /**
     * POST, PUT, PATCH, PROPPATCH, QUERY and REPORT require a body. Other methods may carry one
     * only if HttpMethods.permitsBody allows it. An empty method is rejected before any state
     * changes.
     */
    fun method(method: String, body: HttpBody?) {
        if (method.length > 0) {
            if (body == null) {
                if (method == "POST" || method == "PUT" || method == "PATCH" || method == "PROPPATCH" ||
                    method == "QUERY" || method == "REPORT"
                ) {
                    Throwers.illegalArgument(Outlines.concat("method ", method, " must have a request body."))
                    return
                }
            } else if (!HttpMethods.permitsBody(method)) {
                Throwers.illegalArgument(Outlines.concat("method ", method, " must not have a request body."))
                return
            }
            secondary = method
            extra = body
            return
        }
        Throwers.requireFailed("method.isEmpty() == true")
    }

    fun post(body: HttpPostBody) {
        method("POST", body)
    }

    /**
     * The native source goes first, then the removal is posted, then the host map entry is dropped
     * under its lock.
     */
    fun removeSource(handle: SourceHandle) {
        val host = handle.host
        host.checkThread()
        val native = host.core.handle
        val id = handle.id
        native.removeSource(id)
        host.post(SourceRemoval(id, host, 6.toByte()))
        val lock = host.sourceLock
        lock.acquire()
        try {
            Outlines.consume(host.sources.remove(id))
        } finally {
            lock.release()
        }
        (tertiary as LinkedHashMap<*, *>).remove(id)
    }

    /**
     * Issues a new token, which makes older tokens useless to dismiss. A Hidden visibility stays
     * Hidden.
     */
    fun reset(): Token {
        val visibility = items as MutableValue
        val lock = primary as ReentrantLock
        lock.lock()
        try {
            secondary = Token(21.toByte())
            tertiary = IdleState.INSTANCE
            extra = null
            if (visibility.value as Visibility !== Visibility.Hidden) {
                visibility.value = Visibility.Retained
            }
            return secondary as Token
        } finally {
            lock.unlock()
        }
    }

    fun hide(): Unit? {
        val lock = primary as ReentrantLock
        lock.lock()
        try {
            (items as MutableValue).value = Visibility.Hidden
            val state = tertiary as DisplayState
            var result: Unit? = null
            val active: ActiveState? = if (state is ActiveState) state else null
            if (active != null) {
                tertiary = ActiveState.withPersistent(active, false)
                result = Unit
            }
            return result
        } finally {
            lock.unlock()
        }
    }

    /**
     * The first check skips the mutex once loaded. The second check, under the mutex, makes
     * concurrent callers run load once. If load throws, done stays unfinished, so a later call
     * retries.
     */
    suspend fun initialize() {
        val done = secondary as CompletableTask
        if (done.isFinished()) {
            return
        }
        val mutex = primary as SimpleMutex
        mutex.lock()
        try {
            if (!done.isFinished()) {
                load()
                done.finish(Unit)
            }
        } finally {
            mutex.unlock(null)
        }
    }

    /**
     * Stores the value and pushes it to any observers already registered for the key in either
     * map.
     */
    fun set(key: String, value: Any?) {
        (primary as LinkedHashMap<String, Any?>)[key] = value
        val live = (tertiary as LinkedHashMap<*, *>)[key] as ObservableValue?
        live?.update(value)
        val flow = (extra as LinkedHashMap<*, *>)[key] as ObservableValue?
        flow?.update(value)
    }

    fun start(): ScheduledTask {
        val ref = ValueRef()
        val task = ScheduledTask(
            primary as TaskScope,
            secondary as TaskConfig,
            null,
            0L,
            TaskCallback(this, ref, 3.toByte()),
            28
        )
        ref.element = task
        extra = task
        return task
    }

    /**
     * Optional endpoints and the discovery document are omitted when null. fromJson treats them as
     * optional too.
     */
    fun toJson(): JsonMap {
        val json = JsonMap()
        JsonFields.putString(json, "authorizationEndpoint", (primary as Uri).toString())
        JsonFields.putString(json, "tokenEndpoint", (secondary as Uri).toString())
        val registrationEndpoint = extra as Uri?
        if (registrationEndpoint != null) {
            JsonFields.putString(json, "registrationEndpoint", registrationEndpoint.toString())
        }
        val endSessionEndpoint = tertiary as Uri?
        if (endSessionEndpoint != null) {
            JsonFields.putString(json, "endSessionEndpoint", endSessionEndpoint.toString())
        }
        val document = items as DiscoveryDocument?
        if (document != null) {
            JsonFields.putObject(json, "discoveryDoc", document.json)
        }
        return json
    }

    fun url(url: String) {
        var target = url
        if (TextMatching.startsWith(target, "ws:", true)) {
            target = "http:" + target.substring(3)
        } else if (TextMatching.startsWith(target, "wss:", true)) {
            target = "https:" + target.substring(4)
        }
        val builder = UrlBuilder()
        builder.parse(null, target)
        primary = builder.build()
    }

    suspend fun withLock(block: suspend () -> Any?): Any? {
        val mutex = primary as SimpleMutex
        mutex.lock()
        try {
            return block()
        } finally {
            mutex.unlock(null)
        }
    }

    override fun minIntrinsicWidth(): Float {
        return ((tertiary as Lazy<*>).value as Number).toFloat()
    }

    /**
     * Stale as soon as any single paragraph reports stale.
     */
    override fun isStale(): Boolean {
        val paragraphs = items as ArrayList<*>
        val size = paragraphs.size
        for (i in 0 until size) {
            if ((paragraphs[i] as ParagraphEntry).intrinsics.isStale()) {
                return true
            }
        }
        return false
    }

    override fun isInitialized(): Boolean {
        return items != null
    }

    override fun maxIntrinsicWidth(): Float {
        return ((extra as Lazy<*>).value as Number).toFloat()
    }

    fun addMapper(mapper: Mapper, type: KClass<*>) {
        (secondary as ArrayList<ValuePair>).add(ValuePair(mapper, type))
    }

    fun addFetcher(factory: FetcherFactory, type: KClass<*>) {
        (extra as ArrayList<FetcherEntry>).add(FetcherEntry(factory, type, 15.toByte()))
    }

    /**
     * Only the registration that takes the count from 0 to 1 runs starter, and it does so outside
     * the lock. A stored failure is handed straight to late callers, who get the shared empty
     * registration.
     */
    fun register(callback: ErrorCallback, starter: Starter): Registration {
        val generation = IntValueRef()
        generation.element = -1
        val first: Int
        synchronized(primary!!) {
            val failure = secondary as Throwable?
            if (failure != null) {
                callback.onError(failure)
                return SharedConstants.EMPTY_REGISTRATION
            }
            val counter: AtomicInteger = tertiary as AtomicCounter
            var current: Int
            var next: Int
            do {
                current = counter.get()
                next = current + 1
            } while (!counter.compareAndSet(current, next))
            // The low 27 bits count registrations. Example: counter 0x08000000 (generation 1,
            // count 0) becomes 0x08000001, the count is 1, so this caller is first, with
            // generation 1.
            first = if ((0x7ffffff and next) == 1) 1 else 0
            // Upper bits of the counter hold the generation
            generation.element = (next ushr 27) and 0xf
            (extra as CallbackList).add(callback)
        }
        if (first != 0) {
            try {
                starter.start()
            } catch (e: Throwable) {
                // The first failure wins. It is stored, every waiting callback is told, and the
                // counter is reset to count 0 with generation + 1 (mod 16). The next register
                // after that gets the stored failure.
                synchronized(primary!!) {
                    if (secondary as Throwable? == null) {
                        secondary = e
                        val callbacks = extra as CallbackList
                        val array = callbacks.items
                        val size = callbacks.size
                        for (index in 0 until size) {
                            (array[index] as ErrorCallback).onError(e)
                        }
                        (extra as CallbackList).clear()
                        val counter: AtomicInteger = tertiary as AtomicCounter
                        var current: Int
                        do {
                            current = counter.get()
                        } while (!counter.compareAndSet(current, ((((current ushr 27) and 0xf) + 1) and 0xf) shl 27))
                    }
                }
            }
        }
        return SharedHandle(Unregister(callback, this, generation, 0.toByte()))
    }

    /**
     * The model is fetched once and cached in items. The key is the prefix plus the qualified
     * class name, so local and anonymous classes, which have none, are rejected.
     */
    override val value: Any?
        get() {
            val cached = items
            if (cached == null) {
                val store = (secondary as OwnerLambda).owner.getModelStore()
                val factory = (tertiary as OwnerLambda).owner.getDefaultFactory()
                val extras = (extra as OwnerLambda).owner.getDefaultExtras()
                val provider = ModelProvider(store, factory, extras)
                val modelClass = primary as KClass<*>
                val name = modelClass.qualifiedName
                if (name != null) {
                    items = provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + name)
                    return items
                }
                Throwers.requireFailed("Local and anonymous classes can not be ViewModels")
                return null
            }
            return cached
        }

    fun addHeader(name: String, value: String) {
        val headers = tertiary as HeaderListBuilder
        HeaderChecks.checkName(name)
        HeaderChecks.checkValue(value, name)
        HeaderChecks.addUnchecked(headers, name, value)
    }

    /**
     * Caches one Bidi per paragraph. The result is null when the paragraph needs no reordering or
     * resolves to a single run, so callers fall back to plain Layout positions.
     */
    fun paragraphBidi(paragraphIndex: Int): Bidi? {
        val layout = primary as Layout
        val ends = secondary as ArrayList<Int>
        val cache = tertiary as ArrayList<Bidi?>
        val computed = extra as BooleanArray
        if (computed[paragraphIndex]) {
            return cache[paragraphIndex]
        }
        val start = if (paragraphIndex == 0) 0 else ends[paragraphIndex - 1]
        val end = ends[paragraphIndex]
        val length = end - start
        val buffer = items as CharArray?
        var chars: CharArray? = if (buffer == null || buffer.size < length) CharArray(length) else buffer
        TextUtils.getChars(layout.text, start, end, chars, 0)
        var bidi: Bidi?
        if (Bidi.requiresBidi(chars, 0, length)) {
            // Layout reports right-to-left as -1, which maps to the Bidi right-to-left flag 1.
            val flags = if (layout.getParagraphDirection(layout.getLineForOffset(paragraphStart(paragraphIndex))) == -1) 1 else 0
            bidi = Bidi(chars, 0, null, 0, length, flags)
            if (bidi.runCount == 1) {
                bidi = null
            }
        } else {
            bidi = null
        }
        cache[paragraphIndex] = bidi
        computed[paragraphIndex] = true
        if (bidi != null) {
            // The Bidi keeps the array, so it can't be reused as the buffer
            val current = items as CharArray?
            chars = if (chars === current) null else current
        }
        items = chars
        return bidi
    }

    fun build(): BuildResult {
        return BuildResult(this)
    }

    /**
     * Cancels any pending delayed dispose first. extra is cleared before dispose, so a second call
     * does nothing.
     */
    fun cancel() {
        val job = items as LaunchedTask?
        job?.cancel(null)
        items = null
        val task = extra as ScheduledTask? ?: return
        extra = null
        task.dispose()
    }

    fun clear() {
        val lock = secondary as ReentrantLock
        lock.lock()
        try {
            (tertiary as LinkedHashMap<*, *>).clear()
            (extra as LinkedHashMap<*, *>).clear()
            (items as LinkedHashMap<*, *>).clear()
        } finally {
            lock.unlock()
        }
    }

    suspend fun load() {
        val dataSource = items as DataSource?
        CoroutineHelpers.withContext(tertiary as TaskContext, LoadBlock(dataSource, null, this, null))
    }

    /**
     * Cancels any earlier delayed job, so at most one dispose stays scheduled.
     */
    fun scheduleDispose(task: ScheduledTask, delayMillis: Long) {
        val job = items as LaunchedTask?
        job?.cancel(null)
        items = CoroutineHelpers.launch(task.scope, null, null, DelayedTaskAction(delayMillis, this, task, null), 3)
    }

    /**
     * Only the token from the most recent reset can dismiss. Persistent or already dismissed
     * states are left alone. isPersistent locks again, which ReentrantLock allows.
     */
    fun dismiss(token: Token): Boolean {
        val lock = primary as ReentrantLock
        lock.lock()
        try {
            if (token !== secondary as Token) {
                return false
            }
            val state = tertiary as DisplayState
            val dismissed = DismissedState.INSTANCE
            if (state == dismissed || isPersistent()) {
                return false
            }
            tertiary = dismissed
            (items as MutableValue).value = Visibility.Hidden
        } finally {
            lock.unlock()
        }
        return true
    }

    /**
     * Swaps the two lists, so callbacks added while the pending ones are processed go into the
     * other list. Zeroing the count and bumping the generation makes the next register start
     * again. The actions run while the lock is held.
     */
    fun drainCallbacks(action: (Any?) -> Any?) {
        synchronized(primary!!) {
            val pending = extra as CallbackList
            extra = items as CallbackList
            items = pending
            val counter: AtomicInteger = tertiary as AtomicCounter
            var current: Int
            do {
                current = counter.get()
            } while (!counter.compareAndSet(current, ((((current ushr 27) and 0xf) + 1) and 0xf) shl 27))
            val size = pending.size
            for (index in 0 until size) {
                action(pending.get(index))
            }
            pending.clear()
        }
    }

    fun get() {
        method("GET", null)
    }

    fun horizontalPosition(offset: Int, usePrimary: Boolean): Float {
        val layout = primary as Layout
        val lineEnd = layout.getLineEnd(layout.getLineForOffset(offset))
        // An offset past the line end is clamped so Layout measures within that same line.
        val clamped = if (offset > lineEnd) lineEnd else offset
        if (usePrimary) {
            return layout.getPrimaryHorizontal(clamped)
        }
        return layout.getSecondaryHorizontal(clamped)
    }

    override fun toString(): String {
        when (kind.toInt()) {
            7 -> {
                val level = primary as LogLevel?
                val source = secondary as LogSource?
                val category = tertiary as String?
                val message = extra as String?
                val throwable = items as Throwable?
                val builder = StringBuilder("MapLogRecord(level=")
                builder.append(level)
                builder.append(", source=")
                builder.append(source)
                builder.append(", category=")
                Outlines.appendParts(builder, category, ", message=", message, ", throwable=")
                return builder.append(throwable).append(")").toString()
            }
            else -> return super.toString()
        }
    }

    /**
     * Special handling is needed only for an upstream offset sitting exactly at a line start or
     * end inside the text. Every other case uses the Layout position directly.
     */
    fun horizontalWithBidi(offset: Int, usePrimary: Boolean, upstream: Boolean): Float {
        val layout = primary as Layout
        if (!upstream) {
            return horizontalPosition(offset, usePrimary)
        }
        val line = LayoutHelpers.lineForOffset(layout, offset, upstream)
        val lineStart = layout.getLineStart(line)
        val lineEnd = layout.getLineEnd(line)
        if (offset != lineStart && offset != lineEnd) {
            return horizontalPosition(offset, usePrimary)
        }
        if (offset != 0 && offset != layout.text.length) {
            val paragraph = paragraphIndex(offset, upstream)
            var rtl = layout.getParagraphDirection(layout.getLineForOffset(paragraphStart(paragraph))) == -1
            val visibleEnd = lastNonSpaceOffset(lineEnd, lineStart)
            val paragraphStartOffset = paragraphStart(paragraph)
            // createLineBidi takes offsets relative to the paragraph. With a paragraph starting at
            // 10 and a line spanning 14 to 20, that is 4 to 10.
            val relativeStart = lineStart - paragraphStartOffset
            val relativeEnd = visibleEnd - paragraphStartOffset
            val bidi = paragraphBidi(paragraph)
            val lineBidi: Bidi? = bidi?.createLineBidi(relativeStart, relativeEnd)
            if (lineBidi != null && lineBidi.runCount != 1) {
                val runCount = lineBidi.runCount
                val runs = arrayOfNulls<BidiRun>(runCount)
                for (r in 0 until runCount) {
                    // Runs are shifted back to absolute text offsets and then put into visual
                    // order, so the neighbouring run's edge gives the caret x.
                    runs[r] = BidiRun(
                        lineBidi.getRunStart(r) + lineStart,
                        lineBidi.getRunLimit(r) + lineStart,
                        lineBidi.getRunLevel(r) % 2 == 1
                    )
                }
                val levelCount = lineBidi.runCount
                val levels = ByteArray(levelCount)
                for (r in 0 until levelCount) {
                    levels[r] = lineBidi.getRunLevel(r).toByte()
                }
                Bidi.reorderVisually(levels, 0, runs, 0, runCount)
                if (offset == lineStart) {
                    var index = 0
                    while (true) {
                        if (index >= runCount) {
                            index = -1
                            break
                        }
                        if (runs[index]!!.start == offset) {
                            break
                        }
                        index++
                    }
                    val run = runs[index]!!
                    if (usePrimary || rtl == run.isRtl) {
                        rtl = !rtl
                    }
                    if (index == 0 && rtl) {
                        return layout.getLineLeft(line)
                    }
                    if (index == runCount - 1 && !rtl) {
                        return layout.getLineRight(line)
                    }
                    if (rtl) {
                        return layout.getPrimaryHorizontal(runs[index - 1]!!.start)
                    }
                    return layout.getPrimaryHorizontal(runs[index + 1]!!.start)
                }
                // Runs stop at the last visible character, so an offset inside trailing whitespace
                // is moved back to match a run end.
                val target = if (offset > visibleEnd) lastNonSpaceOffset(offset, lineStart) else offset
                var index = 0
                while (true) {
                    if (index >= runCount) {
                        index = -1
                        break
                    }
                    if (runs[index]!!.end == target) {
                        break
                    }
                    index++
                }
                val run = runs[index]!!
                if (!usePrimary && rtl != run.isRtl) {
                    rtl = !rtl
                }
                if (index == 0 && rtl) {
                    return layout.getLineLeft(line)
                }
                if (index == runCount - 1 && !rtl) {
                    return layout.getLineRight(line)
                }
                if (rtl) {
                    return layout.getPrimaryHorizontal(runs[index - 1]!!.end)
                }
                return layout.getPrimaryHorizontal(runs[index + 1]!!.end)
            }
            // With one run or no Bidi, the caret goes to the line's left or right edge based on
            // direction.
            val rtlChar = layout.isRtlCharAt(lineStart)
            if (usePrimary || rtl == rtlChar) {
                rtl = !rtl
            }
            if (if (offset == lineStart) rtl else !rtl) {
                return layout.getLineLeft(line)
            }
            return layout.getLineRight(line)
        }
        return horizontalPosition(offset, usePrimary)
    }

    /**
     * Binary search over paragraph ends. An exact hit means the offset starts the next paragraph.
     * With ends [3,5], offset 4 gives 1 and offset 3 gives 1. When upstream is set, offset 3 gives
     * 0 instead, because it is treated as the end of the previous paragraph.
     */
    fun paragraphIndex(offset: Int, upstream: Boolean): Int {
        val ends = secondary as ArrayList<Int>
        var index = ListSearch.binarySearch(ends, offset)
        if (index < 0) {
            // Turns a miss, -(insertion point)-1, into the insertion point.
            index++
            index = -index
        } else {
            index++
        }
        if (upstream && index > 0) {
            val previous = index - 1
            if (offset == ends[previous]) {
                return previous
            }
        }
        return index
    }

    fun paragraphStart(paragraphIndex: Int): Int {
        if (paragraphIndex == 0) {
            return 0
        }
        return (secondary as ArrayList<Int>)[paragraphIndex - 1]
    }

    /**
     * Exact runtime-class serializers win over the per-type factory. A value that isn't an
     * instance of type gets null.
     */
    fun serializerFor(type: KClass<*>, value: Any): ValueSerializer? {
        if (type.isInstance(value)) {
            val byClass = (secondary as Map<*, *>)[type] as Map<*, *>?
            val serializer: ValueSerializer? = if (byClass != null) {
                byClass[value::class] as ValueSerializer?
            } else {
                null
            }
            if (serializer != null) {
                return serializer
            }
            val provider = (tertiary as Map<*, *>)[type]
            val factory = provider as? (Any?) -> Any?
            if (factory != null) {
                return factory(value) as ValueSerializer?
            }
        }
        return null
    }

    /**
     * Replaces every existing header with this name. addHeader keeps them and appends.
     */
    fun header(name: String, value: String) {
        val headers = tertiary as HeaderListBuilder
        HeaderChecks.checkName(name)
        HeaderChecks.checkValue(value, name)
        headers.removeAll(name)
        HeaderChecks.addUnchecked(headers, name, value)
    }

    companion object {
        @JvmStatic
        fun addLayer(layerIds: ArrayList<String>, layerId: String, beforeId: String) {
            if (beforeId.length == 0) {
                layerIds.add(layerId)
                return
            }
            val index = layerIds.indexOf(beforeId)
            if (index >= 0) {
                layerIds.add(index, layerId)
                return
            }
            Failures.failWith(Outlines.concat("Layer ID '", beforeId, "' not found in style"))
        }

        @JvmStatic
        fun bindLayers(host: StyleHost, group: LayerGroup): LayerBindings? {
            host.checkThread()
            val placements = HashMap<Any?, Any?>()
            val layers = group.layers
            val bindings = ArrayList<LayerBinding>(IterableHelpers.sizeOrDefault(layers, 10))
            for (layer in layers as Iterable<LayerSpec>) {
                val source = layer.source
                var placement = placements[source]
                if (placement == null) {
                    if (layer.source !is LayerSource) {
                        Throwers.noMatchingBranch()
                        return null
                    }
                    placement = DefaultPlacement.INSTANCE
                    placements[source] = placement
                }
                bindings.add(LayerBinding(layer, placement as Placement))
            }
            return LayerBindings(host.core, group, bindings)
        }

        @JvmStatic
        fun resolveBeforeId(layerIds: ArrayList<String>, placement: Placement, beforeId: String?): String? {
            if (beforeId != null) {
                return nextLayerId(beforeId, layerIds)
            }
            if (placement != DefaultPlacement.INSTANCE) {
                if (placement != AnchoredPlacement.INSTANCE) {
                    Throwers.noMatchingBranch()
                    return null
                }
                val first = CollectionHelpers.firstOrNull(layerIds) as String?
                if (first != null) {
                    return first
                }
            }
            return ""
        }

        @JvmStatic
        fun fromJson(json: JsonMap): ViewModelLazy {
            val fields = json.fields
            if (fields.containsKey("discoveryDoc")) {
                try {
                    val document = DiscoveryDocument(json.getObject("discoveryDoc"))
                    return ViewModelLazy(document)
                } catch (e: MissingFieldException) {
                    throw JsonFormatException("Missing required field in discovery doc: " + e.missingField)
                }
            }
            Checks.checkArgument("missing authorizationEndpoint", fields.containsKey("authorizationEndpoint"))
            Checks.checkArgument("missing tokenEndpoint", fields.containsKey("tokenEndpoint"))
            return ViewModelLazy(
                JsonFields.getUri("authorizationEndpoint", json),
                JsonFields.getUri("tokenEndpoint", json),
                JsonFields.getOptionalUri("registrationEndpoint", json),
                JsonFields.getOptionalUri("endSessionEndpoint", json)
            )
        }

        @JvmStatic
        fun nextLayerId(layerId: String, layerIds: ArrayList<String>): String? {
            var index = layerIds.indexOf(layerId)
            if (index >= 0) {
                index++
                val next = CollectionHelpers.getOrNull(index, layerIds) as String?
                return next ?: ""
            }
            Failures.failWith(Outlines.concat("Layer ID '", layerId, "' not found in style"))
            return null
        }
    }
}
