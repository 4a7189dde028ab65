/*
 * Holds a zoom range, an overlays map and a topLayer function, and returns them from the getters.
 * reset sends coordinates from the holder's node to bottomLayer.
 */
package unnamed;

import java.util.Map;

public final class LayerProvider implements ProviderListener {
    public final int maxZoom;
    public final int minZoom;
    public final Map overlays;
    public final Function1 topLayer;
    public final Condition condition;
    public final Holder holder;
    public final Function1 bottomLayer;

    /**
     * The constructor takes maxZoom before minZoom, and nothing checks that they are in order.
     */
    public LayerProvider(final int maxZoom, final int minZoom, final Map overlays, final Function1 topLayer, final Condition condition, final Holder holder, final Function1 bottomLayer) {
        this.maxZoom = maxZoom;
        this.minZoom = minZoom;
        this.overlays = overlays;
        this.topLayer = topLayer;
        this.condition = condition;
        this.holder = holder;
        this.bottomLayer = bottomLayer;
    }

    @Override
    public final int getMinZoom() {
        return this.minZoom;
    }

    @Override
    public final int getMaxZoom() {
        return this.maxZoom;
    }

    @Override
    public final Map getOverlays() {
        return this.overlays;
    }

    @Override
    public final void reset() {
        // The node is read from holder on every reset, so a replaced node is picked up.
        final ComposeViewNode item = this.holder.node;
        // When condition is active and a lookahead delegate exists, its coordinates are used; in
        // every other case the outer coordinator's own coordinates are used.
        if (this.condition.isActive()) {
            final LayoutInfo source = item.nodes.outerCoordinator.lookaheadDelegate;
            if (source != null) {
                this.bottomLayer.invoke(source.coordinates);
                return;
            }
        }
        this.bottomLayer.invoke(item.nodes.outerCoordinator.coordinates);
    }

    @Override
    public final Function1 getTopLayer() {
        return this.topLayer;
    }
}
