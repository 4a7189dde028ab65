/*
 * A two-way suspend action chosen by the variant byte: variant 0 cancels the service manager's
 * current task and empties the active session's pool, and any other variant initializes the app
 * component holder with the stored context. invoke builds a fresh copy through create and runs its
 * body at once, so the context and variant carry over to each call.
 */
package unnamed;

import android.content.Context;

public final class CacheResetAction extends SuspendLambdaBase implements BinaryFunction {
    public final byte variant;
    public final Context context;

    public CacheResetAction(Context context, Resumable continuation, byte variant) {
        super(2, continuation);
        this.variant = variant;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte variant = this.variant;
        VoidResult unit = VoidResult.INSTANCE;
        Context2 scope = (Context2) obj;
        Resumable continuation = (Resumable) obj2;
        // Variant 0 reports null to the caller and every other variant reports the unit value,
        // though both run their body the same way.
        switch (variant) {
            case 0:
                ((CacheResetAction) create(continuation, scope)).invokeSuspend(unit);
                return null;
            default:
                ((CacheResetAction) create(continuation, scope)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Resumable create(Resumable continuation, Object obj) {
        switch (this.variant) {
            case 0:
                return new CacheResetAction(this.context, continuation, (byte) 0);
            default:
                return new CacheResetAction(this.context, continuation, (byte) 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0: {
                CommonUtils.throwOnFailure(obj);
                ServiceManager manager = ServiceRegistry.get(this.context);
                PendingTask task = manager.currentTask();
                if (task != null) {
                    task.cancel();
                }
                ActiveSession session = (ActiveSession) manager.state.current.getValue();
                if (session != null) {
                    SessionPool pool = session.pool;
                    synchronized (pool.lock) {
                        pool.clearPending();
                        // The loop walks a snapshot array rather than the live map, so changes
                        // made to the map during release don't affect which entries are visited.
                        PoolEntry[] entries = (PoolEntry[]) pool.entries.values().toArray(new PoolEntry[0]);
                        for (PoolEntry entry : entries) {
                            pool.release(entry);
                        }
                        // Marked inactive only after every entry is released, while the lock is
                        // still held.
                        pool.active = false;
                    }
                }
                return null;
            }
            default: {
                CommonUtils.throwOnFailure(obj);
                AppComponentHolder.initialize(this.context);
                return VoidResult.INSTANCE;
            }
        }
    }
}
