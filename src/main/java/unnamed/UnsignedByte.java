/*
 * Wraps a byte and treats it as unsigned, 0 to 255, for ordering and printing. Equality and hash
 * use the raw signed byte.
 */
package unnamed;

public final class UnsignedByte implements Comparable {
    public final byte value;

    public UnsignedByte(byte value) {
        this.value = value;
    }

    @Override
    public final int compareTo(Object other) {
        byte otherValue = ((UnsignedByte) other).value;
        // Masking with 255 turns byte -1 into 255, so it sorts after byte 1.
        return Builders.compare(this.value & 255, otherValue & 255);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof UnsignedByte) {
            byte otherValue = ((UnsignedByte) other).value;
            if (this.value == otherValue) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is of the signed value. This agrees with equals, which also compares raw bytes.
        return Byte.hashCode(this.value);
    }

    @Override
    public final String toString() {
        // Example: (byte) -128 prints as "128".
        return String.valueOf(this.value & 255);
    }
}
