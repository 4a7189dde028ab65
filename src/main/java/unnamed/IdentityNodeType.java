/*
 * Node type that creates plain IdentityNode instances and has nothing to copy onto an existing
 * node, since update only casts its argument. Each instance equals only itself, while all
 * instances share one fixed hash code.
 */
package unnamed;

final class IdentityNodeType extends NodeType {
    public static final IdentityNodeType INSTANCE = new IdentityNodeType();

    public IdentityNodeType() {
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this;
    }

    @Override
    public final void update(SheetBase sheetBase) {
        IdentityNode identityNode = (IdentityNode) sheetBase;
    }

    @Override
    public final int hashCode() {
        return -659549572;
    }

    @Override
    public final SheetBase create() {
        return new IdentityNode();
    }
}
