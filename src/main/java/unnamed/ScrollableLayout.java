/*
 * Node holding a stroke width, path effect and brush. It delegates drawing to a CachedDrawNode
 * whose draw function is a SwitchingFunction2 built with this node and the selector 14.
 */
package unnamed;

public final class ScrollableLayout extends DelegatingNodeBase implements PropertyNode {
    public final CachedDrawNode drawNode;
    public float strokeWidth;
    public StrokeFill pathEffect;
    public ColorHolder brush;
    public BorderCache hoverState;

    public ScrollableLayout(float strokeWidth, StrokeFill pathEffect, ColorHolder brush) {
        this.strokeWidth = strokeWidth;
        this.pathEffect = pathEffect;
        this.brush = brush;
        SwitchingFunction2 draw = new SwitchingFunction2(this, (byte) 14);
        CachedDrawNode node = new CachedDrawNode(new DrawCache(), draw);
        // The draw node is registered as a delegate before being stored, so drawNode always refers
        // to the node that was delegated to.
        this.delegate(node);
        drawNode = node;
    }

    /**
     * Both flags are fixed at false for every instance.
     */
    @Override
    public final boolean autoInvalidates() {
        return false;
    }

    @Override
    public final boolean mergesDescendants() {
        return false;
    }

    @Override
    public final void applyProperties(PropertyReceiver receiver) {
        // Only brush is written to the receiver. strokeWidth and pathEffect do not appear in the
        // properties.
        Writer.write(receiver, brush);
    }

}
