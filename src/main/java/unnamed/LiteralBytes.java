/*
 * Backs a ByteSequence with a whole byte array, answering size, byte access, hashing, copying and
 * writing directly from that array. substring hands back a BoundedBytes built on the same array
 * with a start and length, or ByteSequence.EMPTY for an empty range.
 */
package unnamed;

import java.util.Arrays;

public final class LiteralBytes extends ByteSequence {
    public final byte[] bytes;

    public LiteralBytes(byte[] bytes) {
        bytes.getClass();
        this.bytes = bytes;
    }

    @Override
    public final void copyTo(int count, byte[] target) {
        // Copies the first count bytes into the start of target; System.arraycopy throws
        // IndexOutOfBoundsException if count exceeds either array.
        System.arraycopy(this.bytes, 0, target, 0, count);
    }

    @Override
    public final boolean equalsTo(ByteSequence other) {
        // A LiteralBytes other is compared over its whole array, and a sequence that is neither
        // LiteralBytes nor BoundedBytes gets the comparison turned around via
        // other.equalsTo(this).
        boolean isLiteral = other instanceof LiteralBytes;
        byte[] bytes = this.bytes;
        if (isLiteral) {
            return Arrays.equals(bytes, ((LiteralBytes) other).bytes);
        } else if (!(other instanceof BoundedBytes)) {
            return other.equalsTo(this);
        } else {
            int length = bytes.length;
            BoundedBytes bounded = (BoundedBytes) other;
            int otherLength = bounded.length;
            // For a BoundedBytes, this array's length bytes are matched against the bounded buffer
            // from its offset; an array longer than the bounded length throws
            // IllegalArgumentException.
            if (length > otherLength) {
                throw new IllegalArgumentException("Length too large: " + length + bytes.length);
            } else if (length <= otherLength) {
                return other instanceof LiteralBytes ? ByteSequence.rangeEquals(0, 0, length, bytes, ((LiteralBytes) other).bytes) : ByteSequence.rangeEquals(0, bounded.offset, length, bytes, bounded.buffer);
            } else {
                throw new IllegalArgumentException("Ran off end of other: 0, " + length + ", " + otherLength);
            }
        }
    }

    @Override
    public final byte byteAt(int i) {
        return this.bytes[i];
    }

    @Override
    public final int partialHash(int hash, int length) {
        // Extends the given running hash over the first length bytes of the array.
        return ByteHashing.partialHash(hash, 0, length, this.bytes);
    }

    @Override
    public final ByteSequence substring(int start, int end) {
        byte[] bytes = this.bytes;
        // The result starts at the given start index and ends before end.
        int length = ByteSequence.checkRange(start, end, bytes.length);
        if (length == 0) {
            return ByteSequence.EMPTY;
        }
        return new BoundedBytes(bytes, start, length);
    }

    @Override
    public final void writeTo(ByteSink sink) {
        byte[] bytes = this.bytes;
        // Writes the full array from index 0.
        sink.write(bytes, 0, bytes.length);
    }

    @Override
    public final int size() {
        return this.bytes.length;
    }
}
