/*
 * Node factory that carries a configuration block. create builds an ExtensibleNode holding the
 * block, update swaps the block onto an existing node, and getConfiguration runs the block on a
 * fresh TranslationInfo. Two factories are equal only when they hold the very same block object,
 * so a new lambda instance counts as a change.
 */
package unnamed;

public final class NodeElementFactory extends NodeType implements NodeFactory {
    public final Function1 block;

    public NodeElementFactory(Function1 function1) {
        this.block = function1;
    }

    @Override
    public final TranslationInfo getConfiguration() {
        // These defaults match the false and true passed to the node in create; the block runs
        // after them and may override both.
        TranslationInfo translationInfo = new TranslationInfo();
        translationInfo.mergeDescendants = false;
        translationInfo.clearSemantics = true;
        this.block.invoke(translationInfo);
        return translationInfo;
    }

    @Override
    public final void update(SheetBase sheetBase) {
        ((ExtensibleNode) sheetBase).properties = this.block;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NodeElementFactory)) {
            return false;
        }
        Function1 function1 = ((NodeElementFactory) obj).block;
        return this.block == function1;
    }

    @Override
    public final SheetBase create() {
        return new ExtensibleNode(false, true, this.block);
    }

    @Override
    public final int hashCode() {
        return this.block.hashCode();
    }
}
