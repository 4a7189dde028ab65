/*
 * Element that creates and updates an f4 node carrying a handler. f builds a new node linked to a
 * d4 delegate; h only replaces the handler on a node that already exists.
 */
package unnamed;

final class PointerInputElement extends ya2 {
    public final l41 handler;

    public PointerInputElement(l41 handler) {
        this.handler = handler;
    }

    @Override // unnamed.ya2
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PointerInputElement) {
            // Equality is by handler identity, so a new handler instance counts as a change even
            // when it behaves the same.
            return this.handler == ((PointerInputElement) obj).handler;
        }
        return false;
    }

    @Override // unnamed.ya2
    public final qa2 f() {
        f4 node = new f4();
        node.v = this.handler;
        u block = new u(node, (byte) 2);
        d4 delegate = new d4();
        delegate.t = block;
        // The delegate is attached through Q0 before the node is returned, so a node that f
        // returns already has its delegate.
        node.Q0(delegate);
        return node;
    }

    @Override // unnamed.ya2
    public final void h(qa2 node) {
        f4 pointerNode = (f4) node;
        pointerNode.v = this.handler;
    }

    @Override // unnamed.ya2
    public final int hashCode() {
        return this.handler.hashCode();
    }
}
