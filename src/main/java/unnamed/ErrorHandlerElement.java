/*
 * Acts as the error-listener context element for a scope, registered under ERROR_LISTENER_KEY.
 * Each error is first reported along with a task bound to the scope and owner, and is then passed
 * to the owner context's own listener.
 */
package unnamed;

public final class ErrorHandlerElement extends ContextElementBase implements ErrorListener {
    public final Scope scope;
    public final ErrorOwner owner;

    public ErrorHandlerElement(Scope scope, ErrorOwner owner) {
        super(ScopeContextImpl.ERROR_LISTENER_KEY);
        this.scope = scope;
        this.owner = owner;
    }

    @Override
    public final void onError(ScopeContext context, Throwable error) throws Throwable {
        Coroutines.reportError(error, new BoundTask(scope, owner, (byte) 16));

        ErrorListener errorListener = (ErrorListener) owner.context.get(ScopeContextImpl.ERROR_LISTENER_KEY);

        // When the owner context has no listener under the same key, the original throwable is
        // rethrown to the caller.
        if (errorListener == null) {
            throw error;
        }

        errorListener.onError(context, error);
    }
}
