/*
 * A context entry that is also its own single-element context. It carries one key and folds by
 * applying the operation once to itself, and ContextOps handles lookup, removal and combining.
 */
package unnamed;

public abstract class ContextElement implements NamedValue {
    public final ContextKey key;

    public ContextElement(ContextKey key) {
        this.key = key;
    }

    @Override // unnamed.NamedValue
    public NamedValue get(ContextKey contextKey) {
        return ContextOps.getPolyfill(this, contextKey);
    }

    @Override // unnamed.NamedValue
    public final ContextKey getKey() {
        return this.key;
    }

    @Override // unnamed.NamedValue
    public ScopeContext minusKey(ContextKey contextKey) {
        return ContextOps.minusKeyOf(this, contextKey);
    }

    @Override // unnamed.NamedValue
    public final ScopeContext plus(ScopeContext scopeContext) {
        return ContextOps.plusContext(this, scopeContext);
    }

    @Override // unnamed.NamedValue
    public final Object fold(ComposableLambda operation, Object initial) {
        // Folding a single element runs the operation exactly once, with the initial accumulator
        // first and this element second.
        return operation.invoke(initial, this);
    }
}
