/*
 * Adapts a one-argument function call into an event handler call: invoke casts the argument to
 * HandledEvent, hands it to the EventHandler held in kind, and returns Unit.
 */
package unnamed;

public final class ForwardingCallback extends Sink2 implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        HandledEvent event = (HandledEvent) obj;
        ((EventHandler) this.kind).b(event);
        return Unit.a;
    }

    public ForwardingCallback(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
