/*
 * A scope over a fixed context whose close, for example from try-with-resources, cancels the job
 * stored in that context under jobKey.
 */
package unnamed;

public final class JobScopeCloser implements AutoCloseable, Context2 {
    public final CoroutineContextElement context;

    public JobScopeCloser(CoroutineContextElement context) {
        this.context = context;
    }

    @Override
    public final void close() {
        CompositionKeys key = CompositionKeys.jobKey;
        CancellableJob job = (CancellableJob) this.context.get(key);
        // Without a job in the context, close does nothing; otherwise the job is cancelled with no
        // specific cause.
        if (job != null) {
            job.cancel(null);
        }
    }

    @Override
    public final CoroutineContextElement getScopeContext() {
        return this.context;
    }
}
