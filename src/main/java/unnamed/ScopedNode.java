/*
 * Keeps a scope context, by default the one of its continuation, and a parent node slot. On
 * cancel, if the slot holds another continuation, the node spins until that continuation's state
 * stops being the claimed marker. It then detaches the child of any cancellable task found there
 * and stores the completed marker in the slot.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class ScopedNode extends ResumableBase {
    public transient Resumable parentNode;

    public final ScopeContext context;

    public ScopedNode(Resumable continuation) {
        // A null continuation gives a null context, and context() rejects that later.
        this(continuation, continuation != null ? continuation.context() : null);
    }

    @Override
    public ScopeContext context() {
        ScopeContext scopeContext = this.context;
        // getClass works as a null check, so a node without a context throws NullPointerException
        // here.
        scopeContext.getClass();
        return scopeContext;
    }

    @Override
    public void cancel() {
        Resumable continuation = this.parentNode;
        if (continuation != null && continuation != this) {
            NamedValue scopeKey = context().get(ViewportHelper.interceptorKey);
            scopeKey.getClass();
            TaskDispatcher dispatcher = (TaskDispatcher) scopeKey;
            // The parent must be a DispatchedResumable; any other type throws ClassCastException.
            DispatchedResumable dispatched = (DispatchedResumable) continuation;
            Unsafe unsafe;
            long offset;
            // Wait while the reusable slot is claimed by another thread.
            do {
                unsafe = UnsafeAccess.UNSAFE;
                offset = DispatchedResumable.stateOffset;
            } while (unsafe.getObjectVolatile(dispatched, offset) == ReuseMarkers.claimed);
            // The state is read again after the spin; only a CancellableTask has its child
            // detached, and any other value is ignored.
            Object state = unsafe.getObjectVolatile(dispatched, offset);
            CancellableTask task;
            if (state instanceof CancellableTask) {
                task = (CancellableTask) state;
            } else {
                task = null;
            }
            if (task != null) {
                task.detachChild();
            }
        }
        // The completed marker is stored on every path, including when nothing was detached.
        this.parentNode = CompletionMarkers.completed;
    }

    public ScopedNode(Resumable continuation, ScopeContext scopeContext) {
        super(continuation);
        this.context = scopeContext;
    }
}
