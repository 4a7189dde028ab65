/*
 * Immutable settings for a tap-and-drag gesture: enabled flag, allowed pointer types, modifiers,
 * start slop, anchor, scroll direction and zoom levels per viewport. equals, hashCode and toString
 * each cover all seven fields.
 */
package unnamed;

import java.util.Set;

public final class TapDragBinding {
    public final boolean enabled;
    public final Set pointerTypes;
    public final HandleUtil modifiers;
    public final float startSlop;
    public final TapAnchor anchor;
    public final ScrollDirection direction;
    public final double zoomLevelsPerViewport;

    public TapDragBinding(
            boolean z,
            Set set,
            HandleUtil handleUtil,
            float f,
            TapAnchor tapAnchor,
            ScrollDirection scrollDirection,
            double d) {
        // The anchor and direction must be non-null, since getClass throws a NullPointerException
        // otherwise; pointerTypes and modifiers may be null.
        tapAnchor.getClass();
        scrollDirection.getClass();
        enabled = z;
        pointerTypes = set;
        modifiers = handleUtil;
        startSlop = f;
        anchor = tapAnchor;
        direction = scrollDirection;
        zoomLevelsPerViewport = d;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TapDragBinding)) {
            return false;
        }
        TapDragBinding other = (TapDragBinding) obj;
        // The anchor and direction are compared by identity, startSlop through
        // FloatUtils2.isEqual, and the zoom value through Double.compare, so NaN equals NaN while
        // 0.0 and -0.0 differ.
        return enabled == other.enabled
                && CoreUtils.areEqual(pointerTypes, other.pointerTypes)
                && CoreUtils.areEqual(modifiers, other.modifiers)
                && FloatUtils2.isEqual(startSlop, other.startSlop)
                && anchor == other.anchor
                && direction == other.direction
                && Double.compare(zoomLevelsPerViewport, other.zoomLevelsPerViewport) == 0;
    }

    /**
     * Folds the fields with a multiplier of 31 in the order enabled, pointerTypes (0 if null),
     * modifiers (0 if null), startSlop through JvmHelpers.hashFloat, anchor and direction, then
     * adds the zoom hash last.
     */
    public final int hashCode() {
        int hashCode = Boolean.hashCode(enabled) * 31;
        Set set = pointerTypes;
        int hashCode2 = (hashCode + (set == null ? 0 : set.hashCode())) * 31;
        HandleUtil handleUtil = modifiers;
        return Double.hashCode(zoomLevelsPerViewport) + ((direction.hashCode() + ((anchor.hashCode() + JvmHelpers.hashFloat(
                startSlop, (hashCode2 + (handleUtil != null ? handleUtil.hashCode() : 0)) * 31, 31))
                * 31)
                * 31));
    }

    public final String toString() {
        String c = FloatUtils2.format(startSlop);
        return "TapDragBinding("
                + "enabled="
                + enabled
                + ", pointerTypes="
                + pointerTypes
                + ", modifiers="
                + modifiers
                + ", startSlop="
                + c
                + ", anchor="
                + anchor
                + ", direction="
                + direction
                + ", zoomLevelsPerViewport="
                + zoomLevelsPerViewport
                + ")";
    }
}
