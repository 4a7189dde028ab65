/*
 * Suspend lambda with two behaviours selected by mode. Mode 0 tries to receive from the owner's
 * channel and returns its stored argument, throwing ClosedException when tryReceive fails. Any
 * other mode takes a ReceiveEvent and reports whether its payload is non-null, throwing
 * ClosedException if the event belongs to a different owner. invoke builds a fresh instance
 * through create, carrying the argument, then runs it with Unit.
 */
package unnamed;

public final class ReceiveCoroutine extends SuspendLambdaBase implements ComposableLambda {
    public Object argument;
    public final byte mode;
    public final ReceiveOwner owner;

    public ReceiveCoroutine(ReceiveOwner receiveOwner, Continuation continuation, byte mode) {
        super(2, continuation);
        this.mode = mode;
        this.owner = receiveOwner;
    }

    @Override // unnamed.ComposableLambda
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                // Each call goes through create, so the argument is stored on a new instance
                // instead of on this shared one.
                return ((ReceiveCoroutine) create((Continuation) obj2, obj)).invokeSuspend(unit);
            default:
                ReceiveEvent receiveEvent = (ReceiveEvent) obj;
                return ((ReceiveCoroutine) create((Continuation) obj2, receiveEvent)).invokeSuspend(unit);
        }
    }

    @Override // unnamed.SuspendLambdaBase
    public final Continuation create(Continuation continuation, Object obj) {
        switch (this.mode) {
            case 0:
                ReceiveCoroutine receiveCoroutine = new ReceiveCoroutine(this.owner, continuation, (byte) 0);
                receiveCoroutine.argument = obj;
                return receiveCoroutine;
            default:
                // The mode is rebuilt from the switch instead of copied, so any nonzero mode
                // becomes 1 in the new instance.
                ReceiveCoroutine receiveCoroutine2 = new ReceiveCoroutine(this.owner, continuation, (byte) 1);
                receiveCoroutine2.argument = obj;
                return receiveCoroutine2;
        }
    }

    @Override // unnamed.SuspendLambdaBase
    public final Object invokeSuspend(Object obj) {
        switch (this.mode) {
            case 0:
                Object value = this.argument;
                Cio.throwOnFailure(obj);
                // The stored argument is returned only when tryReceive succeeds; any other outcome
                // is reported as a closed channel.
                if (this.owner.channel.tryReceive(this.owner)) {
                    return value;
                }
                throw new ClosedException();
            default:
                ReceiveEvent receiveEvent = (ReceiveEvent) this.argument;
                Cio.throwOnFailure(obj);
                if (receiveEvent.owner != this.owner) {
                    throw new ClosedException();
                }
                // Boxed as a Boolean because invokeSuspend returns Object.
                return Boolean.valueOf(receiveEvent.payload != null);
        }
    }
}
