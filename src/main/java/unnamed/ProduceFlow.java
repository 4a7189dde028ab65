/*
 * FlowBase that keeps a ContentFunction2 source alongside its upstream. copy rebuilds the flow
 * with a new context, int and options, and collect runs an EventSuspendLambda for the given
 * collector.
 */
package unnamed;

public final class ProduceFlow extends FlowBase {
    public final ContentFunction2 source;

    public ProduceFlow(ContentFunction2 contentFunction2, StateFlow2 stateFlow2, ScopeContext scopeContext, int i, Options options) {
        super(stateFlow2, scopeContext, i, options);
        this.source = contentFunction2;
    }

    @Override // unnamed.FlowBase
    public final FlowBase copy(ScopeContext scopeContext, int i, Options options) {
        return new ProduceFlow(this.source, this.upstream, scopeContext, i, options);
    }

    @Override // unnamed.FlowBase
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object runSuspendBlocking = IntrinsicUtils.runSuspendBlocking(new EventSuspendLambda(this, flowCollector, null), continuation);
        // A suspended run returns COROUTINE_SUSPENDED so the caller suspends too; a completed run
        // is reported as Unit whatever it produced.
        return runSuspendBlocking == CoroutineSingletons.COROUTINE_SUSPENDED ? runSuspendBlocking : Unit.INSTANCE;
    }
}
