/*
 * Binds an IntervalNode, an ObjectHolder and an index, so that hasMore can later ask the node
 * whether more content remains for that range and index.
 */
package unnamed;

public final class IndexedOwner implements ContentCheck {
    public final IntervalNode owner;
    public final ObjectHolder scope;
    public final int index;

    public IndexedOwner(IntervalNode intervalNode, ObjectHolder objectHolder, int location) {

        owner = intervalNode;
        scope = objectHolder;
        index = location;
    }

    @Override
    public final boolean hasMore() {
        // scope.element is read at call time rather than when the object is built. If it does not
        // hold an IntervalRange, the cast throws ClassCastException.
        return owner.hasMoreContent((IntervalRange) scope.element, index);
    }

}
