package unnamed;

/**
 * Holds an unsigned 32-bit value in a signed int, so values above Integer.MAX_VALUE are stored as
 * negative ints.
 */
public final class UnsignedInt implements Comparable {

    /*
     Unsigned 32-bit integer.
     @property value: the bits of the unsigned value, held in a signed int.
     */
    public final int value;

    public UnsignedInt(int value) {
        this.value = value;
    }

    @Override
    public final int compareTo(Object o) {
        int other = ((UnsignedInt) o).value;
        // Flipping the sign bit turns unsigned order into signed order. For example, 0xFFFFFFFF
        // becomes 0x7FFFFFFF, so it sorts above 1.
        return SignalDrain.compare(this.value ^ Integer.MIN_VALUE, other ^ Integer.MIN_VALUE);
    }

    @Override
    public final boolean equals(Object o) {
        return (o instanceof UnsignedInt) && this.value == ((UnsignedInt) o).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        // Masking with 0xFFFFFFFFL widens the value without sign extension, so a stored -1 prints
        // as 4294967295.
        return String.valueOf(this.value & 0xFFFFFFFFL);
    }
}
