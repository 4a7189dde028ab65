/*
 * Packs a width and a height into one long as float bit patterns, with the width in the upper 32
 * bits and the height in the lower 32. Static helpers read these packed values without boxing, and
 * the class wraps one long for equality and printing.
 */
package unnamed;

public final class Size2 {
    public final long packedValue;

    public Size2(long packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Size2) {
            long j = ((Size2) obj).packedValue;
            if (this.packedValue == j) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return toStringPacked(this.packedValue);
    }

    public static final boolean equalsPacked(long j, long j2) {
        return j == j2;
    }

    public static final float getHeight(long j) {
        return Float.intBitsToFloat((int) (j & 4294967295L));
    }

    public static final float getMinDimension(long j) {
        // Masking clears the sign bit of each half, so this returns the smaller of the absolute
        // width and height.
        return Math.min(Float.intBitsToFloat((int) ((j >> 32) & 2147483647L)), Float.intBitsToFloat((int) (j & 2147483647L)));
    }

    public static final float getWidth(long j) {
        return Float.intBitsToFloat((int) (j >> 32));
    }

    public static final boolean isEmptyOrUnspecified(long j) {
        // The fixed sentinel that toStringPacked prints as Size.Unspecified counts as empty, and
        // so does any dimension at or below zero.
        return (j == 9205357640488583168L) | (Float.intBitsToFloat((int) (j >> 32)) <= 0.0f) | (Float.intBitsToFloat((int) (4294967295L & j)) <= 0.0f);
    }

    public static String toStringPacked(long j) {
        if (j == 9205357640488583168L) {
            return "Size.Unspecified";
        }
        return LocaleSets.concat("Size(", HandleUtil.formatFloat(Float.intBitsToFloat((int) (j >> 32))), ", ",
                HandleUtil.formatFloat(Float.intBitsToFloat((int) (4294967295L & j))), ")");
    }
}
