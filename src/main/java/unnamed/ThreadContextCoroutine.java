/*
 * A scoped coroutine that records a thread-context snapshot in a ThreadLocal and restores it after
 * resume or after undispatched completion. The constructor adds UndispatchedMarker if it is
 * missing. Unless the interceptor is a TaskDispatcher, it also saves the current context value.
 * afterResume restores any saved snapshot, resumes the continuation in its own context, and then
 * restores the earlier value. That last restore is skipped when an undispatched completion reports
 * its context is no longer intact.
 */
package unnamed;

public final class ThreadContextCoroutine extends ScopeCoroutineBase {

    /**
     * Holds a LabelPair of a context and its earlier value, per thread. The volatile flag records
     * that a save has happened.
     */
    public final ThreadLocal contextStorage = new ThreadLocal<>();

    private volatile boolean threadLocalIsSet;

    public ThreadContextCoroutine(Resumable continuation, ScopeContext context) {
        // The marker is added only when absent, so the context holds it once.
        super(continuation, context.get(UndispatchedMarker.INSTANCE) == null ? context.plus(UndispatchedMarker.INSTANCE) : context);
        if (!(continuation.getContext().get(ContextKeys.INTERCEPTOR) instanceof TaskDispatcher)) {
            // Update followed at once by restore captures the current value without leaving the
            // thread context changed.
            Object oldValue = DataStoreExtensions.updateThreadContext(context, null);
            DataStoreExtensions.restoreThreadContext(context, oldValue);
            this.saveThreadLocal(context, oldValue);
        }
    }

    @Override
    public final void afterCompletionUndispatched() {
        this.restoreThreadLocal();
    }

    public final boolean isContextIntact() {
        boolean isSet = this.threadLocalIsSet;
        boolean noSavedContext = true;
        // Example: with the flag set and a pair stored, this returns true. With the flag set and
        // nothing stored, it returns false. With the flag unset, it returns true. The stored pair
        // is removed in every case, so a second call on the same thread with the flag set returns
        // false.
        if (!isSet || this.contextStorage.get() != null) {
            noSavedContext = false;
        }

        this.contextStorage.remove();
        return noSavedContext ^ true;
    }

    public final void restoreThreadLocal() {
        if (this.threadLocalIsSet) {
            // A saved pair is restored if present. The ThreadLocal is then cleared so it is not
            // restored twice.
            LabelPair saved = (LabelPair) this.contextStorage.get();
            if (saved != null) {
                DataStoreExtensions.restoreThreadContext((ScopeContext) saved.first, saved.second);
            }

            this.contextStorage.remove();
        }
    }

    public final void saveThreadLocal(ScopeContext context, Object value) {
        this.threadLocalIsSet = true;
        this.contextStorage.set(new LabelPair(context, value));
    }

    // Resumes the wrapped continuation inside its own thread context, then restores the previous one.
    @Override
    public final void afterResume(Object state) {
        restoreThreadLocal();

        Object result = AppInfoProvider.recoverResult(state);
        Resumable continuation = this.continuation;
        ScopeContext context = continuation.getContext();
        ThreadContextCoroutine undispatched = null;
        Object oldValue = DataStoreExtensions.updateThreadContext(context, null);
        // When the context has no thread elements there is nothing to switch back, so no
        // undispatched completion is looked up.
        if (oldValue != DataStoreExtensions.NO_THREAD_ELEMENTS) {
            undispatched = KotlinSupport.updateUndispatchedCompletion(continuation, context, oldValue);
        }
        try {
            continuation.resumeWith(result);
        } catch (Throwable e) {
            // On failure the context is restored if there is no undispatched completion or it is
            // still intact, and the exception is rethrown.
            if (undispatched == null || undispatched.isContextIntact()) {
                DataStoreExtensions.restoreThreadContext(context, oldValue);
            }
            throw e;
        }
        // This check clears the completion's ThreadLocal. When it reports not intact, the restore
        // is left out.
        if (undispatched != null && !undispatched.isContextIntact()) {
            return;
        }
        DataStoreExtensions.restoreThreadContext(context, oldValue);
    }
}
