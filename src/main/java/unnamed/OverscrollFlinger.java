/*
 * Splits a scroll or fling offset between edge overscroll effects and a nested scroll target.
 * Offsets are packed longs, with x as float bits in the upper 32 bits and y in the lower 32. fling
 * first lets active edge effects take up their part of the delta, sends the rest to the connected
 * target, and then uses the target's leftover or the raw delta to pull or release showing edges.
 * When any of these steps changes an edge, the edge state is invalidated. The result is the amount
 * the edges consumed plus the amount the target consumed.
 */
package unnamed;

import android.widget.EdgeEffect;

public final class OverscrollFlinger {
    public final Decayer motionSource;

    public OverscrollFlinger(Decayer motionSource) {
        this.motionSource = motionSource;
    }

    /**
     * pointerType is written onto the source Decayer first, because it is read back from there as
     * type below.
     */
    public final long fling(long delta, int pointerType) {
        Decayer source = this.motionSource;
        source.pointerType = (byte) pointerType;
        EdgeState edgeState = source.edgeState;
        // With no edge state or no overscroll, the whole delta goes to the source's own
        // dispatchScroll at the end.
        if (edgeState != null && source.hasOverscroll()) {
            byte type = source.pointerType;
            Decayer target = (Decayer) source.connection.target;
            EdgeFlags effects = edgeState.effects;
            // An empty container size skips all edge handling and hands the full delta to the
            // target.
            if (SizeUtils.isEmpty(edgeState.containerSize)) {
                long dispatched = target.dispatchScroll(target.scrollTarget, delta, target.pointerType);
                return new PackedOffset(dispatched).packed;
            }
            // For each edge state this runs once: every active edge is released with a zero
            // offset, and edgesReset keeps it from running again.
            if (!edgeState.edgesReset) {
                if (EdgeFlags.isActive(effects.left)) {
                    edgeState.releaseLeft(0L);
                }
                if (EdgeFlags.isActive(effects.right)) {
                    edgeState.releaseRight(0L);
                }
                if (EdgeFlags.isActive(effects.top)) {
                    edgeState.releaseTop(0L);
                }
                if (EdgeFlags.isActive(effects.bottom)) {
                    edgeState.releaseBottom(0L);
                }
                edgeState.edgesReset = true;
            }
            int mode = OverscrollConfig.mode;
            // Type 2 offsets are scaled by 4 before the edges see them; all other types are scaled
            // by 1.
            float f = type == 2 ? 4.0f : 1.0f;
            long scaled = PackedOffset.times(delta, f);
            int yBits = (int) (delta & 0xffffffffL);
            float consumedY;
            if (Float.intBitsToFloat(yBits) != 0.0f) {
                if (EdgeFlags.isActive(effects.top) && Float.intBitsToFloat(yBits) < 0.0f) {
                    float released = edgeState.releaseTop(scaled);
                    if (!EdgeFlags.isActive(effects.top)) {
                        effects.topEffect().finish();
                    }
                    // The y consumed is expressed in unscaled units: with y = -10 and type 2,
                    // scaled y is -40, so if releaseTop returns -40 the result is exactly -10, and
                    // if it returns -12 the result is -3. The equality test returns the original
                    // component exactly, without the rounding of the division.
                    consumedY = released == Float.intBitsToFloat((int) (scaled & 0xffffffffL)) ? Float.intBitsToFloat(yBits) : released / f;
                } else if (EdgeFlags.isActive(effects.bottom) && Float.intBitsToFloat(yBits) > 0.0f) {
                    float released = edgeState.releaseBottom(scaled);
                    if (!EdgeFlags.isActive(effects.bottom)) {
                        effects.bottomEffect().finish();
                    }
                    consumedY = released == Float.intBitsToFloat((int) (scaled & 0xffffffffL)) ? Float.intBitsToFloat(yBits) : released / f;
                } else {
                    // An active edge takes up y only when the delta has the sign tested for that
                    // edge; otherwise nothing is consumed in y.
                    consumedY = 0.0f;
                }
            } else {
                consumedY = 0.0f;
            }
            int xBits = (int) (delta >> 32);
            float consumedX;
            if (Float.intBitsToFloat(xBits) != 0.0f) {
                if (EdgeFlags.isActive(effects.left) && Float.intBitsToFloat(xBits) < 0.0f) {
                    float released = edgeState.releaseLeft(scaled);
                    if (!EdgeFlags.isActive(effects.left)) {
                        effects.leftEffect().finish();
                    }
                    consumedX = released == Float.intBitsToFloat((int) (scaled >> 32)) ? Float.intBitsToFloat(xBits) : released / f;
                } else if (EdgeFlags.isActive(effects.right) && Float.intBitsToFloat(xBits) > 0.0f) {
                    float released = edgeState.releaseRight(scaled);
                    if (!EdgeFlags.isActive(effects.right)) {
                        effects.rightEffect().finish();
                    }
                    consumedX = released == Float.intBitsToFloat((int) (scaled >> 32)) ? Float.intBitsToFloat(xBits) : released / f;
                } else {
                    consumedX = 0.0f;
                }
            } else {
                consumedX = 0.0f;
            }
            // Consumed amounts are repacked the same way, x high and y low; a non-zero result
            // invalidates the edge state.
            long consumed = (long) Float.floatToRawIntBits(consumedX) << 32 | Float.floatToRawIntBits(consumedY) & 0xffffffffL;
            if (!PackedOffset.same(consumed, 0L)) {
                edgeState.invalidate();
            }
            long remaining = PackedOffset.minus(delta, consumed);
            // The target receives only what the edges did not consume.
            long dispatched = target.dispatchScroll(target.scrollTarget, remaining, target.pointerType);
            long consumedByChild = new PackedOffset(dispatched).packed;
            long leftover = PackedOffset.minus(remaining, consumedByChild);
            // When both the offset sent and the target's consumption are non-zero while any edge
            // is still active, the edge state is settled.
            if ((Float.intBitsToFloat((int) (remaining >> 32)) != 0.0f || Float.intBitsToFloat((int) (remaining & 0xffffffffL)) != 0.0f)
                    && (Float.intBitsToFloat((int) (consumedByChild >> 32)) != 0.0f || Float.intBitsToFloat((int) (consumedByChild & 0xffffffffL)) != 0.0f)
                    && (EdgeFlags.isActive(effects.left) || EdgeFlags.isActive(effects.top) || EdgeFlags.isActive(effects.right) || EdgeFlags.isActive(effects.bottom))) {
                edgeState.settle();
            }
            boolean needsInvalidate;
            // Only type 1 lets the target's leftover pull edges, and only for a component larger
            // than 0.5 in size; for example, leftover x of 3 goes to the left edge, -3 to the
            // right, and 0.4 to neither.
            if (type == 1) {
                boolean releasedX;
                if (Float.intBitsToFloat((int) (leftover >> 32)) > 0.5f) {
                    edgeState.releaseLeft(leftover);
                    releasedX = true;
                } else if (Float.intBitsToFloat((int) (leftover >> 32)) < -0.5f) {
                    edgeState.releaseRight(leftover);
                    releasedX = true;
                } else {
                    releasedX = false;
                }
                boolean releasedY;
                if (Float.intBitsToFloat((int) (leftover & 0xffffffffL)) > 0.5f) {
                    edgeState.releaseTop(leftover);
                    releasedY = true;
                } else if (Float.intBitsToFloat((int) (leftover & 0xffffffffL)) < -0.5f) {
                    edgeState.releaseBottom(leftover);
                    releasedY = true;
                } else {
                    releasedY = false;
                }
                needsInvalidate = releasedX || releasedY;
            } else {
                needsInvalidate = false;
            }
            // While offset remained for the target, each showing edge whose raw delta component
            // has the tested sign is released. A TrackingEdgeEffect adds the delta to
            // accumulatedPull and releases only once the absolute total passes releaseThreshold;
            // for example, pulls of -30 and then -40 with a threshold of 50 release on the second.
            if (!PackedOffset.same(remaining, 0L)) {
                boolean pulled;
                if (EdgeFlags.isShowing(effects.left) && Float.intBitsToFloat(xBits) < 0.0f) {
                    EdgeEffect effect = effects.leftEffect();
                    float pull = Float.intBitsToFloat(xBits);
                    if (effect instanceof TrackingEdgeEffect) {
                        TrackingEdgeEffect tracking = (TrackingEdgeEffect) effect;
                        if (Math.abs(tracking.accumulatedPull += pull) > tracking.releaseThreshold) {
                            tracking.onRelease();
                        }
                    } else {
                        effect.onRelease();
                    }
                    pulled = EdgeFlags.isShowing(effects.left);
                } else {
                    pulled = false;
                }
                if (EdgeFlags.isShowing(effects.right) && Float.intBitsToFloat(xBits) > 0.0f) {
                    EdgeEffect effect = effects.rightEffect();
                    float pull = Float.intBitsToFloat(xBits);
                    if (effect instanceof TrackingEdgeEffect) {
                        TrackingEdgeEffect tracking = (TrackingEdgeEffect) effect;
                        if (Math.abs(tracking.accumulatedPull += pull) > tracking.releaseThreshold) {
                            tracking.onRelease();
                        }
                    } else {
                        effect.onRelease();
                    }
                    pulled = pulled || EdgeFlags.isShowing(effects.right);
                }
                if (EdgeFlags.isShowing(effects.top) && Float.intBitsToFloat(yBits) < 0.0f) {
                    EdgeEffect effect = effects.topEffect();
                    float pull = Float.intBitsToFloat(yBits);
                    if (effect instanceof TrackingEdgeEffect) {
                        TrackingEdgeEffect tracking = (TrackingEdgeEffect) effect;
                        if (Math.abs(tracking.accumulatedPull += pull) > tracking.releaseThreshold) {
                            tracking.onRelease();
                        }
                    } else {
                        effect.onRelease();
                    }
                    pulled = pulled || EdgeFlags.isShowing(effects.top);
                }
                if (EdgeFlags.isShowing(effects.bottom) && Float.intBitsToFloat(yBits) > 0.0f) {
                    EdgeEffect effect = effects.bottomEffect();
                    float pull = Float.intBitsToFloat(yBits);
                    if (effect instanceof TrackingEdgeEffect) {
                        TrackingEdgeEffect tracking = (TrackingEdgeEffect) effect;
                        if (Math.abs(tracking.accumulatedPull += pull) > tracking.releaseThreshold) {
                            tracking.onRelease();
                        }
                    } else {
                        effect.onRelease();
                    }
                    pulled = pulled || EdgeFlags.isShowing(effects.bottom);
                }
                needsInvalidate = pulled || needsInvalidate;
            }
            if (needsInvalidate) {
                edgeState.invalidate();
            }
            // Leftover that neither the edges nor the target took up is not part of the result.
            return PackedOffset.plus(consumed, consumedByChild);
        }
        // This fallback does no edge handling and returns whatever the source dispatch reports.
        return source.dispatchScroll(source.scrollTarget, delta, pointerType);
    }
}
