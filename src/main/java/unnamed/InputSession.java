/*
 * Tracks one input session that owns a map controller's camera, and every state change here is
 * made under the owner's reentrant lock. isActive is the central check. runIfActive,
 * isGestureAllowed and startGesture call it while already holding that lock, which works only
 * because the lock is reentrant. A session ends through complete, which sends completion, or
 * cancel, which only marks it cancelled; both clear the owner's activeSession slot if it still
 * points here. Gestures are tracked in activeGestures between startGesture and endGesture.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.concurrent.CancellationException;
import java.util.concurrent.locks.ReentrantLock;

public final class InputSession {
    public final InputRequest request;
    public final SessionOwner owner;
    public final NativeMapController target;
    public SessionState state;
    public final long startTime;
    public RotateTask rotateTask;
    public SessionAttachment attachment;
    public boolean rotateLocked;
    public boolean ready;
    /**
     * Read without the lock; it is volatile so that isActive and cancelPending see the latest job.
     */
    public volatile PendingWork pendingJob;
    /**
     * Receives Unit when the session completes; a session created closed receives it at once.
     */
    public final CompletionSignal completion;
    public final LinkedHashSet activeGestures;

    public InputSession(SessionOwner sessionOwner, InputRequest inputRequest, NativeMapController nativeMapController, boolean open) {
        this.owner = sessionOwner;
        this.request = inputRequest;
        this.target = nativeMapController;
        // A session created closed starts as Cancelled with its completion already sent, so
        // waiters never block on it.
        this.state = open ? SessionState.Open : SessionState.Cancelled;
        CompletionSignal signal = new CompletionSignal();
        if (!open) {
            signal.send(Unit.INSTANCE);
        }
        this.completion = signal;
        this.activeGestures = new LinkedHashSet<>();
        this.startTime = Clock.now();
    }

    public final boolean isActive(boolean strict) {
        SessionOwner sessionOwner = this.owner;
        Object open = SessionState.Open;
        ReentrantLock reentrantLock = sessionOwner.lock;
        reentrantLock.lock();
        try {
            // Every condition must hold: this is the owner's active session, the request is
            // non-null and accepted by the gate, the controller exists and is attached, and any
            // pending job is still active.
            if (sessionOwner.activeSession == this) {
                InputRequest inputRequest = this.request;
                if (inputRequest != null && sessionOwner.registry.gate.accepts(inputRequest)) {
                    NativeMapController nativeMapController = this.target;
                    if (nativeMapController != null) {
                        if (nativeMapController.isAttached()) {
                            ChannelBase channelBase = this.pendingJob;
                            if (channelBase == null || channelBase.isActive()) {
                                Object current = this.state;
                                // A sealed session still counts as active unless strict mode is requested
                                if (strict ? current == open : current == open || current == SessionState.Sealed) {
                                    // Unlocks before each return, because the catch only covers
                                    // thrown exceptions.
                                    reentrantLock.unlock();
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
            reentrantLock.unlock();
            return false;
        } catch (Throwable th) {
            reentrantLock.unlock();
            throw th;
        }
    }

    /**
     * Runs without the lock: it cancels any pending job, then has the controller release this
     * session's input.
     */
    public final void cancelPending() {
        ChannelBase channelBase = this.pendingJob;
        if (channelBase != null) {
            channelBase.cancel(new CancellationException("A newer input owns the camera"));
        }
        NativeMapController nativeMapController = this.target;
        if (nativeMapController != null) {
            nativeMapController.releaseInput(this, true);
        }
    }

    public final void complete() {
        SessionOwner sessionOwner = this.owner;
        ReentrantLock reentrantLock = sessionOwner.lock;
        reentrantLock.lock();
        try {
            // A cancelled session keeps its Cancelled state, but completion is still sent so that
            // waiters resume.
            if (this.state != SessionState.Cancelled) {
                this.state = SessionState.Completed;
            }
            if (sessionOwner.activeSession == this) {
                sessionOwner.activeSession = null;
            }
            this.completion.send(Unit.INSTANCE);
            reentrantLock.unlock();
        } catch (Throwable th) {
            reentrantLock.unlock();
            throw th;
        }
    }

    public final boolean runIfActive(ValueSource provider) {
        ReentrantLock reentrantLock = this.owner.lock;
        reentrantLock.lock();
        try {
            if (!isActive(true)) {
                return false;
            }
            // The provider runs while the lock is held, unlike in startGesture, and its returned
            // value is ignored.
            provider.provide();
        } finally {
            reentrantLock.unlock();
        }
        return true;
    }

    public final boolean isGestureAllowed(Transaction transaction) {
        SessionOwner sessionOwner = this.owner;
        ReentrantLock reentrantLock = sessionOwner.lock;
        reentrantLock.lock();
        try {
            if (isActive(true)) {
                if (sessionOwner.config.policy.allows(transaction)) {
                    return true;
                }
            }
            return false;
        } finally {
            reentrantLock.unlock();
        }
    }

    public final boolean startGesture(Transaction transaction) {
        ValueSource provider;
        SessionOwner sessionOwner = this.owner;
        ReentrantLock reentrantLock = sessionOwner.lock;
        reentrantLock.lock();
        try {
            if (!isActive(true) || !sessionOwner.config.policy.allows(transaction)) {
                return false;
            }
            // rotateLocked is set on every accepted Rotate start, including a repeated one.
            if (transaction == Transaction.Rotate) {
                this.rotateLocked = true;
            }
            // The provider is fetched only when the gesture is newly added, so a duplicate start
            // runs no provider.
            if (this.activeGestures.add(transaction)) {
                provider = (ValueSource) sessionOwner.config.providers.get(transaction);
            } else {
                provider = null;
            }
        } finally {
            reentrantLock.unlock();
        }
        // The provider runs outside the lock
        if (provider != null) {
            provider.provide();
        }
        // Checks again after the unlocked provider call, since the session or policy may have
        // changed in the meantime.
        return isGestureAllowed(transaction);
    }

    public final void endGesture(Transaction transaction) {
        ReentrantLock reentrantLock = this.owner.lock;
        reentrantLock.lock();
        try {
            this.activeGestures.remove(transaction);
            if (transaction == Transaction.Rotate) {
                // Ending Rotate drops the stored rotate task.
                this.rotateTask = null;
            }
        } finally {
            reentrantLock.unlock();
        }
    }

    public final void cancel() {
        SessionOwner sessionOwner = this.owner;
        ReentrantLock reentrantLock = sessionOwner.lock;
        reentrantLock.lock();
        try {
            // Unlike complete, this does not send on completion.
            this.state = SessionState.Cancelled;
            if (sessionOwner.activeSession == this) {
                sessionOwner.activeSession = null;
            }
            reentrantLock.unlock();
        } catch (Throwable th) {
            reentrantLock.unlock();
            throw th;
        }
    }
}
