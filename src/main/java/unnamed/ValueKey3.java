/*
 * Node type keyed by one binary function: it creates KeyNode instances holding that function and
 * updates an existing node by replacing its function. equals compares functions by identity, while
 * hashCode uses the function's own hashCode.
 */
package unnamed;

final class ValueKey3 extends NodeType {
    public final BinaryFunction key;

    public ValueKey3(BinaryFunction key) {
        this.key = key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ValueKey3) && this.key == ((ValueKey3) obj).key;
        }
        return true;
    }

    @Override
    public final BaseNode create() {
        return new KeyNode(this.key);
    }

    @Override
    public final void update(BaseNode node) {
        ((KeyNode) node).key = this.key;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
