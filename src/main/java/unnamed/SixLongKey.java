/*
 * Keys on six long values, which are compared through ULongValue.areEqual and hashed by chaining
 * each value into the result.
 */
package unnamed;

public final class SixLongKey {
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;
    public final long fifth;
    public final long sixth;

    public SixLongKey(long first, long second, long third, long fourth, long fifth, long sixth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof SixLongKey)) {
            return false;
        }
        SixLongKey sixLongKey = (SixLongKey) obj;
        // All six fields must match in order, so swapping two values gives a different key.
        return ULongValue.areEqual(this.first, sixLongKey.first) && ULongValue.areEqual(this.second, sixLongKey.second) && ULongValue.areEqual(this.third, sixLongKey.third) && ULongValue.areEqual(this.fourth, sixLongKey.fourth) && ULongValue.areEqual(this.fifth, sixLongKey.fifth) && ULongValue.areEqual(this.sixth, sixLongKey.sixth);
    }

    public final int hashCode() {
        int i = PackedColor.SRGB_ID;
        // Starts from first's hash * 31, folds in second through fifth with combineHash and a
        // factor of 31, then adds sixth's Long hash.
        return Long.hashCode(this.sixth) + StringFormat2.combineHash(StringFormat2.combineHash(StringFormat2.combineHash(StringFormat2.combineHash(Long.hashCode(this.first) * 31, 31, this.second), 31, this.third), 31, this.fourth), 31, this.fifth);
    }
}
