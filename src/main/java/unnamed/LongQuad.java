/*
 * Holds four long values as an immutable value type. Equality checks the fields in order, first to
 * fourth, through PackedColor.areEqual and stops at the first mismatch. hashCode folds the fields
 * in the same order with multiplier 31: it starts from the first field's hash times 31, passes the
 * middle two through StringFormat2.hashStep, and adds the fourth field's hash last.
 */
package unnamed;

public final class LongQuad {
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;

    public LongQuad(long first, long second, long third, long fourth) {
        super();
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null && obj instanceof LongQuad) {
                LongQuad other = (LongQuad) obj;
                if (!PackedColor.areEqual(this.first, other.first)) {
                    return false;
                }
                if (!PackedColor.areEqual(this.second, other.second)) {
                    return false;
                }
                if (PackedColor.areEqual(this.third, other.third)) {
                    return PackedColor.areEqual(this.fourth, other.fourth);
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int a2 = Long.hashCode(this.first) * 31;
        return StringFormat2.hashStep(StringFormat2.hashStep(a2, 31, this.second), 31, this.third) + Long.hashCode(this.fourth);
    }
}
