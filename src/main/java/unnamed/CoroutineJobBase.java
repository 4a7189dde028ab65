/*
 * A base for coroutine jobs that act as their own continuation. The constructor attaches to the
 * parent job found in the given context and builds its own context by adding itself. startWith
 * runs a body according to the start mode. Results arrive through resumeWith, which turns them
 * into a completion state. resumeState then calls the onCancelled or onSuccess hook that
 * subclasses override, and cancelParent sends failures to the context's exception handler.
 */
package unnamed;

public abstract class CoroutineJobBase extends ChannelBase implements Continuation, Context2 {
    public final CoroutineContextElement context;

    public CoroutineJobBase(CoroutineContextElement parentContext, boolean active) {
        super(active);
        // The job stored under jobKey in the parent context becomes this job's parent, before this
        // job's own context is built.
        initParentJob((CancellableJob) parentContext.get(CompositionKeys.jobKey));
        this.context = parentContext.plus(this);
    }

    @Override
    public final String cancellationMessage() {
        // For example, "ChannelActorJob was cancelled".
        return getClass().getSimpleName().concat(" was cancelled");
    }

    @Override
    public final void cancelParent(CancelCause cancellationException) {
        ComposableFactory.handleCoroutineException(this.context, cancellationException);
    }

    @Override
    public String describe() {
        return super.describe();
    }

    public void onCancelled(Throwable cause, boolean handled) {
    }

    public void onSuccess(Object value) {
    }

    @Override
    public final void resumeState(Object state) {
        if (state instanceof CompletedExceptionally) {
            CompletedExceptionally completedExceptionally = (CompletedExceptionally) state;
            // The handled flag is read volatilely at handledOffset, and the value 1 counts as
            // handled.
            onCancelled(completedExceptionally.cause, UnsafeAccess.INSTANCE.getIntVolatile(completedExceptionally, CompletedExceptionally.handledOffset) == 1);
        } else {
            onSuccess(state);
        }
    }

    @Override
    public final CoroutineContextElement getContext() {
        return this.context;
    }

    @Override
    public final CoroutineContextElement getScopeContext() {
        return this.context;
    }

    @Override
    public final void resumeWith(Object result) {
        Throwable exception = Response.exceptionOrNull(result);
        // A failed result is wrapped as CompletedExceptionally with handled false, while a success
        // passes through unchanged.
        Object state = tryMakeCompleting(exception != null ? new CompletedExceptionally(exception, false) : result);
        // The completingRetry sentinel means no final state was reached, so afterCompletion is
        // skipped.
        if (state == DataStoreExtensions.completingRetry) {
            return;
        }
        afterCompletion(state);
    }

    public final void startWith(CoroutineStart coroutineStart, CoroutineJobBase coroutineJobBase, ComposableLambda composableLambda) {
        Object obj;
        int ordinal = coroutineStart.ordinal();
        // Mode 0 starts the body through the intercepted continuation. If starting throws, the job
        // is failed with the cause and the throwable is then rethrown to the caller.
        if (ordinal == 0) {
            try {
                UiHelpers.resumeCoroutine(CoroutineHelpers.interceptContinuation(CoroutineHelpers.startCoroutineWith(coroutineJobBase, this, composableLambda)), Unit.INSTANCE);
            } catch (Throwable th) {
                if (th instanceof WrappedException) {
                    // A WrappedException is unwrapped so the job fails with its underlying cause.
                    th = ((WrappedException) th).cause;
                }
                resumeWith(new FailureResult(th));
                throw sneakyThrow(th);
            }
        } else if (ordinal != 1) {
            // Mode 2 resumes the intercepted continuation directly, without the catch used by mode
            // 0.
            if (ordinal == 2) {
                CoroutineHelpers.interceptContinuation(CoroutineHelpers.startCoroutineWith(coroutineJobBase, this, composableLambda)).resumeWith(Unit.INSTANCE);
            } else if (ordinal != 3) {
                Logger.noWhenBranchMatched();
            } else {
                // Mode 3 runs the body at once on the calling thread, with this job's thread
                // context installed.
                try {
                    CoroutineContextElement context2 = this.context;
                    Object updateThreadContext = DataStoreExtensions.updateThreadContext(context2, null);
                    try {
                        // A CoroutineImpl is invoked directly after an arity-2 check; any other
                        // lambda goes through invokeWithReceiver.
                        if (composableLambda instanceof CoroutineImpl) {
                            Intrinsics.checkArity(2, composableLambda);
                            obj = composableLambda.invoke(coroutineJobBase, this);
                        } else {
                            obj = CoroutineHelpers.invokeWithReceiver(composableLambda, coroutineJobBase, this);
                        }
                    } finally {
                        // Restoring in finally undoes the thread context even when the body
                        // throws.
                        DataStoreExtensions.restoreThreadContext(context2, updateThreadContext);
                    }
                } catch (Throwable th3) {
                    if (th3 instanceof WrappedException) {
                        th3 = ((WrappedException) th3).cause;
                    }
                    obj = new FailureResult(th3);
                }
                // A suspended body completes later through resumeWith; any other result, including
                // a failure, completes the job now.
                if (obj != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    resumeWith(obj);
                }
            }
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at run time. The RuntimeException return
        // type only lets callers write throw sneakyThrow(th).
        throw (T) thrown;
    }
}
