/*
 * Runs five pointer-input coroutine bodies for a gesture-routing layer from one suspend-lambda
 * class, with `kind` choosing which body runs. The bodies are a restart loop around a gesture
 * block, the main router event loop, a press/release tracker, a long-press confirmation and a wait
 * for a tap's outcome. `invoke` builds a fresh instance through `create`, which copies `target`
 * and `block` and stores the pointer scope, then starts it through `invokeSuspend`, which
 * dispatches on `kind`. Each body is a state machine: `label` records where it suspended, and
 * `scope` and `target` carry values across suspensions, so they are written before a suspending
 * call and read back on resume.
 */
package unnamed

import android.os.Build
import java.util.LinkedHashSet
import java.util.concurrent.CancellationException

/**
 * One class serves all five bodies, and `kind`, fixed at construction, decides how `target` and
 * `block` are cast. The arity 2 passed to the superclass matches `invoke`, which takes the pointer
 * scope and the continuation.
 */
class GestureRouterCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the running body. 0 means the body has not started yet, and any label a body
     * does not handle ends in `Checks.fail` with the resume-before-invoke message.
     */
    @JvmField
    var label: Byte = 0

    /**
     * Pointer scope handed to `create`. The bodies rewrite it before suspending so that the
     * resumed branch can cast it back.
     */
    @JvmField
    var scope: Any? = null

    /**
     * Selects the body run by `invokeSuspend` and `create`: 0 is the restart loop, 1 the router
     * loop, 2 the press wait, 3 the long-press check, and any other value the final-pass tap wait.
     */
    @JvmField
    val kind: Byte

    /**
     * For kinds 0, 3 and 4 this holds an input fixed at creation (`CallerContext`, `PopupState`,
     * `PointerPass`). Kinds 1 and 2 reuse it to keep the current router or the down change across
     * a suspension.
     */
    @JvmField
    var target: Any? = null

    /**
     * Per-kind payload: the gesture function, a `ValueRef` holding the router or the tap result, a
     * `PressTracker` or a `LongPressAction`.
     */
    @JvmField
    val block: Any?

    constructor(target: Any?, block: Any?, completion: Continuation<Any?>?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.target = target
        this.block = block
    }

    /**
     * Constructor for the bodies that start without a `target`; those bodies leave it null until
     * they store their own state in it.
     */
    constructor(block: Any?, completion: Continuation<Any?>?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.block = block
    }

    /**
     * Builds a new instance bound to the given scope and continuation and runs it with `Unit` as
     * the first result.
     */
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        val scope = p1 as PointerScope
        val completion = p2 as Continuation<Any?>
        return when (kind.toInt()) {
            1 -> {
                (create(completion, scope) as GestureRouterCoroutine).invokeSuspend(unit)
                // Kind 1's return value is dropped and COROUTINE_SUSPENDED is returned in its
                // place. The router loop has no path that returns `Unit`, so completion can only
                // come through the continuation.
                CoroutineSingletons.COROUTINE_SUSPENDED
            }
            else -> (create(completion, scope) as GestureRouterCoroutine).invokeSuspend(unit)
        }
    }

    /**
     * Each branch casts the stored `target` and `block` to the types its body expects, so a
     * payload of the wrong type fails here with a ClassCastException. Every kind value above 3 is
     * rebuilt as kind 4.
     */
    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        when (kind.toInt()) {
            0 -> {
                val created = GestureRouterCoroutine(
                    target as CallerContext,
                    block as Function2<Any?, Any?, Any?>,
                    completion,
                    0.toByte(),
                )
                created.scope = value
                return created
            }
            1 -> {
                val created = GestureRouterCoroutine(block as ValueRef, completion, 1.toByte())
                created.scope = value
                return created
            }
            2 -> {
                val created = GestureRouterCoroutine(block as PressTracker, completion, 2.toByte())
                created.scope = value
                return created
            }
            3 -> {
                val created = GestureRouterCoroutine(
                    target as PopupState,
                    block as LongPressAction,
                    completion,
                    3.toByte(),
                )
                created.scope = value
                return created
            }
            else -> {
                val created = GestureRouterCoroutine(
                    target as PointerPass,
                    block as ValueRef,
                    completion,
                    4.toByte(),
                )
                created.scope = value
                return created
            }
        }
    }

    /**
     * Resumes the body selected by `kind`, passing on the value or failure delivered by the last
     * suspension.
     */
    override fun invokeSuspend(result: Any?): Any? = when (kind.toInt()) {
        0 -> runWithRouter(result)
        1 -> runRouterLoop(result)
        2 -> runPointerWait(result)
        3 -> runPointerPass(result)
        else -> runFinalPass(result)
    }

    /**
     * Invokes the gesture block over and over while the caller's context is active, waiting after
     * each run for all pointers to go up on the Final pass. A CancellationException from the block
     * or the wait is caught. If the context is still active, the loop waits for pointers up under
     * label 3 and starts over; otherwise it rethrows the exception. Local `step` picks the next
     * action: 1 runs the block, 2 waits for pointers up, and 0 goes straight to the cancellation
     * handling.
     */
    private fun runWithRouter(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val context = target as CallerContext
        val scope: PointerScope
        var error: CancellationException? = null
        var step: Int
        // Maps each resume point to its next step. After the block (label 1) the loop moves to the
        // up-wait. After the up-wait (label 2) it runs the block again. A failed result carrying a
        // CancellationException is routed to step 0 instead, and other exceptions propagate.
        when (label.toInt()) {
            0 -> {
                ResultKt.throwOnFailure(result)
                scope = this.scope as PointerScope
                step = 1
            }
            1 -> {
                scope = this.scope as PointerScope
                try {
                    ResultKt.throwOnFailure(result)
                    step = 2
                } catch (e: CancellationException) {
                    error = e
                    step = 0
                }
            }
            2 -> {
                scope = this.scope as PointerScope
                try {
                    ResultKt.throwOnFailure(result)
                    step = 1
                } catch (e: CancellationException) {
                    error = e
                    step = 0
                }
            }
            3 -> {
                scope = this.scope as PointerScope
                ResultKt.throwOnFailure(result)
                step = 1
            }
            else -> {
                Checks.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Loops until the caller's context becomes inactive or a non-cancellation exception
        // escapes.
        while (true) {
            when (step) {
                // Step 0 does nothing here, so control falls to the cancellation handling below
                // the `when`.
                0 -> {}
                1 -> {
                    // This is the only exit that returns `Unit`: the block is not started again
                    // once the context reports inactive.
                    if (!GestureSupport.isActive(context)) {
                        return Unit
                    }
                    val gesture = try {
                        val function = block as Function2<Any?, Any?, Any?>
                        this.scope = scope
                        function
                    } catch (e: CancellationException) {
                        error = e
                        step = 0
                        continue
                    }
                    try {
                        // Label 1 is set before the call, so a later resume continues in the
                        // label-1 branch and moves on to the up-wait.
                        label = 1
                        if (gesture.invoke(scope, this) === suspended) {
                            return suspended
                        }
                        step = 2
                        continue
                    } catch (e: CancellationException) {
                        // Falls through to the recovery code after the `when`, which waits for
                        // pointers up before the next attempt.
                        error = e
                    }
                }
                else -> {
                    try {
                        this.scope = scope
                        label = 2
                        if (PointerWaits.awaitAllPointersUp(scope, PointerPass.Final, this) === suspended) {
                            return suspended
                        }
                        step = 1
                        continue
                    } catch (e: CancellationException) {
                        error = e
                    }
                }
            }
            // a cancelled gesture still waits for all pointers to go up while the caller is active
            if (!GestureSupport.isActive(context)) {
                // Every path that reaches this point has set `error`, either in a catch block or
                // in a resume branch that chose step 0.
                throw error!!
            }
            this.scope = scope
            // Label 3 resumes in a branch that only checks the result and then returns to running
            // the block.
            label = 3
            if (PointerWaits.awaitAllPointersUp(scope, PointerPass.Final, this) === suspended) {
                return suspended
            }
            step = 1
        }
    }

    /**
     * Main routing loop. It waits for an event on the Main pass, picks Platform, Scroll or Pointer
     * mode and handles the event. It then waits for the next event on the Final pass, settles
     * consumption there and repeats. The router is read from `routerRef` again before each wait,
     * and `target` keeps it across the suspension so that the resumed branch uses the same router.
     */
    private fun runRouterLoop(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val routerRef = block as ValueRef
        val scope = this.scope as PointerScope
        var router: GestureRouter? = null
        var event: Any? = null
        var step: Int
        // Label 1 resumes with the Main-pass event and label 2 with the Final-pass event. Both
        // restore the router from `target`.
        when (label.toInt()) {
            0 -> {
                ResultKt.throwOnFailure(result)
                step = 0
            }
            1 -> {
                router = target as GestureRouter
                ResultKt.throwOnFailure(result)
                event = result
                step = 1
            }
            2 -> {
                router = target as GestureRouter
                ResultKt.throwOnFailure(result)
                event = result
                step = 2
            }
            else -> {
                Checks.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        while (true) {
            when (step) {
                0 -> {
                    // A null `routerRef.element` throws an uninitialized-property exception naming
                    // `router`, so the reference must be filled before the loop starts.
                    val element = routerRef.element
                    if (element == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("router")
                        throw NullPointerException()
                    }
                    router = element as GestureRouter
                    this.scope = scope
                    this.target = router
                    label = 1
                    // Label 1 is set before the wait, so the event arrives through the label-1
                    // branch if the wait suspends.
                    event = scope.awaitEvent(PointerPass.Main, this)
                    if (event === suspended) {
                        return suspended
                    }
                    step = 1
                }
                1 -> {
                    val mainEvent = event as PointerEventData
                    val current = router!!
                    val scrollState = current.scrollState
                    val density = current.density
                    val platformHandler = current.platformHandler
                    val scrollDensity = scrollState.density as DensityInfo
                    val scrollViewport = scrollState.viewport as ViewportState
                    val tapTracker = current.tapTracker
                    val changes = mainEvent.changes
                    // Viewport enablement is read once per event and passed to the tap tracker and
                    // the scroll path.
                    val enabled = current.viewportState.isEnabled()
                    val tracking = current.tracking
                    val type = mainEvent.type
                    val sdkInt = Build.VERSION.SDK_INT
                    val classification = mainEvent.classification
                    // A platform gesture is only considered on API level 34 or higher and is
                    // recognized from the event's classification values.
                    val platformGesture = sdkInt >= 34 && (classification == 5 || classification == 3)
                    val pointers = tracking.pointers
                    val mode: InputMode
                    // Platform mode is chosen for any event that is not type 6 and is
                    // platform-classified, is a trackpad gesture or touches an already tracked
                    // pointer. Once a pointer id is in `pointers`, its later events keep choosing
                    // Platform mode until it is released, even if the classification no longer
                    // matches.
                    if (type != 6 && (platformGesture || EventTypes.isTrackpadGesture(type) ||
                            changes.any { pointers.contains(PointerKey(it.id)) })
                    ) {
                        // Pressed changes add their pointer and released ones remove it. Tracking
                        // turns inactive once the set is empty.
                        for (change in changes) {
                            val pressed = change.pressed
                            val id = change.id
                            if (pressed) {
                                pointers.add(PointerKey(id))
                            } else {
                                pointers.remove(PointerKey(id))
                            }
                        }
                        if (pointers.isEmpty()) {
                            tracking.active = false
                        }
                        mode = InputMode.Platform
                    } else {
                        // event type 6 is a scroll
                        mode = if (mainEvent.type == 6) InputMode.Scroll else InputMode.Pointer
                    }
                    // `mode` is kept on the router so the Final pass can branch on the same mode.
                    // `consumed` is reset for each event and only set by the trackpad path.
                    current.mode = mode
                    current.consumed = false
                    when (mode) {
                        InputMode.Platform -> {
                            val trackpad = current.trackpadHandler
                            val activeKinds = trackpad.activeKinds
                            val viewport = trackpad.viewport
                            val session = trackpad.session
                            // Flags are dispatched to the platform handler once when platform mode
                            // is entered. `platformActive` blocks repeats until the end-of-gesture
                            // reset further down.
                            if (!current.platformActive) {
                                platformHandler.dispatch(PointerFlags(false, false))
                                current.platformActive = true
                            }
                            // `handled` is true when the tap tracker returns false, or when it
                            // returns true and some change is already consumed.
                            val handled = if (tapTracker.process(mainEvent, enabled, PointerCallback(1.toByte()))) {
                                changes.any { it.isConsumed() }
                            } else {
                                true
                            }
                            // Tracking stays active only while tracked pointers remain.
                            if (handled) {
                                tracking.active = !pointers.isEmpty()
                            }
                            // Takes the first change that actually zooms or pans. When all changes
                            // carry zoom 1.0 and pan 0, it falls back to the first change, which
                            // is still used for the position.
                            var gestureChange = changes.firstOrNull { !(it.zoom == 1.0f && OffsetValue.same(it.pan, 0L)) }
                            if (gestureChange == null) {
                                gestureChange = ListUtils.firstOrNull(changes) as PointerChange?
                            }
                            if (gestureChange != null) {
                                val eventType = mainEvent.type
                                val info = PointerInfos.describe(mainEvent, density, gestureChange.position, 8)
                                val zoom = gestureChange.zoom.toDouble()
                                // flipping the sign bit of both packed components negates the pan
                                val pan = Units.scaleByDensity(gestureChange.pan xor -0x7fffffff80000000L, density)
                                // Pointer handling that is already under way blocks trackpad
                                // gestures in the block below.
                                val engaged = handled || tracking.active
                                val config = trackpad.config
                                val gestures = trackpad.gestures
                                // Evaluates to whether the trackpad handler took this event, which
                                // decides below whether every change gets consumed.
                                val consumed = run trackpad@{
                                    // A non-trackpad event cancels any running trackpad gesture
                                    // when pointer handling is engaged, and is never consumed
                                    // here.
                                    if (!EventTypes.isTrackpadGesture(eventType)) {
                                        if (engaged) {
                                            trackpad.cancel()
                                        }
                                        return@trackpad false
                                    }
                                    // event types 7, 8 and 9 belong to a scale gesture
                                    val kind = if (eventType == 7 || eventType == 8 || eventType == 9) {
                                        TrackpadKind.Scale
                                    } else {
                                        TrackpadKind.Pan
                                    }
                                    // event types 9 and 12 end a gesture
                                    val isEnd = eventType == 9 || eventType == 12
                                    // An open session whose transaction fails its check is
                                    // cancelled before the event is looked at further.
                                    val open = session.current as SessionHandle?
                                    if (open != null) {
                                        val transaction = open.transaction
                                        if (transaction != null && !transaction.check(true)) {
                                            trackpad.cancel()
                                        }
                                    }
                                    // While pointer handling is engaged, the gesture kind is
                                    // marked rejected and cancelled. An end event removes the
                                    // rejection at once, so the next gesture of that kind can
                                    // start.
                                    if (engaged) {
                                        gestures.rejected.add(kind)
                                        trackpad.cancel()
                                        if (isEnd) {
                                            gestures.rejected.remove(kind)
                                        }
                                        return@trackpad false
                                    }
                                    // An end event clears the rejection. It releases the trackpad
                                    // and reports consumed only if that kind was active.
                                    if (isEnd) {
                                        gestures.rejected.remove(kind)
                                        if (activeKinds.remove(kind)) {
                                            trackpad.release()
                                            return@trackpad true
                                        }
                                        return@trackpad false
                                    }
                                    // A rejected kind ignores its events until its end event
                                    // arrives.
                                    if (gestures.rejected.contains(kind)) {
                                        return@trackpad false
                                    }
                                    // event types 8 and 11 update a running gesture
                                    val isUpdate = eventType == 8 || eventType == 11
                                    // Updates must carry a finite, positive zoom for scale, or a
                                    // finite x and y for pan. Because comparisons with NaN are
                                    // false, a zoom of NaN fails the check, as do a zoom of 0 and
                                    // an infinite pan.
                                    val valid = !isUpdate || (if (kind == TrackpadKind.Scale) {
                                        Math.abs(zoom) <= Double.MAX_VALUE && !(zoom <= 0.0)
                                    } else {
                                        Math.abs(PanDelta.x(pan)) <= Float.MAX_VALUE &&
                                            Math.abs(PanDelta.y(pan)) <= Float.MAX_VALUE
                                    })
                                    if (!valid) {
                                        return@trackpad false
                                    }
                                    val layout = config.layout
                                    val settings = config.settings
                                    val trackpadLayout = layout.trackpad
                                    val zoomLayout = trackpadLayout.zoom
                                    // A disabled viewport rejects the kind and releases the
                                    // trackpad, so later events of this gesture are ignored.
                                    if (!viewport.isEnabled()) {
                                        gestures.rejected.add(kind)
                                        activeKinds.remove(kind)
                                        trackpad.release()
                                        return@trackpad false
                                    }
                                    // A kind is permitted only if its gesture toggle is on and the
                                    // event lies in that kind's accepted area.
                                    val permitted = when (kind) {
                                        TrackpadKind.Scale -> settings.values.gestures.zoom.enabled &&
                                            GestureAreas.acceptsZoom(zoomLayout, info)
                                        TrackpadKind.Pan -> settings.values.gestures.pan.enabled &&
                                            GestureAreas.acceptsPan(trackpadLayout.panArea, info)
                                    }
                                    if (!permitted) {
                                        gestures.rejected.add(kind)
                                        activeKinds.remove(kind)
                                        trackpad.release()
                                        return@trackpad false
                                    }
                                    // On the first event of a kind, a session is started if none
                                    // is open, after stopping inertia and any viewport animation.
                                    // The kind is then tagged and marked active. If the session
                                    // has vanished or its check fails afterwards, the gesture is
                                    // cancelled but the event still counts as consumed.
                                    if (!activeKinds.contains(kind)) {
                                        var handle = session.current as SessionHandle?
                                        if (handle == null) {
                                            trackpad.inertia.stop()
                                            viewport.stopAnimation()
                                            handle = session.start()
                                        }
                                        handle.transaction!!.setKind(
                                            if (kind == TrackpadKind.Scale) GestureKind.Zoom else GestureKind.Pan,
                                        )
                                        activeKinds.add(kind)
                                        val started = session.current as SessionHandle?
                                        if (started == null) {
                                            trackpad.cancel()
                                            return@trackpad true
                                        }
                                        val transaction = started.transaction
                                        if (transaction == null || !transaction.check(true)) {
                                            trackpad.cancel()
                                            return@trackpad true
                                        }
                                    }
                                    // Only update events move the viewport. Any running animation
                                    // is stopped first so it does not fight the gesture.
                                    if (isUpdate) {
                                        viewport.stopAnimation()
                                        val handle = session.current as SessionHandle?
                                        if (handle == null) {
                                            Checks.fail("Required value was null.")
                                            return null
                                        }
                                        val transaction = handle.transaction
                                        when (kind) {
                                            TrackpadKind.Scale -> {
                                                // The factor is zoom raised to the layout exponent,
                                                // for example zoom 1.21 with exponent 0.5 gives 1.1.
                                                val factor = Math.pow(zoom, zoomLayout.exponent.toDouble())
                                                // Skips a factor that is infinite, NaN, zero or
                                                // negative, which `pow` can produce from extreme
                                                // inputs.
                                                if (Math.abs(factor) <= Double.MAX_VALUE && factor > 0.0) {
                                                    GestureSupport.zoomBy(
                                                        viewport,
                                                        factor,
                                                        PointerInfos.resolveFocus(zoomLayout.focus, info),
                                                        transaction,
                                                    )
                                                }
                                            }
                                            TrackpadKind.Pan -> GestureSupport.panBy(
                                                viewport,
                                                PanDelta.x(pan),
                                                PanDelta.y(pan),
                                                transaction,
                                            )
                                        }
                                        // The session is cancelled if applying the change closed
                                        // it or left a transaction that fails its check.
                                        val after = session.current as SessionHandle?
                                        val afterTransaction = after?.transaction
                                        if (after == null || afterTransaction == null || !afterTransaction.check(true)) {
                                            trackpad.cancel()
                                        }
                                    }
                                    // Start, end-of-update and update events that get this far
                                    // count as consumed by the trackpad.
                                    true
                                }
                                // Consuming every change marks the event as taken for later
                                // handlers and for the Final-pass check below.
                                current.consumed = consumed
                                if (consumed) {
                                    for (change in changes) {
                                        change.consume()
                                    }
                                }
                            }
                            // `platformActive` is reset only when no trackpad kind is active, no
                            // pointer is tracked and the event type is one of the router's end
                            // types. The next platform event then dispatches the flags again.
                            if (activeKinds.isEmpty() && pointers.isEmpty()) {
                                val endTypes = GestureRouter.endEventTypes
                                if (endTypes.contains(EventType(mainEvent.type))) {
                                    current.platformActive = false
                                }
                            }
                        }
                        // Scroll mode applies the first matching modifier binding to the viewport
                        // while enabled, and cancels any scroll gesture when disabled.
                        InputMode.Scroll -> {
                            if (enabled) {
                                val onRecognized = BoundCallback(
                                    0,
                                    current,
                                    GestureRouter::class.java,
                                    "onScrollRecognized",
                                    "onScrollRecognized()V",
                                    0,
                                    12.toByte(),
                                )
                                val config = scrollState.config as GestureConfig
                                val session = scrollState.session as GestureSession
                                // A scroll event already consumed by another handler cancels the
                                // current scroll gesture.
                                if (changes.any { it.isConsumed() }) {
                                    scrollState.cancel()
                                } else {
                                    // Converts the raw scroll into a packed offset, using the
                                    // event, the density and the clock's current time.
                                    val delta = ((scrollState.deltaMapper as ScrollDeltaMapper).map(
                                        mainEvent,
                                        scrollDensity,
                                        (scrollState.clock as Clock).now(),
                                    ) as OffsetValue).packed
                                    var scrollDelta: PanDelta? = null
                                    // Needs a finite, positive density scale. The scaled offset
                                    // keeps x in its high 32 bits and y in its low 32 bits, each
                                    // as raw float bits.
                                    if (Math.abs(scrollDensity.scale()) <= Float.MAX_VALUE &&
                                        !(scrollDensity.scale() <= 0.0f)
                                    ) {
                                        val scaled = OffsetValue.scaled(delta, scrollDensity.scale())
                                        // Both components must be finite and the offset must be
                                        // nonzero, or no scroll delta is produced and the event is
                                        // left alone.
                                        val xBits = (scaled shr 32).toInt()
                                        if (Math.abs(Float.fromBits(xBits)) <= Float.MAX_VALUE) {
                                            val yBits = (scaled and 0xffffffffL).toInt()
                                            if (Math.abs(Float.fromBits(yBits)) <= Float.MAX_VALUE &&
                                                !OffsetValue.same(scaled, 0L)
                                            ) {
                                                val x = Float.fromBits(xBits)
                                                val y = Float.fromBits(yBits)
                                                val xRaw = x.toRawBits().toLong()
                                                // Packs the floats back in the same layout. For
                                                // example, x = 1.0f and y = 0.0f give
                                                // 0x3F80000000000000.
                                                val packed = (y.toRawBits().toLong() and 0xffffffffL) or (xRaw shl 32)
                                                scrollDelta = PanDelta(packed)
                                            }
                                        }
                                    }
                                    if (scrollDelta != null) {
                                        val deltaPacked = scrollDelta.packed
                                        val info = PointerInfos.describe(mainEvent, scrollDensity, 0L, 12)
                                        // As in the trackpad path, an open session whose
                                        // transaction fails its check is cancelled first.
                                        val open = session.current as SessionHandle?
                                        if (open != null) {
                                            val transaction = open.transaction
                                            if (transaction != null && !transaction.check(true)) {
                                                scrollState.cancel()
                                            }
                                        }
                                        val layout = config.layout
                                        val scrollLayout = layout.scroll
                                        val gestureToggles = config.settings.values.gestures
                                        // Bindings are only consulted when the event falls in the
                                        // scroll area after insets.
                                        val inArea = GestureAreas.acceptsScroll(scrollLayout.area, scrollLayout.insets, info)
                                        val zoomAction = ScrollZoom.INSTANCE
                                        val panAction = ScrollPan.INSTANCE
                                        val ignoreAction = ScrollIgnore.INSTANCE
                                        val noneAction = ScrollNone.INSTANCE
                                        var action: ScrollAction? = null
                                        if (inArea) {
                                            var match: ScrollBinding? = null
                                            // The first binding whose ctrl, alt and shift state
                                            // matches and whose action is allowed wins. Pan and
                                            // zoom are allowed only when their toggle is on, while
                                            // none and ignore are always allowed and so end the
                                            // search. For example, a disabled zoom binding
                                            // followed by an enabled pan binding selects pan.
                                            for (candidate in scrollLayout.bindings) {
                                                val binding = candidate as ScrollBinding
                                                if (!binding.modifiers.matches(
                                                        info.ctrlPressed,
                                                        info.altPressed,
                                                        info.shiftPressed,
                                                        false,
                                                    )
                                                ) {
                                                    continue
                                                }
                                                val allowed: Boolean
                                                if (binding.action.equals(panAction)) {
                                                    allowed = gestureToggles.pan.enabled
                                                } else if (binding.action.equals(zoomAction)) {
                                                    allowed = gestureToggles.zoom.enabled
                                                } else {
                                                    if (!binding.action.equals(noneAction) && !binding.action.equals(ignoreAction)) {
                                                        Checks.unreachable()
                                                        return null
                                                    }
                                                    allowed = true
                                                }
                                                if (allowed) {
                                                    match = binding
                                                    break
                                                }
                                            }
                                            if (match != null) {
                                                action = match.action
                                            }
                                        }
                                        // None and ignore behave like no match: no viewport action
                                        // runs.
                                        if (action == null || action.equals(noneAction) || action.equals(ignoreAction)) {
                                            action = null
                                        }
                                        // A change of action while a session is open, including a
                                        // change to no action, cancels that session.
                                        if ((session.current as SessionHandle?) != null &&
                                            !Intrinsics.areEqual(scrollState.activeAction as ScrollAction?, action)
                                        ) {
                                            scrollState.cancel()
                                        }
                                        // Zoom acts only on a nonzero vertical delta, while pan
                                        // acts on any nonzero delta.
                                        if (action != null && (!action.equals(zoomAction) || PanDelta.y(deltaPacked) != 0.0f)) {
                                            scrollViewport.stopAnimation()
                                            // A new session reports recognition and records its
                                            // action before starting, so the next event can
                                            // compare against that action.
                                            var handle = session.current as SessionHandle?
                                            if (handle == null) {
                                                onRecognized.invoke()
                                                scrollState.activeAction = action
                                                handle = session.start()
                                            }
                                            val transaction = handle.transaction
                                            if (!transaction!!.check(true)) {
                                                scrollState.cancel()
                                            } else {
                                                if (action.equals(panAction)) {
                                                    GestureSupport.panBy(
                                                        scrollViewport,
                                                        PanDelta.x(deltaPacked),
                                                        PanDelta.y(deltaPacked),
                                                        handle.transaction,
                                                    )
                                                } else if (action.equals(zoomAction)) {
                                                    // The zoom factor is 2 raised to the vertical delta
                                                    // times the zoom step. For example, y = 1 with a
                                                    // step of 0.5 gives about 1.414.
                                                    val factor = Math.pow(
                                                        2.0,
                                                        (PanDelta.y(deltaPacked) * scrollLayout.zoomStep).toDouble(),
                                                    )
                                                    if (Math.abs(factor) <= Double.MAX_VALUE && factor > 0.0) {
                                                        GestureSupport.zoomBy(
                                                            scrollViewport,
                                                            factor,
                                                            PointerInfos.resolveFocus(scrollLayout.focus, info),
                                                            transaction,
                                                        )
                                                    }
                                                } else if (!action.equals(noneAction) && !action.equals(ignoreAction)) {
                                                    Checks.unreachable()
                                                    return null
                                                }
                                                // Changes are consumed only after an action was
                                                // applied to a session that passed its check.
                                                for (change in changes) {
                                                    change.consume()
                                                }
                                                // Every applied scroll schedules the session's end
                                                // after the layout's end delay.
                                                session.scheduleEnd(handle, scrollLayout.endDelay)
                                            }
                                        }
                                    }
                                }
                            } else {
                                // While the viewport is disabled, any running scroll gesture is
                                // cancelled.
                                scrollState.cancel()
                            }
                        }
                        // Pointer mode hands the event to the tap tracker, with a handler bound to
                        // the platform handler's `onPointerEvent`.
                        InputMode.Pointer -> tapTracker.process(
                            mainEvent,
                            enabled,
                            BoundHandler(
                                1,
                                platformHandler,
                                PlatformPointerHandler::class.java,
                                "onPointerEvent",
                                "onPointerEvent(Landroidx/compose/ui/input/pointer/PointerEvent;)V",
                                0,
                                16.toByte(),
                            ),
                        )
                    }
                    // The router is read again before the Final-pass wait, and `target` keeps it
                    // for the label-2 resume.
                    val nextElement = routerRef.element
                    if (nextElement == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("router")
                        throw NullPointerException()
                    }
                    router = nextElement as GestureRouter
                    this.scope = scope
                    this.target = router
                    label = 2
                    event = scope.awaitEvent(PointerPass.Final, this)
                    if (event === suspended) {
                        return suspended
                    }
                    step = 2
                }
                else -> {
                    // Final-pass handling settles consumption by other handlers and then goes back
                    // to waiting on the Main pass.
                    val finalEvent = event as PointerEventData
                    val current = router!!
                    val finalChanges = finalEvent.changes
                    when (current.mode) {
                        InputMode.Platform -> {
                            // If this router did not consume the event but something else consumed
                            // a change by the Final pass, tracking activity is recomputed and the
                            // trackpad gesture is cancelled.
                            if (!current.consumed && finalChanges.any { it.isConsumed() }) {
                                val tracking = current.tracking
                                tracking.active = !tracking.pointers.isEmpty()
                                current.trackpadHandler.cancel()
                            }
                        }
                        InputMode.Scroll -> {}
                        InputMode.Pointer -> {
                            val tapTracker = current.tapTracker
                            // A change the tap tracker saw go down but did not handle, and that is
                            // now consumed, triggers its cancel callback. The tracker then stays
                            // active only while pending entries remain.
                            if (finalChanges.any {
                                    (tapTracker.downIds as Set<Any?>).contains(PointerKey(it.id)) &&
                                        !(tapTracker.handledIds as Set<Any?>).contains(PointerKey(it.id)) &&
                                        it.isConsumed()
                                }
                            ) {
                                (tapTracker.onCancel as BoundCallback).invoke()
                                tapTracker.active = !(tapTracker.pending as LinkedHashSet<*>).isEmpty()
                            }
                            // The down and handled id sets only cover one event, so they are
                            // emptied before the next one.
                            tapTracker.downIds = EmptySets.EMPTY
                            tapTracker.handledIds = EmptySets.EMPTY
                        }
                    }
                    // Returns to the Main-pass wait for the next event.
                    step = 0
                }
            }
        }
    }

    /**
     * Waits for a first down, reports a press and then watches Main-pass events. The press tracker
     * is told of the release as soon as an event has no pressed change for the down pointer's id,
     * which includes events where that id is missing. The down change is kept in `target` while
     * suspended.
     */
    private fun runPointerWait(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val pressTracker = block as PressTracker
        val down: PointerChange
        val scope: PointerScope
        var event: Any? = null
        var step: Int
        // Label 2 resumes with a Main-pass event to check. Labels 0 and 1 get the first down and
        // fall through to the press report.
        if (label.toInt() == 2) {
            down = target as PointerChange
            scope = this.scope as PointerScope
            ResultKt.throwOnFailure(result)
            event = result
            step = 1
        } else {
            val first: Any?
            if (label.toInt() == 0) {
                ResultKt.throwOnFailure(result)
                scope = this.scope as PointerScope
                this.scope = scope
                label = 1
                // Label 1 is set first, so a suspended first-down wait resumes in the label-1
                // branch with the down change.
                first = DownWaits.awaitFirstDown(scope, this, 2)
                if (first === suspended) {
                    return suspended
                }
            } else if (label.toInt() == 1) {
                scope = this.scope as PointerScope
                ResultKt.throwOnFailure(result)
                first = result
            } else {
                Checks.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // `onPress` fires exactly once per body run, right after the first down arrives.
            down = first as PointerChange
            val downPosition = down.position
            pressTracker.onPress()
            step = 0
        }
        // Step 0 waits for the next Main-pass event, and any other step inspects the last event
        // received.
        outer@ while (true) {
            if (step != 0) {
                val changes = (event as PointerEventData).changes
                val size = changes.size
                for (index in 0 until size) {
                    val change = changes[index]
                    // A pressed change with the down pointer's id means the press continues, so
                    // the loop waits for another event.
                    if (PointerKey.same(change.id, down.id) && change.pressed) {
                        step = 0
                        continue@outer
                    }
                }
                // The body ends after reporting the release.
                pressTracker.onRelease()
                return Unit
            }
            this.scope = scope
            // Keeps the down change so the label-2 resume can compare pointer ids.
            this.target = down
            label = 2
            event = scope.awaitEvent(PointerPass.Main, this)
            if (event === suspended) {
                return suspended
            }
            step = 1
        }
    }

    /**
     * Waits for a first down on the Main pass, then asks `TapWaits.awaitConfirmation` about that
     * down on the Initial pass. The long-press action runs only when confirmation comes back false
     * and the popup has no current value.
     */
    private fun runPointerPass(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val confirmed: Any?
        if (label.toInt() == 2) {
            ResultKt.throwOnFailure(result)
            confirmed = result
        } else {
            val scope: PointerScope
            val down: Any?
            when (label.toInt()) {
                // Label 0 starts the first-down wait, and label 1 resumes with the down change.
                0 -> {
                    ResultKt.throwOnFailure(result)
                    scope = this.scope as PointerScope
                    this.scope = scope
                    label = 1
                    val downDefaults = DownWaits.defaults
                    down = DownWaits.awaitFirstDownOnPass(scope, PointerPass.Main, this)
                    if (down === suspended) {
                        return suspended
                    }
                }
                1 -> {
                    scope = this.scope as PointerScope
                    ResultKt.throwOnFailure(result)
                    down = result
                }
                else -> {
                    Checks.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            // The scope is cleared before the last wait because the label-2 resume only reads the
            // result.
            this.scope = null
            label = 2
            // Label 2 resumes directly at the boolean check below.
            confirmed = TapWaits.awaitConfirmation(scope, down as PointerChange, PointerPass.Initial, this)
            if (confirmed === suspended) {
                return suspended
            }
        }
        // A true confirmation, or a popup that already has a current value, skips the action.
        if (!(confirmed as Boolean) && (target as PopupState).current() == null) {
            (block as LongPressAction).run()
        }
        return Unit
    }

    /**
     * Decides the outcome of a tap and writes it into `resultRef.element`, returning `Unit`. When
     * every change in an event has gone up, the result is `TapUp` with the first change. An event
     * with classification 2 ends it as interrupted. A consumed or out-of-bounds change, or any
     * change consumed by the Final pass, cancels it.
     */
    private fun runFinalPass(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val resultRef = block as ValueRef
        val cancelled = TapCancelled.INSTANCE
        val scope: PointerScope
        var finalEvent: Any? = null
        var mainEvent: Any? = null
        var step: Int
        // Label 1 resumes with an event on the pass given in `target`, and label 2 with the
        // Final-pass event.
        when (label.toInt()) {
            0 -> {
                ResultKt.throwOnFailure(result)
                scope = this.scope as PointerScope
                step = 0
            }
            1 -> {
                scope = this.scope as PointerScope
                ResultKt.throwOnFailure(result)
                mainEvent = result
                step = 1
            }
            2 -> {
                scope = this.scope as PointerScope
                ResultKt.throwOnFailure(result)
                finalEvent = result
                step = 2
            }
            else -> {
                Checks.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Each round waits on the configured pass, checks the changes and, if some pointer is
        // still down, checks the same event again on the Final pass.
        loop@ while (true) {
            when (step) {
                0 -> {
                    // The pass to listen on comes from `target`, set at creation.
                    val pass = target as PointerPass
                    this.scope = scope
                    label = 1
                    mainEvent = scope.awaitEvent(pass, this)
                    if (mainEvent === suspended) {
                        return suspended
                    }
                    step = 1
                }
                1 -> {
                    val event = mainEvent as PointerEventData
                    val changes = event.changes
                    val size = changes.size
                    for (index in 0 until size) {
                        // Any change that has not gone up keeps the tap open. With two pointers,
                        // one up and one still down, the body checks for cancellation and waits
                        // again.
                        if (!PointerChecks.changedToUp(changes[index])) {
                            // This classification ends the tap as interrupted before the
                            // consumption and bounds checks.
                            if (event.classification == 2) {
                                resultRef.element = TapInterrupted.INSTANCE
                                return Unit
                            }
                            val count = changes.size
                            for (other in 0 until count) {
                                val change = changes[other]
                                // Bounds use the node's size plus the scope's extended touch
                                // padding, so a touch slightly outside the node does not cancel
                                // the tap.
                                if (change.isConsumed() ||
                                    PointerChecks.isOutOfBounds(change, scope.node.boundsSize, scope.extendedTouchPadding())
                                ) {
                                    resultRef.element = cancelled
                                    return Unit
                                }
                            }
                            this.scope = scope
                            label = 2
                            finalEvent = scope.awaitEvent(PointerPass.Final, this)
                            if (finalEvent === suspended) {
                                return suspended
                            }
                            step = 2
                            continue@loop
                        }
                    }
                    // Reached only when every change has gone up.
                    resultRef.element = TapUp(changes[0])
                    return Unit
                }
                else -> {
                    // Anything consumed between the first pass and the Final pass cancels the tap.
                    val changes = (finalEvent as PointerEventData).changes
                    val size = changes.size
                    for (index in 0 until size) {
                        if (changes[index].isConsumed()) {
                            resultRef.element = cancelled
                            return Unit
                        }
                    }
                    // With nothing consumed, the body goes back to waiting on the configured pass.
                    step = 0
                }
            }
        }
    }
}
