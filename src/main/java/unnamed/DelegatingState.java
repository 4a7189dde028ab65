/*
 * Pairs a mutable state with a scope context. Reads and writes pass straight through to the
 * wrapped state, and getPolicy returns the context given at construction; neither constructor
 * argument is checked for null.
 */
package unnamed;

public final class DelegatingState implements MutableState, ScopeContextOwner {
    public final MutableState state;
    public final ScopeContext policy;

    @Override
    public ScopeContext getPolicy() {
        return this.policy;
    }

    @Override
    public Object getValue() {
        return this.state.getValue();
    }

    @Override
    public void setValue(Object value) {
        this.state.setValue(value);
    }

    public DelegatingState(MutableState state, ScopeContext policy) {
        super();
        this.state = state;
        this.policy = policy;
    }
}
