/*
 * A value source whose getValue performs one of four side effects chosen by kind and always
 * returns Unit. Kind 0 completes a scope's handle, and kind 1 ticks a clock. Kind 2 switches an
 * event loop's paused state, and any other kind calls a one-argument function with the negated
 * flag.
 */
package unnamed;

public final class DeferredAction2 implements ValueSource {
    public final byte kind;
    public final boolean paused;
    public final Object target;

    public DeferredAction2(Object target, boolean paused, byte kind) {
        this.kind = kind;
        this.target = target;
        this.paused = paused;
    }

    @Override
    public final Object getValue() {
        switch (this.kind) {
            case 0: {
                Scope scope = (Scope) this.target;
                Unit result = Unit.INSTANCE;
                // Nothing happens unless paused is true and the scope currently has a handle. In
                // that case the handle is completed with Unit.
                if (this.paused) {
                    Handle handle = scope.getHandle();
                    if (handle != null) {
                        ((CompletableHandle) handle).complete(result);
                    }
                }
                return result;
            }
            case 1: {
                Clock target = (Clock) this.target;
                if (this.paused) {
                    Clock.tick(target);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            case 2: {
                EventLoop eventLoop = (EventLoop) this.target;
                Unit result2 = Unit.INSTANCE;
                // The thread check runs before any loop field is read.
                eventLoop.checkThread();
                if (eventLoop.stopped) {
                    return result2;
                }
                if (eventLoop.destroyed) {
                    return result2;
                }
                // Returns early when the loop is stopped, is destroyed, or is already in the
                // requested state, so repeating a call with the same flag has no effect.
                if (!(eventLoop.paused != this.paused)) {
                    return result2;
                }
                boolean paused = this.paused;
                eventLoop.paused = paused;
                // Pausing notifies readiness, while resuming requests a restart instead.
                if (paused) {
                    eventLoop.notifyReady();
                    return result2;
                }
                eventLoop.requestRestart();
                return result2;
            }
            default: {
                Function1 function1 = (Function1) this.target;
                // The function receives the negated flag; for example, paused = true passes false.
                function1.invoke(Boolean.valueOf(!this.paused));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Assigns the same fields as the first constructor, only with the parameters in a different
     * order.
     */
    public DeferredAction2(boolean paused, Object target, byte kind) {
        this.kind = kind;
        this.paused = paused;
        this.target = target;
    }
}
