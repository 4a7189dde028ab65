/*
 * Immutable settings value for a zoom gesture: enabled flag, pointer types, start span slop,
 * anchor and zoom scale. equals and hashCode cover the same five fields, and toString also prints
 * a modifiers entry that is always null.
 */
package unnamed;

import java.util.Set;

public final class TransformZoomBinding {
    public final boolean enabled;
    public final Set pointerTypes;
    public final float startSpanSlop;
    public final ZoomAnchor anchor;
    public final double zoomScale;

    /**
     * anchor is null-checked, but pointerTypes may be null and is handled as such in equals and
     * hashCode.
     */
    public TransformZoomBinding(boolean enabled, Set pointerTypes, float startSpanSlop, ZoomAnchor anchor, double zoomScale) {
        anchor.getClass();
        this.enabled = enabled;
        this.pointerTypes = pointerTypes;
        this.startSpanSlop = startSpanSlop;
        this.anchor = anchor;
        this.zoomScale = zoomScale;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TransformZoomBinding) {
                TransformZoomBinding zoom = (TransformZoomBinding) other;
                // startSpanSlop is compared through DpUtils.areEqual, anchor by identity, and
                // zoomScale with Double.compare, so NaN equals NaN.
                if (this.enabled == zoom.enabled && Builders.areEqual(this.pointerTypes, zoom.pointerTypes) && DpUtils.areEqual(this.startSpanSlop, zoom.startSpanSlop)
                        && this.anchor == zoom.anchor && Double.compare(this.zoomScale, zoom.zoomScale) == 0) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int v1 = Boolean.hashCode(this.enabled) * 31;
        Set types = this.pointerTypes;
        // The 961 factor is 31*31, which leaves room for a term contributing 0 between
        // pointerTypes and startSpanSlop. A null pointerTypes adds 0.
        return Double.hashCode(this.zoomScale) + ((this.anchor.hashCode() + HashHelpers.mixFloat(this.startSpanSlop, (v1 + (types == null ? 0 : types.hashCode())) * 961, 31)) * 31);
    }

    public final String toString() {
        // startSpanSlop is formatted with DpUtils.asString rather than as a raw float.
        String start = DpUtils.asString(this.startSpanSlop);
        return "TransformZoomBinding(enabled=" + this.enabled + ", pointerTypes=" + this.pointerTypes + ", modifiers=" + ((Object) null) + ", startSpanSlop=" + start + ", anchor=" + this.anchor + ", zoomScale=" + this.zoomScale + ')';
    }
}
