/*
 * Records which map gestures (pan, scale, rotation, pitch) continue with the current pointer,
 * together with screen anchors for scale and rotation. Instances are immutable. The bitmask
 * constructor and copy build variants, merge fills empty gesture slots from another instance, and
 * forPointerType drops one gesture chosen by ordinal. Equality and hashing cover all six fields,
 * and anchors are hashed by their packed value.
 */
package unnamed;

public final class PointerContinuation {
    public final PanGesture pan;
    public final ScaleGesture scale;
    public final RotationGesture rotation;
    public final PitchGesture pitch;

    public final ScreenPointHolder scaleAnchor;
    public final ScreenPointHolder rotationAnchor;

    /**
     * The bitmask constructor and copy both end here, and any of the six fields may come in as
     * null.
     */
    public PointerContinuation(PanGesture pan, ScaleGesture scale, RotationGesture rotation, PitchGesture pitch, ScreenPointHolder screenPointHolder, ScreenPointHolder screenPointHolder2) {
        this.pan = pan;
        this.scale = scale;
        this.rotation = rotation;
        this.pitch = pitch;
        this.scaleAnchor = screenPointHolder;
        this.rotationAnchor = screenPointHolder2;
    }

    /**
     * A set bit clears a field: 1 pan, 2 scale, 8 pitch, 16 scale anchor. Bit 4 is not read, and
     * rotation and its anchor are always null. Example: mask 10 sets bits 2 and 8, so only pan and
     * the scale anchor survive.
     */
    public PointerContinuation(PanGesture pan, ScaleGesture scale, PitchGesture pitch, ScreenPointHolder screenPointHolder, int mask) {
        this((mask & 1) != 0 ? null : pan,
                (mask & 2) != 0 ? null : scale,
                null,
                (mask & 8) != 0 ? null : pitch,
                ((mask & 16) != 0) ? null : screenPointHolder,
                null);
    }

    /**
     * Works the opposite way to the constructor: a set bit keeps the original field, and a clear
     * bit gives the pan argument for bit 1 and null for bits 2, 4 and 8. Both anchors are always
     * copied, and bits above 8 have no effect.
     */
    public static PointerContinuation copy(PointerContinuation pointerContinuation,
                                           PanGesture pan,
                                           int mask) {
        return new PointerContinuation(
                (mask & 1) != 0 ? pointerContinuation.pan : pan,
                (mask & 2) != 0 ? pointerContinuation.scale : null,
                (mask & 4) != 0 ? pointerContinuation.rotation : null,
                (mask & 8) != 0 ? pointerContinuation.pitch : null,
                pointerContinuation.scaleAnchor,
                pointerContinuation.rotationAnchor);
    }

    /**
     * Each gesture set on this instance wins, and a null one is taken from the argument; a null
     * argument leaves it null. Each anchor follows its gesture: it comes from this when this has
     * scale or rotation, otherwise from the argument, even if the argument lacks that gesture too.
     * Example: this has only pan, the other has scale S with anchor A, so the result has pan, S
     * and A.
     */
    public final PointerContinuation merge(PointerContinuation pointerContinuation) {
        PanGesture pan = this.pan;
        if (pan == null) {
            pan = pointerContinuation != null ? pointerContinuation.pan : null;
        }
        ScaleGesture scale = this.scale;
        if (scale == null) {
            scale = pointerContinuation != null ? pointerContinuation.scale : null;
        }
        RotationGesture rotation = this.rotation;
        if (rotation == null) {
            rotation = pointerContinuation != null ? pointerContinuation.rotation : null;
        }
        PitchGesture pitch = this.pitch;
        if (pitch == null) {
            pitch = pointerContinuation != null ? pointerContinuation.pitch : null;
        }
        return new PointerContinuation(
                pan,
                scale,
                rotation,
                pitch,
                this.scale != null ? this.scaleAnchor : pointerContinuation != null ? pointerContinuation.scaleAnchor : null,
                this.rotation != null ? this.rotationAnchor : pointerContinuation != null ? pointerContinuation.rotationAnchor : null);

    }

    /**
     * Each mask has exactly one of the low four bits clear, so copy drops one gesture and keeps
     * the rest plus both anchors: 62 drops pan, 61 scale, 59 rotation, 55 pitch. Example: 61 is
     * binary 111101, so only bit 2 is clear.
     */
    public final PointerContinuation forPointerType(Transaction transaction) {
        switch (transaction.ordinal()) {
            case 0:
                return copy(this, null, 62);
            case 1:
                return copy(this, null, 61);
            case 2:
                return copy(this, null, 59);
            case 3:
                return copy(this, null, 55);
            default:
                Checks.unreachable();
                return null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PointerContinuation)) {
            return false;
        }
        PointerContinuation pointerContinuation = (PointerContinuation) obj;
        if (!Builders.areEqual(this.pan, pointerContinuation.pan)) {
            return false;
        }
        if (!Builders.areEqual(this.scale, pointerContinuation.scale)) {
            return false;
        }
        if (!Builders.areEqual(this.rotation, pointerContinuation.rotation)) {
            return false;
        }
        if (!Builders.areEqual(this.pitch, pointerContinuation.pitch)) {
            return false;
        }
        if (!Builders.areEqual(this.scaleAnchor, pointerContinuation.scaleAnchor)) {
            return false;
        }
        return Builders.areEqual(this.rotationAnchor, pointerContinuation.rotationAnchor);
    }

    @Override
    public final int hashCode() {
        int i2 = 0;
        PanGesture pan = this.pan;
        int hashCode = (pan == null ? 0 : pan.hashCode()) * 31;
        ScaleGesture scale = this.scale;
        int hashCode2 = (hashCode + (scale == null ? 0 : scale.hashCode())) * 31;
        RotationGesture rotation = this.rotation;
        int hashCode3 = (hashCode2 + (rotation == null ? 0 : rotation.hashCode())) * 31;
        PitchGesture pitch = this.pitch;
        int hashCode4 = (hashCode3 + (pitch == null ? 0 : pitch.hashCode())) * 31;
        ScreenPointHolder screenPointHolder = this.scaleAnchor;
        // Anchors contribute the hash of their packed long, and any null field contributes 0 at
        // its position in the 31-multiplier chain.
        int hashCode5 = (hashCode4 + (screenPointHolder == null ? 0 : Long.hashCode(screenPointHolder.packedValue))) * 31;
        ScreenPointHolder screenPointHolder2 = this.rotationAnchor;
        if (screenPointHolder2 != null) {
            i2 = Long.hashCode(screenPointHolder2.packedValue);
        }
        return hashCode5 + i2;
    }

    @Override
    public final String toString() {
        return "PointerContinuation(pan=" + this.pan + ", scale=" + this.scale + ", rotation=" + this.rotation + ", pitch=" + this.pitch + ", scaleAnchor=" + this.scaleAnchor + ", rotationAnchor=" + this.rotationAnchor + ")";
    }
}
