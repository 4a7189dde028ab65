/*
 * A keyed context that supports lookup, key removal, merging with another context and folding over
 * its elements.
 */
package unnamed;

public interface ScopeContext {
    public abstract NamedValue get(ContextKey key);

    public abstract ScopeContext minusKey(ContextKey key);

    public abstract ScopeContext plus(ScopeContext context);

    public abstract Object fold(Combiner operation, Object initial);
}
