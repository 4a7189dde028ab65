/*
 * Modifier element that creates and updates an OffsetNode with the given offset callback and RTL
 * awareness fixed to true; equality and hash follow the offset callback.
 */
package unnamed;

final class OffsetPxModifier extends NodeType {
    public final ComposeCallback offset;

    public OffsetPxModifier(ComposeCallback offset) {
        this.offset = offset;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        OffsetPxModifier offsetPxModifier = obj instanceof OffsetPxModifier ? (OffsetPxModifier) obj : null;
        // The offset is compared by reference, so two elements holding equal but distinct
        // callbacks are unequal.
        return offsetPxModifier != null && this.offset == offsetPxModifier.offset;
    }

    @Override
    public final SheetBase create() {
        OffsetNode offsetNode = new OffsetNode();
        offsetNode.offset = this.offset;
        offsetNode.rtlAware = true;
        return offsetNode;
    }

    @Override
    public final void update(SheetBase node) {
        OffsetNode offsetNode = (OffsetNode) node;
        // Invalidation runs before the new values are written, and only when the callback
        // reference changed or the node was not RTL aware.
        if (offsetNode.offset != this.offset || !offsetNode.rtlAware) {
            InvalidationTracker.requireNode(offsetNode).invalidate(false);
        }
        offsetNode.offset = this.offset;
        offsetNode.rtlAware = true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(true) + (this.offset.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "OffsetPxModifier(offset=" + this.offset + ", rtlAware=true)";
    }
}
