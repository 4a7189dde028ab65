/*
 * Ties one input session on a map controller to a CompletableTask created under the caller's job.
 * The constructor registers that task as the input's owner under the input lock and cancels it at
 * once if the input was already cancelled. When a handler is given, it also installs a timeout
 * callback and launches the handler; it always registers a completion callback. complete() closes
 * the timeout channel, detaches the input and completes the task. stop() runs at most once: it
 * cancels the channel and launches a stop block.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.locks.ReentrantLock;

public final class CaptureSession {
    public final NativeMapController camera;
    public final ValueSource callback;
    public final CompletableTask deferred;
    public final long timeout;
    public final Context2 scope;
    public final InputSession input;
    public final SignalChannel timeoutJob;
    public final LaunchScope jobScope;
    public boolean stopping;

    public CaptureSession(Context2 scope, NativeMapController camera, InputSession input, long timeout, UnaryFunction handler, ValueSource callback) {
        this.scope = scope;
        this.camera = camera;
        this.input = input;
        this.timeout = timeout;
        this.callback = callback;
        ParentJob parent = (ParentJob) scope.getContext().get(ContextKeys.JOB);
        // The task's parent is the Job found in the caller's context. jobScope adds the task to
        // that context, so work launched in it belongs to the task.
        this.deferred = new CompletableTask(parent);
        this.jobScope = Scopes.scopeOf(scope.getContext().plus(this.deferred));
        // The timeout channel exists only when a handler is supplied.
        this.timeoutJob = handler != null ? Coroutines.channel(-1, 6, null) : null;
        ReentrantLock lock = input.sync.lock;
        // Setting the owner and reading the status happen under one lock, so a cancellation cannot
        // fall between them.
        lock.lock();

        boolean cancelled;
        try {
            input.ownerTask = this.deferred;
            cancelled = input.status == InputStatus.Cancelled;
        } finally {
            lock.unlock();
        }

        if (cancelled) {
            // The cancel is made after the lock is released, so it does not run while the lock is
            // held.
            this.deferred.cancel(new CancellationException("A newer input owns the camera"));
        }

        if (this.timeoutJob != null && handler != null) {
            SessionCallback timeoutHandler = new SessionCallback(this, (byte) 0);
            ReentrantLock handlerLock = input.sync.lock;
            handlerLock.lock();

            try {
                input.timeoutHandler = timeoutHandler;
            } finally {
                handlerLock.unlock();
            }

            // The handler coroutine is launched in jobScope, so cancelling the task also cancels
            // it.
            Builders.launch(this.jobScope, null, null, new ScopeLaunch(this, handler, null, (byte) 14), 3);
        }

        this.deferred.invokeOnCompletion(new SessionCallback(this, (byte) 1));
    }

    public CaptureSession(Context2 scope, NativeMapController camera, InputSession input, long timeout, ValueSource callback, int defaults) {
        // defaults is a bit set. Bit 4 creates and attaches a fresh session, bit 8 forces a 300 ms
        // timeout, and bit 0x20 swaps in a default callback. The handler is always null here, so
        // no timeout channel is made.
        this(scope, camera, defaultSession(camera, input, defaults), defaultTimeout(timeout, defaults), null, (defaults & 0x20) != 0 ? new DefaultValueSource((byte) 8) : callback);
    }

    private static InputSession defaultSession(NativeMapController camera, InputSession input, int defaults) {
        InputSession session;
        if ((defaults & 4) != 0) {
            session = camera.runtime.core.inputs.createSession(camera, null);
            camera.attachInput(session, new DispatchFunction4((byte) 8));
        } else {
            session = input;
        }
        return session;
    }

    private static long defaultTimeout(long timeout, int defaults) {
        if ((defaults & 8) != 0) {
            DurationCompanion companion = DurationSupport.companion;
            timeout = KotlinSupport.toDuration(300, DurationUnitKind.MILLISECONDS);
        }
        return timeout;
    }

    public final void complete() {
        ChannelBase job = this.deferred;
        // Once the task is finished, later calls do nothing. The channel is closed and the input
        // detached before the task completes.
        if (!job.isFinished()) {
            SignalChannel channel = this.timeoutJob;
            if (channel != null) {
                channel.close(null);
            }

            NativeMapController camera = this.camera;
            InputSession input = this.input;
            camera.detachInput(input, true);
            job.completeWith(null);
        }
    }

    public final void stop() {
        // The stopping flag limits this to one run, and it is skipped if the task is already
        // cancelled. UNDISPATCHED starts the stop block at once on the current thread.
        if (!this.stopping && !this.deferred.isCancelled()) {
            this.stopping = true;
            SignalChannel channel = this.timeoutJob;
            if (channel != null) {
                channel.cancelInternal(null, false);
            }

            SessionStopBlock block = new SessionStopBlock(this, null, (byte) 1);
            Builders.launch(this.scope, null, LaunchMode.UNDISPATCHED, block, 1);
        }
    }
}
