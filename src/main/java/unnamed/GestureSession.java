/*
 * Drives one gesture recognizer's input. It decides whether a pointer sample counts as a gesture,
 * turns accepted gestures into events on the recognizer's gesture channel, and turns pointer
 * continuations into camera motion tasks. At most one RequestSession is held in session:
 * startRequest opens it and getCurrentRequest exposes its input. applyCameraUpdate needs that
 * session before it can launch anything, so startRequest must run first. dispatchGesture stamps
 * events with the input timeline's current time, and dispose resets the recognizer's viewport,
 * clock and pointer tracker.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

public final class GestureSession {
    public final GestureRecognizer context;
    /**
     * Only startRequest sets this, and nothing in this class clears it, so dispose leaves it in
     * place and later startRequest calls keep returning its input.
     */
    public RequestSession session;

    public GestureSession(GestureRecognizer context) {
        this.context = context;
    }

    /**
     * Reads currentTime while holding the timeline's own lock, then calls sendGesture after
     * unlocking, so the event is built and sent without that lock held.
     */
    public static void dispatchGesture(GestureSession this_GestureSession, GestureType type, GesturePointerSample sample) {
        InputTimeline timeline = this_GestureSession.context.host.engine.state.timeline;
        ReentrantLock lock = timeline.lock;
        lock.lock();
        long eventStartInstant;
        try {
            eventStartInstant = timeline.currentTime;
        } finally {
            lock.unlock();
        }
        this_GestureSession.sendGesture(type, sample, eventStartInstant);
    }

    /**
     * Merges the layer's touch continuation with the caller's, then starts one task in the open
     * session's scope for each motion it holds. Example: a continuation with a pan and a tilt but
     * no zoom launches one CameraTask for each and leaves the pan unchanged.
     */
    public final void applyCameraUpdate(BaseLayerRenderer layer, GesturePointerSample sample, PointerContinuation continuation) {
        // A layer whose transition is disabled counts as no layer from here on, so it neither
        // renders nor adds a touch target.
        if (layer == null || !layer.transition.enabled) {
            layer = null;
        }
        if (layer != null) {
            layer.onRender(sample, this.session);
        }
        PointerContinuation continuationL;
        if (layer != null) {
            // With no current request the layer is dropped after rendering, so only the caller's
            // continuation remains.
            if (getCurrentRequest() == null) {
                layer = null;
            }
            if (layer != null) {
                continuationL = layer.createTouchTarget(sample);
            } else {
                continuationL = null;
            }
        } else {
            continuationL = null;
        }
        PointerContinuation continuationB = continuation;
        // With no layer continuation the caller's is used as is; if that is also null, the method
        // ends without starting anything.
        if (continuationL != null) {
            continuationB = continuationL.combine(continuation);
        }
        if (continuationB != null) {
            ZoomMotion zoom = continuationB.zoom;
            // A zoom replaces the pan with a scaled focus pan when a pan exists, and with null
            // when it does not.
            if (zoom != null) {
                PanMotion pan = continuationB.pan;
                PanMotion focus;
                if (pan != null) {
                    long zoomDuration = zoom.duration;
                    long panDuration = pan.duration;
                    TimeScale scale = DurationMath.largestUnit(zoomDuration);
                    TimeScale panScale = DurationMath.largestUnit(panDuration);
                    // measure both durations in the coarser of the two units
                    if (((Comparable) scale).compareTo((Object) panScale) < 0) {
                        scale = panScale;
                    }
                    // The ratio of zoom duration to pan duration, times pan.factor, divided by 4
                    // and capped at 1. Example: a zoom half as long as the pan with pan.factor 2
                    // gives 0.5 × 2 / 4 = 0.25, so the focus moves a quarter of the pan's x and y
                    // over the zoom's duration.
                    double factor = Math.min(1.0, DurationMath.toDouble(zoomDuration, scale) / DurationMath.toDouble(panDuration, scale) * pan.factor / 4.0);
                    double x = pan.x * factor;
                    double y = pan.y * factor;
                    focus = new PanMotion(x, y, 4, zoomDuration);
                } else {
                    focus = null;
                }
                continuationB = PointerContinuation.withPan(continuationB, focus, 62);
            }
            RequestSession current = this.session;
            // Launching needs an open session; when session is null, Checks.failState is called
            // instead and no task is started.
            if (current != null) {
                TaskScope scope = current.scope;
                InputSession input = current.input;
                PanMotion pan = continuationB.pan;
                GestureRecognizer that = this.context;
                if (pan != null) {
                    // Each motion that is present gets its own launch with the session's input, so
                    // one update can start up to four tasks.
                    Builders.launch(scope, null, null, new CameraTask(that, pan, input, null, (byte) 21), 3);
                }
                ZoomMotion zoomMotion = continuationB.zoom;
                if (zoomMotion != null) {
                    Builders.launch(scope, null, null, new MotionTask(zoomMotion, that, continuationB, input, null, (byte) 12), 3);
                }
                RotateMotion rotation = continuationB.rotation;
                if (rotation != null) {
                    Builders.launch(scope, null, null, new MotionTask(rotation, that, continuationB, input, null, (byte) 13), 3);
                }
                TiltMotion tilt = continuationB.tilt;
                if (tilt != null) {
                    Builders.launch(scope, null, null, new CameraTask(tilt, that, input, null, (byte) 22), 3);
                    return;
                }
            } else {
                Checks.failState("Required value was null.");
            }
        }
    }

    /**
     * Does nothing unless the host is ready. It resets the viewport, releases the clock and
     * deactivates the pointer tracker, then launches a valid timeline snapshot when no request is
     * open, or bumps the host revision when one is open.
     */
    public final void dispose() {
        GestureRecognizer that = this.context;
        NativeMapController host = that.host;
        if (host.isReady()) {
            that.viewport.reset();
            try {
                Clock.release(that.clock);
            } catch (Throwable th) {
                // failures while releasing the clock are ignored
            }
            that.pointerTracker.setActive(false);
            if (getCurrentRequest() == null) {
                TimelineSnapshot snapshot = InputTimeline.snapshot(host.engine.state.timeline, null, 7);
                if (snapshot.isValid()) {
                    NativeMapSession.launch(host.mapCore, null, new SnapshotTask(snapshot, (byte) 23), 3);
                }
            } else {
                host.bumpRevision();
            }
        }
    }

    /**
     * Returns the open request's input when there is one, so repeated calls reuse one session.
     * Otherwise it resets through dispose, then begins and registers a timeline session and wraps
     * it in a new RequestSession.
     */
    public final InputSession startRequest() {
        GestureRecognizer that = this.context;
        NativeMapController host = that.host;
        InputSession requestCurrentRequest = getCurrentRequest();
        if (requestCurrentRequest != null) {
            return requestCurrentRequest;
        }
        // This point is reached only with no open request, so dispose takes its snapshot branch
        // here (when the host is ready) before the new input session begins.
        dispose();
        InputSession input = host.engine.state.timeline.beginSession(host, null);
        host.registerSession(input, new DispatchFunction4((byte) 8));
        // The callback is built before the session exists, so it receives this holder, which is
        // filled right after construction to point at the new session.
        ObjectHolder holder = new ObjectHolder();
        RequestSession requestSession = new RequestSession(that.scope, host, input, AppInfoProvider.capture(that.environment), that.settings, new SessionCallback(this, holder, that, (byte) 23));
        holder.value = requestSession;
        this.session = requestSession;
        return input;
    }

    /**
     * Resolves the binding and action for the type from the environment, packs them with the event
     * time into a completion, and sends a GestureEvent to the configured channel.
     */
    public final void sendGesture(GestureType type, GesturePointerSample sample, long time) {
        GestureRecognizer that = this.context;
        Environment environment = that.environment;
        GestureBinding modifier = type.bindingFor(environment);
        GestureAction call = TextDisplay.resolveAction(modifier, sample, environment.settings.gestures.bindings);
        GestureConfig config = that.config;
        GestureCompletion completion = new GestureCompletion(call, that, time, modifier, sample);
        GestureTarget target = (GestureTarget) ((h41) config.targetFactory).invoke(type);
        // A type for which the factory gives no target is dropped without sending an event.
        if (target == null) {
            return;
        }
        // TwoFingerTap events carry no pointer snapshot; every other type carries a snapshot of
        // the sample.
        PointerSnapshot snapshot = type == GestureType.TwoFingerTap ? null : new PointerSnapshot(sample);
        ((TouchInputReceiver) config.gestureChannel).send(new GestureEvent(type, target, snapshot, completion));
    }

    public final InputSession getCurrentRequest() {
        RequestSession sessionRequestValue;
        sessionRequestValue = this.session;
        return sessionRequestValue != null ? sessionRequestValue.input : null;
    }

    /**
     * Returns true only when the type's binding is enabled, the per-type pointer checks pass and
     * the trigger matcher accepts the sample. On top of that, either an override or consumption
     * must apply, or a usable action must resolve.
     */
    public final boolean shouldHandle(GestureType type, GesturePointerSample sample) {
        GestureRecognizer that = this.context;
        Environment environment = that.environment;
        Set buttons = sample.buttons;
        Set pointerTypes = sample.pointerTypes;
        GestureBinding modifier = type.bindingFor(environment);
        if (modifier.enabled) {
            int ordinal = type.ordinal();
            PointerButton secondary = SecondaryButton.instance;
            // Ordinals 0 and 1 get no extra check. Ordinal 2 needs pointer kind 2 and the
            // secondary button. Ordinals 3 and 4 reject samples that have pointer kind 2 or no
            // pointer types. Any other ordinal goes to Checks.failNoBranch and yields false.
            if (ordinal != 0 && ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3 && ordinal != 4) {
                        Checks.failNoBranch();
                        return false;
                    }
                    if (pointerTypes.contains(new PointerKind(2)) || pointerTypes.isEmpty()) {
                        return false;
                    }
                } else if (!pointerTypes.contains(new PointerKind(2)) || !buttons.contains(secondary)) {
                    return false;
                }
            }
            // The matcher expects the secondary button only for SecondaryClick, and the primary
            // button for every other type.
            if (new GestureMatcher(modifier.trigger, type != GestureType.SecondaryClick ? PrimaryButton.instance : secondary, null, 4).matches(pointerTypes, buttons, sample.modifierKeys, true)) {
                GestureConfig config = that.config;
                // An override in the current environment's settings, or the config consuming the
                // type, accepts the gesture without resolving an action.
                if (type.overrideFor(((Environment) ((Provider) config.environmentProvider).current()).settings.overrides) == null
                        && !(Boolean) ((h41) config.consumesGesture).invoke(type)) {
                    GestureAction action = TextDisplay.resolveAction(type.bindingFor(environment), sample, environment.settings.gestures.bindings);
                    // Null, NoneValue and IgnoredAction results all reject the gesture.
                    if (action == null || action.equals(NoneValue.instance) || action.equals(IgnoredAction.instance)) {
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }
}
