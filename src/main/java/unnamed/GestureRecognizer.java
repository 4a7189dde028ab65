/*
 * Turns raw pointer input into map gestures through a small state machine held in the state field:
 * idle, ready (input is swallowed until every pointer is up), single-pointer tracking and
 * two-pointer transform. handleEvent is the entry point for reset requests, long-press timeouts
 * and input frames. It hands single-pointer movement to updateDrag, which applies a slop before a
 * drag starts and then forwards frames to the current input session. Two-pointer frames feed a
 * transform model that decides when pan, zoom, rotate and pitch begin. Lifting every pointer
 * dispatches tap-type gestures through PendingActions, and a tap that may become a double tap is
 * parked in ScrollController.pendingTap until the next press or its timer.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Every field is final except state, which reset, handleEvent and the press, drag and transform
 * paths replace to move between phases.
 */
public final class GestureRecognizer {
    public final NativeMapController nativeMap;
    public final GestureConfig config;
    public final MapEnvironment environment;
    public final PathFactory pathFactory;
    public final DisplayDensity density;
    public final GestureClock clock;
    public final SelectionModeController pointerTracker;
    /**
     * Distance limit used in place of touchSlop or tapSlop when the pointer type is 2, both for
     * cancelling a contact while moving and for pairing a new press with a pending tap.
     */
    public final float maxTapDistance;
    /**
     * For pointers other than type 2, a contact is cancelled once the pointer moves farther than
     * this from where it went down; the same value is also handed to PathFactory.
     */
    public final float touchSlop;
    /**
     * Only forwarded to PathFactory in this class.
     */
    public final float flingSlop;
    /**
     * Each of the two pointers of a pair may move at most this far from its start within 150 ms
     * for the pair to remain a two-finger tap candidate.
     */
    public final float pinchSlop;
    /**
     * Largest distance between a new non-type-2 press and the pending tap for the two to be
     * paired.
     */
    public final float tapSlop;
    /**
     * Added to the contact's uptime to time-stamp the sample sent with a long-press gesture.
     */
    public final long longPressTimeout;
    public final TaskScope scope;
    public final ViewportSource viewport;
    public final ComposeCallback settings;
    /**
     * Built around this recognizer; it dispatches gestures, answers shouldHandle, and holds the
     * open session and current input request that later steps end or cancel.
     */
    public final PendingActions pendingActions;
    /**
     * Holds the pending tap and the minimum and maximum intervals that decide whether a second
     * press pairs with it.
     */
    public final ScrollController scrollController;
    /**
     * Starts as IdleState; ReadyState and IdleState are shared singletons compared by equality,
     * while TrackingState and TransformState are created per gesture.
     */
    public GestureState state;

    /**
     * The two double-tap intervals are used only by ScrollController, and pathCache and pathSource
     * only by PathFactory, so they are not kept as fields.
     */
    public GestureRecognizer(NativeMapController nativeMap, GestureConfig config, MapEnvironment environment, PathCache pathCache, DisplayDensity density, GestureClock clock, SelectionModeController pointerTracker, PathSource pathSource, float maxTapDistance, float touchSlop, float flingSlop, float pinchSlop, float tapSlop, long doubleTapMinInterval, long doubleTapMaxInterval, long longPressTimeout, TaskScope scope, ViewportSource viewport, ComposeCallback settings) {
        this.nativeMap = nativeMap;
        this.config = config;
        this.environment = environment;
        this.density = density;
        this.clock = clock;
        this.pointerTracker = pointerTracker;
        this.maxTapDistance = maxTapDistance;
        this.touchSlop = touchSlop;
        this.flingSlop = flingSlop;
        this.pinchSlop = pinchSlop;
        this.tapSlop = tapSlop;
        this.longPressTimeout = longPressTimeout;
        this.scope = scope;
        this.viewport = viewport;
        this.settings = settings;

        this.pathFactory = new PathFactory(nativeMap, environment, density, pathCache, pathSource, touchSlop, flingSlop);
        this.pendingActions = new PendingActions(this);
        this.scrollController = new ScrollController(scope, doubleTapMinInterval, doubleTapMaxInterval, new SwitchLambda3(this, (byte) 23));
        this.state = IdleState.INSTANCE;
    }

    /**
     * Copies the gesture's own sample and replaces its position and pointer-type set; the raw
     * position is converted through IntrinsicUtils.scale with the display density before it is
     * stored.
     */
    public final GesturePointerSample createSample(InputGesture input, long position, Set<PointerTypeKey> contacts) {
        return GesturePointerSample.copy(input.sample, 0L, IntrinsicUtils.scale(position, this.density), null, contacts, null, 53);
    }

    /**
     * Handles one moving pointer while tracking: it records the new sample, may swap the renderer
     * when mouse buttons change, cancels the contact once the pointer leaves the tap area, runs
     * the renderer's slop check, and on the first movement past slop opens a request and starts
     * its transactions before each frame is forwarded.
     */
    public final void updateDrag(TrackingState state, InputGesture input, PointerChange pointerChange) {
        long position = pointerChange.position;
        int pointerType = pointerChange.pointerType;
        GesturePointerSample sample = createSample(input, position, SetFactory.of(new PointerTypeKey(pointerType)));
        // The previous sample is read before it is overwritten so the button sets of the old and
        // new samples can be compared.
        GesturePointerSample previousSample = state.sample;
        GestureContact gestureContact = state.contact;
        state.sample = sample;
        PendingActions pendingActions = this.pendingActions;
        // A button change on a type-2 pointer can call for a renderer with a different style; when
        // the style differs, the current drag is closed out and the new renderer installed, and
        // this event's movement is not applied. If the style is the same, processing falls through
        // to the movement logic.
        if (pointerType == 2 && !CommonUtils.areEqual(previousSample.buttons, sample.buttons)) {
            int h = PathFactory.DEFAULT_KIND;
            BaseLayerRenderer renderer = this.pathFactory.createRenderer(pointerChange, sample, false);
            StyleData style = renderer != null ? renderer.style() : null;
            BaseLayerRenderer currentRenderer = state.renderer;
            // Either renderer may be null, in which case its style counts as null, so going from
            // no renderer to no renderer is treated as unchanged.
            if (!CommonUtils.areEqual(style, currentRenderer != null ? currentRenderer.style() : null)) {
                if (gestureContact != null) {
                    gestureContact.cancel();
                }
                // The camera update uses the old renderer and continuation, which must happen
                // before the continuation is cleared and the renderer replaced.
                pendingActions.applyCameraUpdate(state.renderer, sample, state.continuation);
                state.continuation = null;
                SessionHandle sessionHandle = pendingActions.session;
                if (sessionHandle != null) {
                    pendingActions.session = null;
                    sessionHandle.end();
                }
                state.renderer = renderer;
                return;
            }
        }
        // Cancels the tap contact once the pointer strays too far from where it went down. With
        // touchSlop 8, a contact at (0,0) and the pointer at (6,6), the distance is about 8.49, so
        // the contact is cancelled.
        if (gestureContact != null && OffsetMath.distance(OffsetMath.minus(position, gestureContact.position)) > (gestureContact.pointerType == 2 ? this.maxTapDistance : this.touchSlop)) {
            gestureContact.cancel();
        }
        BaseLayerRenderer renderer = state.renderer;
        if (renderer != null) {
            LayerAnimator layerAnimator = renderer.animator;
            LayerState layerState = renderer.layerState;
            float slop = layerAnimator.slop;
            PointerChange lastChange = layerAnimator.lastChange;
            // lastChange is replaced before the step delta is computed from the old value, so the
            // next call measures from this change.
            layerAnimator.lastChange = pointerChange;
            long delta = OffsetMath.minus(position, lastChange.position);
            DragResult dragResult;
            compute:
            {
                // A zero step yields no result; the cancellation check below still runs.
                if (!OffsetMath.isEqual(delta, 0L)) {
                    // Once dragging, the whole step passes through with zero leftover and animate
                    // false, so prepareDraw, transaction start and scroll cancelling happen only
                    // on the event that crosses the slop.
                    if (layerAnimator.dragging) {
                        dragResult = new DragResult(delta, 0L, false);
                    } else if (!layerAnimator.cancelled) {
                        // The slop is tested against total movement since the drag start, not
                        // against the single step, so slow drags still cross it.
                        long total = OffsetMath.minus(position, layerAnimator.startPosition);
                        long consumed;
                        if (layerAnimator.verticalOnly) {
                            // Offsets are packed: x in the high 32 bits, y in the low 32 bits.
                            int xBits = (int) (total >> 32);
                            // In vertical-only mode, a horizontal movement at least as large as
                            // the slop and larger than the vertical one cancels the animator for
                            // good; the renderer is dropped from the state further down.
                            if (Math.abs(Float.intBitsToFloat(xBits)) >= slop && Math.abs(Float.intBitsToFloat(xBits))
                                    > Math.abs(Float.intBitsToFloat((int) (total & 0xffffffffL)))) {
                                layerAnimator.cancelled = true;
                                dragResult = null;
                                break compute;
                            }
                            int yBits = (int) (total & 0xffffffffL);
                            // A vertical movement smaller than the slop leaves the drag unstarted.
                            if (Math.abs(Float.intBitsToFloat(yBits)) < slop || Float.intBitsToFloat(yBits) == 0.0F) {
                                dragResult = null;
                                break compute;
                            }
                            // Only the part beyond the slop is consumed, with x forced to zero.
                            // With slop 10 and total y of -25, consumed y is -25 + 10 = -15 and
                            // the leftover is the total minus that.
                            float y = Float.intBitsToFloat(yBits) - Math.signum(Float.intBitsToFloat(yBits)) * slop;
                            consumed = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
                        } else {
                            float distance = OffsetMath.distance(total);
                            if (distance < slop || distance == 0.0F) {
                                dragResult = null;
                                break compute;
                            }
                            // The total is scaled down so its length loses exactly the slop. With
                            // a total of (30,40), distance 50 and slop 10, the factor is 0.8,
                            // giving consumed (24,32) and leftover (6,8).
                            consumed = OffsetMath.times(total, (distance - slop) / distance);
                        }
                        layerAnimator.dragging = true;
                        // Marks the drag as started; animate true tells the code below this is the
                        // crossing event.
                        dragResult = new DragResult(consumed, OffsetMath.minus(total, consumed), true);
                    } else {
                        dragResult = null;
                    }
                } else {
                    dragResult = null;
                }
            }
            if (dragResult != null) {
                if (dragResult.animate) {
                    // On the crossing event a clamping renderer restarts its motion tracker, and
                    // records this change only if it is not older than the layer's start time.
                    if (renderer.clamp) {
                        // When clamp is set, the layer's tracker is used as a MotionTracker.
                        MotionTracker tracker = (MotionTracker) layerState.tracker;
                        tracker.reset();
                        long uptime = pointerChange.uptime;
                        if (uptime >= layerState.startTime) {
                            tracker.record(uptime, position);
                        }
                    }
                    renderer.prepareDraw(dragResult, pointerChange);
                }
                // The layer state is updated for every event that produced a drag result, not just
                // the crossing one.
                layerState.update(pointerChange);
            }
            // A cancelled animator ends tracking of the renderer; later moves reach no renderer,
            // and the contact is left as it is.
            if (layerAnimator.cancelled) {
                state.renderer = null;
                return;
            }
            if (dragResult != null) {
                if (dragResult.animate) {
                    // A started drag rules out a tap and a two-finger tap, so the contact is
                    // cancelled and the pair state dropped.
                    if (gestureContact != null) {
                        gestureContact.cancel();
                    }
                    state.pair = null;
                    PointerContinuation continuation = state.continuation;
                    // The continuation is extended with each renderer transaction only when one
                    // already exists; otherwise it stays null.
                    if (continuation != null) {
                        for (Transaction transaction : renderer.transactions()) {
                            continuation = continuation.add(transaction);
                        }
                    } else {
                        continuation = null;
                    }
                    state.continuation = continuation;
                    // A request is opened first so each renderer transaction can be started on it.
                    pendingActions.startRequest();
                    for (Transaction transaction : renderer.transactions()) {
                        InputSession currentRequest = pendingActions.getCurrentRequest();
                        if (currentRequest != null) {
                            currentRequest.startTransaction(transaction);
                        }
                    }
                    boolean notInertial = !(renderer instanceof InertialRenderer);
                    // The cancel is passed true unless the renderer is an InertialRenderer.
                    this.scrollController.cancelPending(notInertial);
                }
                long velocity = dragResult.velocity;
                InputSession currentRequest = pendingActions.getCurrentRequest();
                // Frames are forwarded, and the pointer change consumed, only while the current
                // request reports itself active; otherwise the pending context is cleared and the
                // change is left unconsumed.
                if (currentRequest != null && currentRequest.isActive(true)) {
                    renderer.updateFrame(velocity, pointerChange, sample, pendingActions.getCurrentRequest());
                    pointerChange.consume();
                    return;
                }
                pendingActions.context.clear();
                return;
            }
        }
    }

    /**
     * Leaving any state other than idle puts the recognizer in ReadyState, so the rest of the
     * current touch is ignored until every pointer is up; an idle recognizer stays idle.
     */
    public final void reset() {
        handleEvent(new ResetRequest(false, !CommonUtils.areEqual(this.state, IdleState.INSTANCE)));
    }

    /**
     * Routes one event. A ResetRequest and a LongPressEvent are handled here and return early; any
     * other event must be an InputGesture, whose pressed-pointer count then selects the lift,
     * multi-pointer, tracking or new-press path.
     */
    public final void handleEvent(GestureEvent event) {
        MapEnvironment environment = this.environment;
        EnvironmentState environmentState = environment.state;
        boolean isReset = event instanceof ResetRequest;
        PendingActions pendingActions = this.pendingActions;
        // If the open request has gone inactive, the recognizer resets before handling the input.
        // A non-idle state then becomes ReadyState, so this same event is swallowed below unless
        // no pointers are pressed.
        if (!isReset) {
            InputSession currentRequest = pendingActions.getCurrentRequest();
            if (currentRequest != null && !currentRequest.isActive(true)) {
                reset();
            }
        }
        GestureState idleState = IdleState.INSTANCE;
        ReadyState readyState = ReadyState.INSTANCE;
        ScrollController scrollController = this.scrollController;
        if (isReset) {
            ResetRequest resetRequest = (ResetRequest) event;
            // Pending scroll work is cancelled with the request's own flag; reset() passes false.
            scrollController.cancelPending(resetRequest.scrollEnabled);
            GestureState currentState = this.state;
            ActiveState activeState = currentState instanceof ActiveState ? (ActiveState) currentState : null;
            if (activeState != null) {
                // Only an ActiveState has something to cancel; the Idle and Ready singletons do
                // not.
                activeState.cancel();
            }
            // The new state is ready if the request says a gesture was active or the recognizer
            // was already ready, otherwise idle.
            this.state = resetRequest.hasActiveGesture || CommonUtils.areEqual(this.state, readyState) ? readyState : idleState;
            SessionHandle sessionHandle = pendingActions.session;
            pendingActions.session = null;
            if (sessionHandle != null) {
                // A reset cancels the session, whereas a normal lift ends it.
                sessionHandle.cancel();
                return;
            }
            return;
        }
        GestureType longPressType = GestureType.LongPress;
        PressState pending = PressState.Pending;
        PressState longPress = PressState.LongPress;
        NativeMapController nativeMap = this.nativeMap;
        if (event instanceof LongPressEvent) {
            GestureContact gestureContact = ((LongPressEvent) event).contact;
            GestureState currentState = this.state;
            TrackingState trackingState = currentState instanceof TrackingState ? (TrackingState) currentState : null;
            // The timeout acts only if the same contact object is still being tracked and still
            // pending; a timer left over from an earlier contact, or one for a contact already
            // cancelled or long-pressed, does nothing.
            if (trackingState != null && trackingState.contact == gestureContact && gestureContact.pressState == pending) {
                // Once a request is open, the press has turned into a drag, so the long press is
                // dropped.
                if (pendingActions.getCurrentRequest() != null) {
                    return;
                }
                pendingActions.cancel();
                gestureContact.cancel();
                // Setting LongPress makes the later lift consume the input instead of dispatching
                // a tap.
                gestureContact.pressState = longPress;
                scrollController.cancelPending(false);
                GesturePointerSample gesturePointerSample = trackingState.sample;
                // The dispatched sample is stamped at contact uptime plus the timeout, and its
                // position is converted through nativeMap.toScreenOffset.
                PendingActions.dispatchGesture(pendingActions, longPressType, GesturePointerSample.copy(gesturePointerSample, gestureContact.uptime + this.longPressTimeout, 0L, nativeMap.toScreenOffset(gesturePointerSample.position), null, null, 58));
                return;
            }
            return;
        }
        if (!(event instanceof InputGesture)) {
            // Only the three event kinds handled here are expected.
            ErrorUtils.unreachable();
            return;
        }
        InputGesture inputGesture = (InputGesture) event;
        GesturePointerSample gestureSample = inputGesture.sample;
        ArrayList changes = inputGesture.changes;
        ArrayList<PointerChange> list = inputGesture.pressedChanges;
        // ReadyState ignores input until a frame arrives with no pressed pointers, which returns
        // the recognizer to idle.
        if (CommonUtils.areEqual(this.state, readyState)) {
            if (list.isEmpty()) {
                this.state = idleState;
                return;
            }
            return;
        }
        GestureState currentState = this.state;
        ActiveState activeState = currentState instanceof ActiveState ? (ActiveState) currentState : null;
        // Decides whether a two-finger tap candidate survives this frame. It is kept only when at
        // most two pointers are pressed, the frame is within 150 ms of the pair's time, and both
        // pointers stay within pinchSlop of where they started; any other case drops it.
        int size = list.size();
        checkPair:
        {
            if (size <= 2) {
                if (activeState == null) {
                    break checkPair;
                }
                PairState pairState = activeState.pair;
                if (pairState == null) {
                    break checkPair;
                }
                // With a pair time of 1000, a frame at 1120 is checked for movement, while a frame
                // at 1160 drops the pair outright.
                if (gestureSample.time - pairState.time <= 150L) {
                    // All pointers in the frame are scanned, not only the pressed ones, so a
                    // pointer lifting in this frame still updates its last position.
                    for (PointerChange pointerChange : inputGesture.frame.pointers) {
                        long id = pointerChange.id;
                        long pointerPosition = pointerChange.position;
                        if (PointerKey.equalIds(id, pairState.firstId)) {
                            pairState.firstPosition = pointerPosition;
                        } else if (PointerKey.equalIds(id, pairState.secondId)) {
                            pairState.secondPosition = pointerPosition;
                        }
                    }
                    float firstDistance = OffsetMath.distance(OffsetMath.minus(pairState.firstPosition, pairState.firstStart));
                    float slop = this.pinchSlop;
                    if (firstDistance <= slop && OffsetMath.distance(OffsetMath.minus(pairState.secondPosition, pairState.secondStart)) <= slop) {
                        break checkPair;
                    }
                }
            }
            if (activeState != null) {
                activeState.pair = null;
            }
        }
        ContactMode bounce = ContactMode.Bounce;
        ContactMode paired = ContactMode.Paired;
        GestureType doubleTap = GestureType.DoubleTap;
        GestureType twoFingerTap = GestureType.TwoFingerTap;
        // Every pointer is up: the state goes to idle at once, and the outcome is chosen in order:
        // an open request ends, a surviving pair gives a two-finger tap, a pending contact gives a
        // tap-type gesture, and otherwise nothing is dispatched.
        if (list.isEmpty()) {
            // All pointers lifted: finish the gesture and dispatch taps.
            this.state = idleState;
            if (activeState == null) {
                return;
            }
            TrackingState trackingState = activeState instanceof TrackingState ? (TrackingState) activeState : null;
            PairState pairState = activeState.pair;
            // A transform session may hold its own continuation, which is merged in front of the
            // state's before the camera update.
            if (activeState instanceof TransformState) {
                PointerContinuation taken = ((TransformState) activeState).session.takeContinuation();
                PointerContinuation pointerContinuation = activeState.continuation;
                activeState.continuation = taken != null ? taken.merge(pointerContinuation) : pointerContinuation;
            }
            pendingActions.applyCameraUpdate(trackingState != null ? trackingState.renderer : null, gestureSample, activeState.continuation);
            GestureContact gestureContact = trackingState != null ? trackingState.contact : null;
            // Whether the contact was still pending is captured before cancel() runs.
            GestureContact pendingContact = gestureContact != null && gestureContact.pressState == pending ? gestureContact : null;
            if (gestureContact != null) {
                gestureContact.cancel();
            }
            // A paired contact that is no longer pending cancels the parked tap, so no later tap
            // fires from it.
            if ((gestureContact != null ? gestureContact.mode.contactMode : null) == paired && pendingContact == null) {
                scrollController.cancelPending(false);
            }
            // An open request means a drag or transform ran, so no tap is dispatched; the session
            // is ended, and a long-pressed contact also consumes the input.
            if (pendingActions.getCurrentRequest() != null) {
                if ((gestureContact != null ? gestureContact.pressState : null) == longPress) {
                    inputGesture.consume();
                }
                SessionHandle sessionHandle = pendingActions.session;
                if (sessionHandle != null) {
                    pendingActions.session = null;
                    sessionHandle.end();
                    return;
                }
                return;
            }
            if (pairState != null) {
                // The lift is consumed for a two-finger tap only when feedback is enabled in the
                // environment state.
                if (environmentState.feedback.enabled) {
                    inputGesture.consume();
                }
                pendingActions.cancel();
                // The tap is placed at the midpoint of the pair's last positions: (100,200) and
                // (140,260) give (120,230).
                GesturePointerSample pairSample = createSample(inputGesture, OffsetMath.div(OffsetMath.plus(pairState.firstPosition, pairState.secondPosition), 2.0F), pairState.pointerTypes);
                PendingActions.dispatchGesture(pendingActions, twoFingerTap, GesturePointerSample.copy(pairSample, 0L, 0L, nativeMap.toScreenOffset(pairSample.position), null, null, 59));
                return;
            }
            // No pending contact means the press was cancelled, moved too far or already
            // long-pressed; only the long-press case consumes the lift.
            if (pendingContact == null) {
                if ((gestureContact != null ? gestureContact.pressState : null) == longPress) {
                    inputGesture.consume();
                    return;
                }
                return;
            }
            int contactType = pendingContact.pointerType;
            ModeInfo modeInfo = pendingContact.mode;
            inputGesture.consume();
            // A bounce contact is consumed but produces no gesture.
            if (modeInfo.contactMode == bounce) {
                return;
            }
            pendingActions.cancel();
            GesturePointerSample tapSample = createSample(inputGesture, pendingContact.position, SetFactory.of(new PointerTypeKey(contactType)));
            if (trackingState == null) {
                ErrorUtils.error("Required value was null.");
                return;
            }
            // The buttons come from the last tracked sample rather than from the lifting frame.
            Set buttons = trackingState.sample.buttons;
            GesturePointerSample copy = GesturePointerSample.copy(tapSample, 0L, 0L, nativeMap.toScreenOffset(tapSample.position), null, buttons, 43);
            Set<GestureType> gestures = pendingContact.gestures;
            boolean quickZoom = pendingContact.quickZoomEnabled;
            // A secondary click is dispatched only if that gesture was allowed at press time, and
            // in either case the parked tap is cleared.
            if (pendingContact.isSecondaryClick) {
                GestureType secondaryClick = GestureType.SecondaryClick;
                if (gestures.contains(secondaryClick)) {
                    PendingActions.dispatchGesture(pendingActions, secondaryClick, copy);
                }
                scrollController.cancelPending(false);
                return;
            }
            // The second press of a double tap dispatches DoubleTap on release and clears the
            // parked tap.
            if (modeInfo.doubleTap) {
                PendingActions.dispatchGesture(pendingActions, doubleTap, copy);
                scrollController.cancelPending(false);
                return;
            }
            boolean contains = gestures.contains(doubleTap);
            boolean isMouse = contactType == 2;
            GestureType tap = GestureType.Tap;
            // A plain tap fires at once for type-2 pointers, or when neither double tap nor quick
            // zoom could follow. A touch with double tap allowed does not fire here; it is parked
            // and fired later by the timer instead.
            if (gestures.contains(tap) && (isMouse || !contains && !quickZoom)) {
                PendingActions.dispatchGesture(pendingActions, tap, copy);
            }
            FrameClock frameClock = nativeMap.runtime.core.frames;
            ReentrantLock lock = frameClock.lock;
            // The frame time is read under the frame clock's own lock and stored with the parked
            // tap.
            lock.lock();
            long frameTime;
            try {
                frameTime = frameClock.frameTime;
            } finally {
                lock.unlock();
            }
            long tapPosition = pendingContact.position;
            int tapType = pendingContact.pointerType;
            // Only non-type-2 pointers that allow Tap need a delayed tap, since type-2 pointers
            // already fired above.
            boolean delayTap = !isMouse && gestures.contains(tap);
            // Any older parked tap is cleared before this one is stored.
            scrollController.cancelPending(false);
            // A tap is parked only when a double tap or quick zoom could follow. A type-2 pointer
            // with double tap allowed is parked without a timer, so only a second press can use
            // it.
            if (contains || quickZoom) {
                PendingTap pendingTap = new PendingTap(copy, frameTime, tapPosition, tapType, contains, delayTap);
                scrollController.pendingTap = pendingTap;
                if (delayTap) {
                    pendingTap.timeoutJob = CommonUtils.launch((TaskScope) scrollController.scope, null, null, new TapTimer(scrollController, pendingTap, null, (byte) 9), 3);
                    return;
                }
            }
            return;
        }
        // Two or more pressed pointers: pick the pair to follow, then either feed the existing
        // transform model or start a new transform state.
        if (list.size() >= 2) {
            GestureState stateBefore = this.state;
            TransformState transformState = stateBefore instanceof TransformState ? (TransformState) stateBefore : null;
            TransformSession transformSession = transformState != null ? transformState.session : null;

            PointerChange primaryChange = null;
            for (PointerChange pointerChange : list) {
                // When there is no transform session, the key passed to the match is null.
                if (PointerKey.matches(pointerChange.id, transformSession != null ? new PointerKey(transformSession.model.firstPointerId) : null)) {
                    primaryChange = pointerChange;
                    break;
                }
            }

            PointerChange secondaryChange = null;
            for (PointerChange pointerChange : list) {
                if (PointerKey.matches(pointerChange.id, transformSession != null ? new PointerKey(transformSession.model.secondPointerId) : null)) {
                    secondaryChange = pointerChange;
                    break;
                }
            }

            PointerChange primaryFinal;
            PointerChange secondaryFinal;
            choose:
            {
                // The existing pair is kept only when a session exists, at least one of its
                // listeners is set, and both of its pointers are still pressed. Otherwise pairs
                // are scanned in index order, so three pointers are tried as (0,1), (0,2), (1,2),
                // and the first pair whose midpoint falls in an enabled area or would be handled
                // as a two-finger tap wins.
                if (transformSession == null || transformSession.panListener == null && transformSession.zoomListener == null && transformSession.rotateListener == null && transformSession.pitchListener == null || primaryChange == null || secondaryChange == null) {
                    int endIndex = list.size() - 1;
                    for (int i = 0; i < endIndex; ++i) {
                        int innerEnd = list.size();
                        for (int j = i + 1; j < innerEnd; ++j) {
                            PointerChange first = list.get(i);
                            PointerChange second = list.get(j);
                            long center = OffsetMath.div(OffsetMath.plus(first.position, second.position), 2.0F);
                            GesturePointerSample centerSample = createSample(inputGesture, center, CompositionKeys.toSet(new PointerTypeKey[]{new PointerTypeKey(first.pointerType), new PointerTypeKey(second.pointerType)}));
                            Bounds bounds = environmentState.bounds;
                            ThresholdSettings thresholds = environment.settings.gesture.thresholds;
                            boolean shouldPropagate =
                                    (thresholds.pan.enabled && ActionButtonKt.matchesLeft(bounds.panArea, centerSample)) ||
                                            (thresholds.zoom.enabled && ActionButtonKt.matchesAll(bounds.zoomArea, centerSample)) ||
                                            (thresholds.rotate.enabled && ActionButtonKt.matchesTop(bounds.rotateArea, centerSample)) ||
                                            (thresholds.pitch.enabled && ActionButtonKt.matchesBottom(bounds.pitchArea, centerSample)) ||
                                            pendingActions.shouldHandle(twoFingerTap, centerSample);
                            if (shouldPropagate) {
                                primaryFinal = first;
                                secondaryFinal = second;
                                break choose;
                            }
                        }
                    }
                    // If no pair qualifies, the first two pressed pointers are used.
                    primaryFinal = list.get(0);
                    secondaryFinal = list.get(1);
                } else {
                    primaryFinal = primaryChange;
                    secondaryFinal = secondaryChange;
                }
            }

            boolean isTransformState = activeState instanceof TransformState;
            if (isTransformState) {
                TransformState transform = (TransformState) activeState;
                TransformSession session = transform.session;
                DisplayDensity sessionDensity = session.density;
                TransformModel model = session.model;
                long firstPosition = primaryFinal.position;
                long secondPosition = secondaryFinal.position;
                // The model is fed only when the chosen pair has the same ids as the model; a
                // different pair falls through and builds a new TransformState.
                if (PointerKey.equalIds(primaryFinal.id, model.firstPointerId) && PointerKey.equalIds(secondaryFinal.id, model.secondPointerId)) {
                    boolean sameChanges = CommonUtils.areEqual(transform.changes, changes);
                    transform.changes = changes;
                    // When the change list differs from the last one, this event only re-centres
                    // the focus and restarts the model from the current pair, without applying any
                    // transform.
                    if (!sameChanges) {
                        // The focus is the pair's midpoint scaled by the session density.
                        session.focus = IntrinsicUtils.scale(OffsetMath.div(OffsetMath.plus(firstPosition, secondPosition), 2.0F), sessionDensity);
                        model.restart(primaryFinal, secondaryFinal);
                        return;
                    }
                    session.focus = IntrinsicUtils.scale(OffsetMath.div(OffsetMath.plus(firstPosition, secondPosition), 2.0F), sessionDensity);
                    TransformDetector detector = model.detector;
                    LinkedHashSet<Transaction> activeTransactions = model.activeTransactions;
                    boolean consumed;
                    result:
                    {
                        track:
                        {
                            // A cancelled model ignores the frame, and the pointers are left
                            // unconsumed.
                            if (!model.cancelled) {
                                TouchPair touchPair = new TouchPair(primaryFinal, secondaryFinal);
                                TouchPair lastPair = model.current;
                                long lastTime = lastPair.time;
                                // A pair older than the model's current one restarts the model
                                // rather than producing a negative time step.
                                if (touchPair.time < lastTime) {
                                    model.restart(primaryFinal, secondaryFinal);
                                } else {
                                    DisplayDensity detectorDensity = detector.density;
                                    float lastWeight = lastPair.weight;
                                    // A sharp drop in weight re-bases without transforming: with
                                    // last weight 1.0 and new weight 0.5 the ratio 0.5 is at most
                                    // 0.67, so the pair simply becomes current. A ratio above
                                    // 0.67, or a last weight of zero or less, proceeds.
                                    if (!(lastWeight <= 0.0F) && !(touchPair.weight / lastWeight > 0.67F)) {
                                        model.current = touchPair;
                                    } else {
                                        double minSpan = detectorDensity.getDensity() * 37.79527559055118;
                                        // A span below the density-based minimum, or a previous
                                        // span of zero or less, restarts the model.
                                        if (!(touchPair.span < minSpan) && !(lastPair.span <= 0.0)) {
                                            TransformDelta delta = new TransformDelta(model.start, model.current, touchPair);
                                            // Before the slop is passed, pan, scale and rotation
                                            // are accumulated and turned into distances at half
                                            // the span, so all three are compared in the same
                                            // units against touchSlop.
                                            if (!model.slopPassed) {
                                                model.panAccum = OffsetMath.plus(model.panAccum, delta.pan);
                                                double accumulatedScale = model.scaleAccum *= delta.scale;
                                                model.rotationAccum += delta.rotation;
                                                double radius = model.current.span / 2.0;
                                                // With a span of 200 the radius is 100, so an
                                                // accumulated scale of 1.05 gives a zoom distance of
                                                // 5, and a 3-degree rotation gives 3·π·100/180,
                                                // about 5.24.
                                                double zoomDistance = Math.abs(1.0 - accumulatedScale) * radius;
                                                double rotateDistance = Math.abs(model.rotationAccum * 3.141592653589793 * radius
                                                        / 180.0);
                                                float panDistance = OffsetMath.distance(model.panAccum);
                                                float slop = model.touchSlop;
                                                if (panDistance <= slop) {
                                                    double slopValue = slop;
                                                    // If every distance is within the slop, the pair
                                                    // becomes current and nothing is applied.
                                                    if (zoomDistance <= slopValue && rotateDistance <= slopValue) {
                                                        model.current = touchPair;
                                                        break track;
                                                    }
                                                }
                                                // Passing the slop re-bases everything on the
                                                // current pair and resets the detector, then
                                                // recomputes the delta from that new start so the
                                                // slop movement is not applied.
                                                model.slopPassed = true;
                                                TouchPair startPair = model.current;
                                                model.start = startPair;
                                                detector.minSpan = detector.startSpan = startPair.span;
                                                detector.anchor = startPair;
                                                detector.zooming = false;
                                                delta = new TransformDelta(model.start, model.current, touchPair);
                                            }
                                            double totalRotation = model.totalRotation;
                                            double rotation = delta.rotation;
                                            model.totalRotation = totalRotation + rotation;
                                            model.track(touchPair);
                                            model.current = touchPair;
                                            PanThreshold panThreshold = detector.panThreshold;
                                            ZoomThreshold zoomThreshold = detector.zoomThreshold;
                                            PitchThreshold pitchThreshold = detector.pitchThreshold;
                                            RotateThreshold rotateThreshold = detector.rotateThreshold;
                                            TouchPair now = delta.current;
                                            double span = now.span;
                                            Transaction zoom = Transaction.Zoom;
                                            boolean zoomActive = activeTransactions.contains(zoom);
                                            boolean wasZooming = detector.zooming;
                                            TouchPair previous = delta.previous;
                                            // When zoom has just ended and rotation may not run at
                                            // the same time, the rotation anchor moves to the
                                            // previous pair so the rotation built up during the
                                            // zoom is not counted.
                                            if (wasZooming && !zoomActive && rotateThreshold != null && !rotateThreshold.simultaneous) {
                                                detector.anchor = previous;
                                            }
                                            detector.zooming = zoomActive;
                                            TouchPair anchor = detector.anchor;
                                            TouchPair origin = delta.start;
                                            if (anchor == null) {
                                                anchor = origin;
                                            }
                                            double previousSpan = previous.span;
                                            long centroid = now.centroid;
                                            OffsetMath.minus(centroid, previous.centroid);
                                            OffsetMath.minus(centroid, anchor.centroid);
                                            double angle = now.angle;
                                            double stepAngle = angle - previous.angle;
                                            Math.atan2(Math.sin(stepAngle), Math.cos(stepAngle));
                                            double anchorAngle = angle - anchor.angle;
                                            // Rotation is measured from the anchor and wrapped
                                            // through atan2 into the range -180 to 180 degrees;
                                            // angles are in radians, so a difference of 0.1 gives
                                            // about 5.73 degrees.
                                            double rotationDegrees = Math.atan2(Math.sin(anchorAngle), Math.cos(anchorAngle)) * 180.0
                                                    / 3.141592653589793;
                                            Transaction rotate = Transaction.Rotate;
                                            boolean rotateActive = activeTransactions.contains(rotate);
                                            Transaction pitch = Transaction.Pitch;
                                            boolean pitchActive = activeTransactions.contains(pitch);
                                            // The span change is doubled and divided by density: a
                                            // span going from 250 to 300 at density 2 gives 50.
                                            double zoomSpanDelta = (span - origin.span) * 2.0 / detectorDensity.getDensity();
                                            double stepSpanDelta = (span - previousSpan) * 2.0 / detectorDensity.getDensity();
                                            double zoomThresholdValue;
                                            if (zoomThreshold != null) {
                                                zoomThresholdValue = zoomThreshold.threshold;
                                            } else {
                                                zoomThresholdValue = 0.0;
                                            }
                                            // While rotating, the zoom test measures from the
                                            // detector's start span and needs at least 75, which
                                            // makes zoom harder to trigger during a rotation.
                                            if (rotateActive) {
                                                zoomSpanDelta = (span - detector.startSpan) * 2.0 / detectorDensity.getDensity();
                                            }
                                            if (rotateActive) {
                                                zoomThresholdValue = Math.max(zoomThresholdValue, 75.0);
                                            }
                                            long elapsed = delta.elapsed;
                                            boolean startZoom;
                                            // Zoom starts when it is not already active, pitch is
                                            // not active, the span change reaches the threshold
                                            // and time has not gone backwards. A zero elapsed time
                                            // starts it at once; otherwise the step speed must be
                                            // at least 0.6, and at least 0.9 if the step rotation
                                            // exceeds 0.4.
                                            if (zoomSpanDelta != 0.0 && zoomThreshold != null && !activeTransactions.contains(zoom)
                                                    && !pitchActive && !(Math.abs(zoomSpanDelta) < zoomThresholdValue) && elapsed >= 0L) {
                                                if (elapsed != 0L) {
                                                    // A step span change of 12 over 10 gives speed 1.2
                                                    // and starts zoom; 7 over 10 gives 0.7, which is
                                                    // rejected if the step rotation is 1.0.
                                                    double speed = Math.abs(stepSpanDelta) / elapsed;
                                                    if (speed < 0.6
                                                            || !(Math.abs(rotation) <= 0.4) && !(speed >= 0.9)) {
                                                        startZoom = false;
                                                    } else {
                                                        startZoom = true;
                                                    }
                                                } else {
                                                    startZoom = true;
                                                }
                                            } else {
                                                startZoom = false;
                                            }
                                            // The smallest span seen is kept, and the rotate
                                            // threshold uses it while zooming.
                                            detector.minSpan = Math.min(detector.minSpan, span);
                                            double rotateThresholdValue;
                                            if (!zoomActive && !startZoom) {
                                                if (rotateThreshold != null) {
                                                    rotateThresholdValue = rotateThreshold.threshold;
                                                } else {
                                                    rotateThresholdValue = 0.0;
                                                }
                                            } else {
                                                // During or at the start of a zoom, the rotate
                                                // threshold is at least density·25·360/(minSpan·π):
                                                // density 2 with minSpan 200 gives about 28.6
                                                // degrees.
                                                rotateThresholdValue = Math.max(rotateThreshold != null ? rotateThreshold.threshold : 0.0,
                                                        detectorDensity.getDensity() * 25.0 * 360.0
                                                                / (detector.minSpan * 3.141592653589793));
                                            }
                                            boolean startRotate;
                                            // Rotation starts once the anchored angle reaches the
                                            // threshold, with rotate and pitch inactive. Its speed
                                            // must be at least 0.04, and faster turns need more
                                            // angle: above 0.07 at least 5 degrees, above 0.15 at
                                            // least 7, above 0.5 at least 15. Speed 0.1 at 4
                                            // degrees is rejected.
                                            if (rotationDegrees != 0.0 && rotateThreshold != null && !rotateActive && !pitchActive) {
                                                double absRotation = Math.abs(rotationDegrees);
                                                if (!(absRotation < rotateThresholdValue) && elapsed >= 0L) {
                                                    if (elapsed != 0L) {
                                                        double speed = Math.abs(rotation) / elapsed;
                                                        if (!(speed >= 0.04) || speed > 0.07 && absRotation < 5.0
                                                                || speed > 0.15 && absRotation < 7.0
                                                                || speed > 0.5 && absRotation < 15.0) {
                                                            startRotate = false;
                                                        } else {
                                                            startRotate = true;
                                                        }
                                                    } else {
                                                        startRotate = true;
                                                    }
                                                } else {
                                                    startRotate = false;
                                                }
                                            } else {
                                                startRotate = false;
                                            }
                                            // When zoom and rotation are not simultaneous, an
                                            // active or starting zoom blocks rotation.
                                            boolean zoomBlocksRotate = rotateThreshold != null && !rotateThreshold.simultaneous && (zoomActive || startZoom);
                                            if (zoomBlocksRotate) {
                                                startRotate = false;
                                            }
                                            boolean startPitch;
                                            // Pitch starts only when no other transform except pan
                                            // is active. Both pointers' density-scaled vertical
                                            // shifts must average at least the threshold, each
                                            // must be mostly vertical, both must move in the same
                                            // direction, and the line between them must lie within
                                            // 45 degrees.
                                            if (pitchThreshold != null && !pitchActive && !rotateActive && !zoomActive) {
                                                long firstShift = OffsetMath.div(OffsetMath.minus(now.firstPosition, origin.firstPosition), detectorDensity.getDensity());
                                                long secondShift = OffsetMath.div(OffsetMath.minus(now.secondPosition, origin.secondPosition), detectorDensity.getDensity());
                                                double lineAngle = now.lineAngle;
                                                float pitchThresholdValue = pitchThreshold.threshold;
                                                int firstYBits = (int) (firstShift & 0xffffffffL);
                                                float firstY = Float.intBitsToFloat(firstYBits);
                                                int secondYBits = (int) (secondShift & 0xffffffffL);
                                                startPitch = (double) Math.abs((Float.intBitsToFloat(secondYBits) + firstY) / 2.0F) >= pitchThresholdValue
                                                        && Math.abs(Float.intBitsToFloat(firstYBits))
                                                        > Math.abs(Float.intBitsToFloat((int) (firstShift >> 32)))
                                                        && Math.abs(Float.intBitsToFloat(secondYBits))
                                                        > Math.abs(Float.intBitsToFloat((int) (secondShift >> 32)))
                                                        && (Float.intBitsToFloat(firstYBits) > 0.0F)
                                                        == (Float.intBitsToFloat(secondYBits) > 0.0F)
                                                        && Math.abs(lineAngle) <= 45.0;
                                            } else {
                                                startPitch = false;
                                            }
                                            LinkedHashSet<Transaction> started = new LinkedHashSet<>();
                                            LinkedHashSet<Transaction> ended = new LinkedHashSet<>();
                                            long pan = delta.pan;
                                            // The default pitch value is the vertical part of this
                                            // step's pan.
                                            float pitchDelta = Float.intBitsToFloat((int) (pan & 0xffffffffL));
                                            // A blocking zoom ends an active rotation and moves
                                            // the anchor to the current pair.
                                            if (zoomBlocksRotate) {
                                                if (rotateActive) {
                                                    ended.add(rotate);
                                                }
                                                detector.anchor = now;
                                            }
                                            Transaction panTransaction = Transaction.Pan;
                                            long panFromStart = delta.panFromStart;
                                            double scale = delta.scale;
                                            // At most one of pitch, rotate and zoom starts per
                                            // frame, in that priority order.
                                            if (startPitch) {
                                                ended.add(panTransaction);
                                                int yBits = (int) (panFromStart & 0xffffffffL);
                                                float y = Float.intBitsToFloat(yBits);
                                                float direction = Math.signum(Float.intBitsToFloat(yBits));
                                                if (pitchThreshold == null) {
                                                    ErrorUtils.error("Required value was null.");
                                                    return;
                                                }
                                                // The threshold part is taken off the pitch value,
                                                // scaled by density and signed by the direction of
                                                // the vertical pan.
                                                float offset = direction * pitchThreshold.threshold;
                                                pitchDelta = y - detectorDensity.getDensity() * offset;
                                                started.add(pitch);
                                            } else if (startRotate) {
                                                ended.add(zoom);
                                                detector.startSpan = span;
                                                // Rotation starts with the threshold removed: 20
                                                // degrees with a threshold of 15 starts at 5.
                                                rotation = rotationDegrees - Math.signum(rotationDegrees) * rotateThresholdValue;
                                                started.add(rotate);
                                            } else if (startZoom) {
                                                double baseSpan = rotateActive ? detector.startSpan : origin.span;
                                                // Zoom starts with a scale relative to a base span
                                                // offset by the threshold: span 300, base 250,
                                                // threshold 20 and density 2 give 300/(20+250),
                                                // about 1.11.
                                                scale = span / (Math.signum(zoomSpanDelta) * zoomThresholdValue * detectorDensity.getDensity() / 2.0 + baseSpan);
                                                started.add(zoom);
                                            }
                                            // Pan starts once movement since the start reaches
                                            // density times threshold, and only the excess is
                                            // applied: a pan of (0,50) with density 2 and
                                            // threshold 10 gives a minimum of 20 and a pan of
                                            // (0,30).
                                            if (!pitchActive && !started.contains(pitch) && panThreshold != null
                                                    && !activeTransactions.contains(panTransaction)) {
                                                float panThresholdValue = panThreshold.threshold;
                                                float minPan = detectorDensity.getDensity() * panThresholdValue;
                                                float panDistance = OffsetMath.distance(panFromStart);
                                                if (panDistance > 0.0F && panDistance >= minPan) {
                                                    pan = OffsetMath.times(panFromStart, (panDistance - minPan) / panDistance);
                                                    started.add(panTransaction);
                                                }
                                            }
                                            TransformEvent transformEvent = new TransformEvent(started, ended, pan, scale, rotation,
                                                    pitchDelta);
                                            // Ended transactions are removed before any start, so
                                            // a transaction ended and started in one frame is
                                            // restarted.
                                            activeTransactions.removeAll(ended);
                                            Iterator iterator = started.iterator();
                                            while (true) {
                                                // After all starts, the active transactions are
                                                // updated in the order the comparator gives. A
                                                // transaction with nothing to apply is skipped; a
                                                // cancelled model, a transaction removed in the
                                                // meantime, or onUpdate returning false stops the
                                                // loop and leaves the pointers unconsumed.
                                                if (!iterator.hasNext()) {
                                                    Iterator sortedIterator = CollectionUtils.sorted(activeTransactions, new SwitchComparator((byte) 10))
                                                            .iterator();
                                                    while (true) {
                                                        if (!sortedIterator.hasNext()) {
                                                            // The pointers count as consumed only if every
                                                            // update went through and a transaction is still
                                                            // active.
                                                            consumed = !activeTransactions.isEmpty();
                                                            break result;
                                                        }
                                                        Transaction transaction = (Transaction) sortedIterator.next();
                                                        if (model.cancelled || !activeTransactions.contains(transaction)) {
                                                            break;
                                                        }
                                                        int ordinal = transaction.ordinal();
                                                        // Ordinal 0 is updated only for a non-zero pan,
                                                        // ordinal 1 only for a finite positive scale that
                                                        // differs from 1, ordinal 2 only for a rotation of
                                                        // at least 1e-06, and ordinal 3 only for a non-zero
                                                        // pitch.
                                                        if (ordinal != 0) {
                                                            if (ordinal != 1) {
                                                                if (ordinal != 2) {
                                                                    if (ordinal != 3) {
                                                                        ErrorUtils.unreachable();
                                                                        return;
                                                                    }
                                                                    if (transformEvent.pitch == 0.0F) {
                                                                        continue;
                                                                    }
                                                                } else if (!(Math.abs(transformEvent.rotation) >= 1e-06)) {
                                                                    continue;
                                                                }
                                                            } else if (!(Math.abs(scale) <= Double.MAX_VALUE)
                                                                    || !(scale > 0.0)
                                                                    || !(Math.abs(scale - 1.0) >= 1e-06)) {
                                                                continue;
                                                            }
                                                        } else if (OffsetMath.isEqual(transformEvent.pan, 0L)) {
                                                            continue;
                                                        }
                                                        if (!(Boolean) model.onUpdate.invoke(transaction, transformEvent)) {
                                                            break;
                                                        }
                                                    }
                                                    break;
                                                }
                                                Transaction transaction = (Transaction) iterator.next();
                                                if (model.cancelled) {
                                                    break;
                                                }
                                                // Only a transaction that was not already active is
                                                // started: its tracker is reset (ordinals 0 and 3
                                                // both reset the pan tracker), the current pair is
                                                // tracked, and onStart returning false stops both
                                                // loops.
                                                if (activeTransactions.add(transaction)) {
                                                    int ordinal = transaction.ordinal();
                                                    if (ordinal != 0) {
                                                        if (ordinal == 1) {
                                                            model.zoomTracker.reset();
                                                        } else if (ordinal == 2) {
                                                            model.rotateTracker.reset();
                                                        } else {
                                                            if (ordinal != 3) {
                                                                ErrorUtils.unreachable();
                                                                return;
                                                            }
                                                            model.panTracker.reset();
                                                        }
                                                    } else {
                                                        model.panTracker.reset();
                                                    }
                                                    model.track(model.current);
                                                    if (!(Boolean) model.onStart.invoke(transaction)) {
                                                        break;
                                                    }
                                                }
                                            }
                                        } else {
                                            model.restart(primaryFinal, secondaryFinal);
                                        }
                                    }
                                }
                            }
                        }
                        consumed = false;
                    }
                    if (consumed) {
                        primaryFinal.consume();
                        secondaryFinal.consume();
                        return;
                    }
                    return;
                }
            }

            // A change of pair keeps a running transform's continuation by merging the session's
            // into it, while coming from any other state cancels that state and the pending scroll
            // first.
            if (isTransformState) {
                TransformState transform = (TransformState) activeState;
                PointerContinuation taken = transform.session.takeContinuation();
                PointerContinuation pointerContinuation = transform.continuation;
                transform.continuation = taken != null ? taken.merge(pointerContinuation) : pointerContinuation;
            } else {
                if (activeState != null) {
                    activeState.cancel();
                }
                scrollController.cancelPending(true);
            }

            // The previous state is passed to the new TransformState.
            this.state = new TransformState(this, inputGesture, primaryFinal, secondaryFinal, activeState);
            return;
        }
        if (activeState instanceof TrackingState) {
            TrackingState trackingState = (TrackingState) activeState;
            trackingState.changes = changes;
            // A single pointer while tracking is a drag step; the first pressed change drives it.
            updateDrag(trackingState, inputGesture, (PointerChange) CollectionUtils.first(list));
            return;
        }

        PathFactory pathFactory = this.pathFactory;
        // Dropping from two pointers to one moves back to tracking with no contact, so no tap can
        // follow a transform; the renderer is created with the flag set to true.
        if (activeState instanceof TransformState) {
            TransformState transform = (TransformState) activeState;
            PointerContinuation taken = transform.session.takeContinuation();
            PointerContinuation pointerContinuation = transform.continuation;
            transform.continuation = taken != null ? taken.merge(pointerContinuation) : pointerContinuation;
            PointerChange remaining = (PointerChange) CollectionUtils.first(list);
            long remainingPosition = remaining.position;
            int remainingType = remaining.pointerType;
            GesturePointerSample remainingSample = createSample(inputGesture, remainingPosition, SetFactory.of(new PointerTypeKey(remainingType)));
            this.state = new TrackingState(changes, remainingSample, null, pathFactory.createRenderer(remaining, remainingSample, true), transform);
            return;
        }

        PointerChange des = (PointerChange) CollectionUtils.first(list);
        long center2 = des.position;
        int primaryType = des.pointerType;
        GesturePointerSample sample = createSample(inputGesture, center2, SetFactory.of(new PointerTypeKey(primaryType)));
        Set pointerTypes = sample.pointerTypes;
        Set buttons = sample.buttons;
        // isMouse needs both pointer type 2 and the primary button.
        boolean isMouse = primaryType == 2 && buttons.contains(ButtonFlags.PRIMARY);

        // Collects every gesture type that PendingActions would handle for this press; this set
        // decides double tap, long press and whether the press is consumed.
        LinkedHashSet<GestureType> gestureList = new LinkedHashSet<>();
        EnumEntryList all = GestureType.ALL;
        SetIterator iter = new SetIterator(all, (byte) 0);
        while (iter.hasNext()) {
            GestureType next = (GestureType) iter.next();
            if (pendingActions.shouldHandle(next, sample)) {
                gestureList.add(next);
            }
        }

        boolean allowDoubleTap = gestureList.contains(doubleTap);

        boolean allowQuickZoom;
        // Quick zoom is allowed only when zoom is enabled, the sample falls in the tap zone, the
        // zone's handle (if any) accepts the pointer types, and the exclusion filter accepts the
        // modifiers and buttons.
        if (environment.settings.gesture.thresholds.zoom.enabled) {
            TapZoneConfig tapZone = environment.state.tapZone;
            if (ActionButtonKt.matchesArea(tapZone.primary, tapZone.secondary, sample)) {
                HandleUtil handleCfg = tapZone.handle;
                if ((handleCfg == null || handleCfg.contains(pointerTypes)) && new ExclusionFilter(null, ZoneType.ANY, null, 5).accepts(sample.modifiers, buttons, pointerTypes, true)) {
                    allowQuickZoom = true;
                } else {
                    allowQuickZoom = false;
                }
            } else {
                allowQuickZoom = false;
            }
        } else {
            allowQuickZoom = false;
        }

        long k = des.position;
        long k2 = des.uptime;
        float threshold = primaryType == 2 ? this.maxTapDistance : tapSlop;
        boolean allowTap = allowDoubleTap && !isMouse;
        boolean quickZoomTap = allowQuickZoom && !isMouse;

        PendingTap tapRef = (PendingTap) scrollController.pendingTap;
        // With no parked tap the period is zero.
        long period = k2 - (tapRef != null ? tapRef.sample.time : k2);
        boolean allowDouble2 = allowTap && tapRef != null && tapRef.doubleTap;
        ContactMode first = ContactMode.First;
        ContactMode contactMode = bounce;
        // A parked tap pairs with this press only if it is unhandled, could become a double tap or
        // quick zoom, used the same pointer type and lies within the threshold. With minInterval
        // 40 and maxInterval 300, a period of 20 is a bounce, 150 is paired and 400 is first.
        if (tapRef != null && !tapRef.handled && (quickZoomTap || allowDouble2) && tapRef.pointerType == primaryType && !(OffsetMath.distance(OffsetMath.minus(k, tapRef.position)) > threshold)) {
            if (period >= scrollController.minInterval) {
                if (period <= scrollController.maxInterval) {
                    contactMode = paired;
                } else {
                    contactMode = first;
                }
            }
        } else {
            contactMode = first;
        }

        TrackingState newTracking;
        create:
        {
            // Ordinal 0 clears any parked tap; ordinal 2 needs the parked tap, marks it handled
            // and cancels its timer so the delayed single tap never fires.
            int ordinal = contactMode.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        ErrorUtils.unreachable();
                        newTracking = null;
                        break create;
                    }
                    if (tapRef == null) {
                        ErrorUtils.error("Required value was null.");
                        newTracking = null;
                        break create;
                    }
                    tapRef.handled = true;
                    TaskHandle secondaryJob = tapRef.timeoutJob;
                    if (secondaryJob != null) {
                        secondaryJob.cancel(null);
                    }
                    tapRef.timeoutJob = null;
                }
            } else {
                scrollController.cancelPending(true);
            }
            // The contact is flagged as a double tap only when it is paired and double tap was
            // allowed.
            ModeInfo modeInfo3 = new ModeInfo(contactMode, contactMode == paired && allowDouble2);
            BaseLayerRenderer renderer;
            // A paired press that allows quick zoom uses an InertialRenderer, which also keeps the
            // long-press timer from starting.
            if (contactMode == paired && allowQuickZoom) {
                renderer = new InertialRenderer(pathFactory, des);
            } else {
                int h2 = PathFactory.DEFAULT_KIND;
                renderer = pathFactory.createRenderer(des, sample, false);
            }

            // The press stays pending if double tap or quick zoom is allowed, or if any gesture
            // other than TwoFingerTap is; otherwise it starts cancelled and can produce no tap.
            boolean pendingPress = allowDoubleTap || allowQuickZoom;
            if (!pendingPress && !gestureList.isEmpty()) {
                for (GestureType g : gestureList) {
                    if (g != twoFingerTap) {
                        pendingPress = true;
                        break;
                    }
                }
            }

            PressState press = pendingPress ? pending : PressState.Cancelled;
            GestureContact newContact = new GestureContact(des.position, des.pointerType, isMouse, des.uptime, modeInfo3, gestureList, allowQuickZoom, press);

            // The press is consumed when it may become a gesture here, including a two-finger tap.
            if (pendingPress || gestureList.contains(twoFingerTap)) {
                des.consume();
            }
            newTracking = new TrackingState(inputGesture.changes, sample, newContact, renderer, null);
        }

        this.state = newTracking;
        GestureContact gestureContact = newTracking.contact;
        if (gestureContact == null) {
            ErrorUtils.error("Required value was null.");
            return;
        }
        // The long-press timer is launched only for pointers other than type 2 that allow
        // LongPress and are not on the inertial renderer; its job is stored on the contact.
        if (gestureContact.gestures.contains(longPressType) && gestureContact.pointerType != 2 && !(newTracking.renderer instanceof InertialRenderer)) {
            LongPressJob longPressJob = new LongPressJob(this, gestureContact, null, (byte) 28);
            gestureContact.longPressJob = CommonUtils.launch(scope, null, null, longPressJob, 3);
        }
    }
}
