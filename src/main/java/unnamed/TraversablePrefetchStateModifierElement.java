/*
 * Node factory for a TraversablePrefetchStateNode that carries a PrefetchState. create builds a
 * new node with the element's state, and update writes the state into an existing node in place.
 * equals and hashCode depend only on prefetchState, so two elements with equal states compare
 * equal and hash the same.
 */
package unnamed;

final class TraversablePrefetchStateModifierElement extends NodeType {
    public final PrefetchState prefetchState;

    public TraversablePrefetchStateModifierElement(PrefetchState prefetchState) {
        this.prefetchState = prefetchState;
    }

    @Override
    public final SheetBase create() {
        TraversablePrefetchStateNode node = new TraversablePrefetchStateNode();
        node.prefetchState = prefetchState;
        return node;
    }

    /**
     * The node passed in must be a TraversablePrefetchStateNode, or the cast throws
     * ClassCastException.
     */
    @Override
    public final void update(SheetBase node) {
        ((TraversablePrefetchStateNode) node).prefetchState = prefetchState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TraversablePrefetchStateModifierElement)) {
            return false;
        }
        TraversablePrefetchStateModifierElement other = (TraversablePrefetchStateModifierElement) obj;
        // Builders.areEqual compares the two prefetch states; no other field takes part in
        // equality.
        if (!Builders.areEqual(prefetchState, other.prefetchState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return prefetchState.hashCode();
    }

    @Override
    public final String toString() {
        return "TraversablePrefetchStateModifierElement(prefetchState=" + prefetchState + ')';
    }
}
