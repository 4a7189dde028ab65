/*
 * Describes a stateless node type. Each create builds a fresh EmptyModifierNode with one delegate,
 * and update does nothing. Equality is identity with a fixed hash code, so instances compare equal
 * only to themselves.
 */
package unnamed;

final class EmptyNodeElement extends NodeType {
    public static final EmptyNodeElement instance = new EmptyNodeElement();

    public EmptyNodeElement() {
    }

    @Override
    public final boolean equals(Object other) {
        return other == this;
    }

    @Override
    public final SheetBase create() {
        DelegatingNodeBase node = new EmptyModifierNode();
        KRefToCValueRetWithHintFail refToCValue = new KRefToCValueRetWithHintFail(2, null, 10);
        node.delegate(refToCValue);
        return node;
    }

    @Override
    public final void update(SheetBase node) {
        // nothing to update
    }

    @Override
    public final int hashCode() {
        return -1063782265;
    }
}
