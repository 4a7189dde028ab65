/*
 * Immutable transition settings: optional fade, size change and scale specs, a hold flag and an
 * effects map. The mask constructor lets callers drop arguments by bit and then delegates to the
 * full constructor. toString also prints slide and veil entries, always as null.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TransitionOptions {
    public final FadeSpec fade;
    public final ChangeSizeSpec changeSize;
    public final ScaleSpec scale;
    public final boolean hold;
    public final Map effectsMap;

    public TransitionOptions(FadeSpec fade, ChangeSizeSpec changeSize2, ScaleSpec scale2, LinkedHashMap effectsMap2, int mask) {
        // Bits 1, 4 and 8 null out fade, changeSize and scale. Bit 0x20 makes hold false, and hold
        // is true when it is clear. Bit 0x40 swaps effectsMap for EmptyMapValue.INSTANCE. Example:
        // mask 0x21 gives null fade and hold false. Bits 2 and 0x10 are not read.
        this((mask & 1) != 0 ? null : fade, (mask & 4) != 0 ? null : changeSize2, (mask & 8) != 0 ? null : scale2, (mask & 0x20) == 0,
                (mask & 0x40) != 0 ? EmptyMapValue.INSTANCE : effectsMap2);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TransitionOptions)) {
            return false;
        }
        TransitionOptions other2 = (TransitionOptions) other;
        if (!Builders.equal(this.fade, other2.fade)) {
            return false;
        }
        if (!Builders.equal(this.changeSize, other2.changeSize)) {
            return false;
        }
        if (!Builders.equal(this.scale, other2.scale)) {
            return false;
        }
        if (this.hold != other2.hold) {
            return false;
        }
        return Builders.equal(this.effectsMap, other2.effectsMap);
    }

    @Override
    public final int hashCode() {
        FadeSpec fade = this.fade;
        // A null spec contributes 0. The fade hash and the sum before hold is mixed in are each
        // multiplied by 961, which is 31 squared.
        int result = (fade == null ? 0 : fade.hashCode()) * 961;
        ChangeSizeSpec changeSize = this.changeSize;
        int result2 = (result + (changeSize == null ? 0 : changeSize.hashCode())) * 31;
        ScaleSpec scale = this.scale;
        int result3 = StringFormat2.mixBoolean((result2 + (scale != null ? scale.hashCode() : 0)) * 961, 31, this.hold);
        return this.effectsMap.hashCode() + result3;
    }

    @Override
    public final String toString() {
        return "TransitionData(fade=" + this.fade + ", slide=null, changeSize=" + this.changeSize + ", scale=" + this.scale + ", veil=null, hold=" + this.hold + ", effectsMap=" + this.effectsMap + ")";
    }

    public TransitionOptions(FadeSpec fade2, ChangeSizeSpec changeSize2, ScaleSpec scale2, boolean hold2, Map effectsMap2) {
        this.fade = fade2;
        this.changeSize = changeSize2;
        this.scale = scale2;
        this.hold = hold2;
        this.effectsMap = effectsMap2;
    }
}
