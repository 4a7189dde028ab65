/*
 * Wraps a function of the composition context as a computed value type, evaluated either directly
 * or through a state object that carries the same function.
 */
package unnamed;

public final class ComputedValueHolder implements ComputedValueType {
    public final Function1 compute;

    public ComputedValueHolder(Function1 compute) {
        this.compute = compute;
    }

    @Override // unnamed.ComputedValueType
    public final ComputedState createState(StateOwner stateOwner) {
        // The new state gets the owner and the compute function, with every other parameter null
        // or false.
        return new ComputedState(stateOwner, null, false, null, null, this.compute, false);
    }

    @Override // unnamed.ComputedValueType
    public final Object computeValue(CompositionContext compositionContext) {
        // Invokes the function each time, with no caching at this level.
        return this.compute.invoke(compositionContext);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComputedValueHolder)) {
            return false;
        }
        // Two holders are equal when their functions are equal, and hashCode matches this by using
        // only the function's hash.
        return Builders.areEqual(this.compute, ((ComputedValueHolder) obj).compute);
    }

    public final int hashCode() {
        return this.compute.hashCode();
    }

    public final String toString() {
        return "ComputedValueHolder(compute=" + this.compute + ")";
    }
}
