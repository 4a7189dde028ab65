/*
 * Computes derived values of an anchor drag state, chosen by kind. Kinds 0 and 1 each pick an
 * anchor, kind 2 returns the anchor mapping, and any other kind pairs the mapping with the settled
 * state. Both anchor kinds return the target anchor when one is set, and the current anchor when
 * the offset is NaN.
 */
package unnamed;

public final class StateSupplier implements ValueSource {
    public final byte kind;

    public final AnchorDragState state;

    public StateSupplier(AnchorDragState state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object produce() {
        byte kind = this.kind;
        AnchorDragState state = this.state;
        switch (kind) {
            case 0:
                Object target = state.targetAnchor.getValue();
                Object value;
                if (target != null) {
                    value = target;
                } else {
                    float offset = state.offsetState.read();
                    if (!Float.isNaN(offset)) {
                        // Kind 0 hands the choice to computeTargetAnchor with the offset, 0.0f as
                        // the second argument and the current anchor.
                        value = state.computeTargetAnchor(offset, 0.0f, state.currentAnchor.getValue());
                    } else {
                        value = state.currentAnchor.getValue();
                    }
                }
                return value;
            case 1:
                Object objValue = state.targetAnchor.getValue();
                Object current = null;

                if (objValue != null) {
                    current = objValue;
                } else {
                    float offset = state.offsetState.read();
                    if (!Float.isNaN(offset)) {
                        Object currentAnchorVal = state.currentAnchor.getValue();
                        AnchorMapping anchors = state.getAnchors();
                        float position = anchors.positionOf(currentAnchorVal);
                        // The current anchor is kept when the offset equals its position exactly
                        // or its position is NaN.
                        if (position != offset && !Float.isNaN(position)) {
                            // An offset past the current position searches with true, and a
                            // smaller one searches with false. For example, position 100 and
                            // offset 140 call nearestAnchor(140, true).
                            if (position < offset) {
                                Object next = anchors.nearestAnchor(offset, true);
                                // A null search result falls back to the current anchor, so this
                                // path returns null only if that anchor is null.
                                if (next != null) {
                                    current = next;
                                } else {
                                    current = currentAnchorVal;
                                }
                            } else {
                                Object opposite = anchors.nearestAnchor(offset, false);
                                if (opposite != null) {
                                    current = opposite;
                                } else {
                                    current = currentAnchorVal;
                                }
                            }
                        } else {
                            current = currentAnchorVal;
                        }
                    } else {
                        current = state.currentAnchor.getValue();
                    }
                }
                return current;
            case 2:
                return state.getAnchors();
            default:
                AnchorMapping anchors = state.getAnchors();
                Object settledState = state.settledState.getValue();
                return new LabelPair(anchors, settledState);
        }
    }
}
