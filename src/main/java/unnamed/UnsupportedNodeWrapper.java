/*
 * Wraps one Serializer as a TreeNode whose only child is that serializer; resolve,
 * createUnsupported and assign all throw IllegalStateException, with resolve and assign
 * null-checking their argument first.
 */
package unnamed;

public final class UnsupportedNodeWrapper implements TreeNode {
    public final Serializer node;

    public UnsupportedNodeWrapper(Serializer serializer) {
        this.node = serializer;
    }

    @Override
    public final Serializer[] getChildren() {
        return new Serializer[]{this.node};
    }

    @Override
    public final Object resolve(InputReader input) {
        input.getClass();
        throw new IllegalStateException("unsupported");
    }

    @Override
    public final Descriptor createUnsupported() {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public final void assign(ReceiverDispatcher receiver, Object obj) {
        receiver.getClass();
        throw new IllegalStateException("unsupported");
    }
}
