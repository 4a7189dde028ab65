/*
 * Modifier element for stylus hover icons that always uses the default icon; only the touch bounds
 * expansion varies. It creates a StylusHoverIconNode, and on update swaps the icon only when it
 * differs, redisplaying it while the cursor is in bounds, and always copies the bounds expansion.
 * Equality and hashing depend on the bounds expansion alone.
 */
package unnamed;

public final class StylusHoverIconElement extends NodeType {
    public final BoundsExpansion touchBoundsExpansion;

    public StylusHoverIconElement(BoundsExpansion boundsExpansion) {
        this.touchBoundsExpansion = boundsExpansion;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StylusHoverIconElement) {
                StylusHoverIconElement stylusHoverIconElement = (StylusHoverIconElement) obj;
                HoverIcon icon = Builders.defaultIcon;
                if (icon.equals(icon) && Builders.areEqual(this.touchBoundsExpansion, stylusHoverIconElement.touchBoundsExpansion)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final SheetBase createNode() {
        BoundsExpansion boundsExpansion = this.touchBoundsExpansion;
        HoverIcon icon = Builders.defaultIcon;
        return new StylusHoverIconNode(icon, boundsExpansion);
    }

    @Override
    public final void updateNode(SheetBase node) {
        HoverIconNode hoverNode = (StylusHoverIconNode) node;
        HoverIcon icon = Builders.defaultIcon;
        // Skips the update when the icon already matches, so displayIcon runs only on a real
        // change with the cursor inside.
        if (!Builders.areEqual(hoverNode.icon, icon)) {
            hoverNode.icon = icon;
            if (hoverNode.cursorInBounds) {
                hoverNode.displayIcon();
            }
        }
        // Copied on every update, even when the icon is unchanged.
        hoverNode.touchBoundsExpansion = this.touchBoundsExpansion;
    }

    @Override
    public final int hashCode() {
        BoundsExpansion boundsExpansion = this.touchBoundsExpansion;
        // A fixed prefix from the icon and false flag, plus the bounds expansion hash, 0 when
        // null.
        return StringFormat2.hashWith(1022 * 31, 31, false) + (boundsExpansion != null ? boundsExpansion.hashCode() : 0);
    }

    public final String toString() {
        return "StylusHoverIconModifierElement(icon=" + Builders.defaultIcon + ", overrideDescendants=false, touchBoundsExpansion=" + this.touchBoundsExpansion + ")";
    }
}
