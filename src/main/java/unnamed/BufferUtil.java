/*
 * Byte-level helpers over a buffer held as a linked ring of segments, each read from pos up to
 * limit. One helper compares a range of the buffer with an array, one reads a line ending in LF or
 * CRLF, and one matches the buffer's leading bytes against a trie of options. Traversal always
 * follows each segment's next link. select treats arriving back at the head segment as the end of
 * the data. A static block fills a table of lowercase hex digit bytes and a table of all-nines
 * values.
 */
package unnamed;

public abstract class BufferUtil {
    /**
     * Lowercase hex digits as bytes, so a nibble value indexes its digit; for example, 10 gives
     * 'a'.
     */
    public static final byte[] HEX_DIGITS;
    /**
     * Entry n is the largest value with n decimal digits; entry 0 is -1 and the last is
     * Long.MAX_VALUE.
     */
    public static final long[] POWERS_OF_TEN;

    /**
     * Compares bytes[bytesOffset, bytesLimit) with buffer bytes starting at segmentPos in seg, and
     * returns false at the first difference. An empty range returns true. The buffer must hold
     * enough bytes, because next is followed without a null check.
     */
    public static final boolean rangeEquals(BufferSegment seg, int segmentPos, byte[] bytes, int bytesOffset, int bytesLimit) {
        BufferSegment currentSegment = seg;
        int currentPos = segmentPos;
        int currentLimit = currentSegment.limit;
        byte[] currentData = currentSegment.data;
        for (int i = bytesOffset; i < bytesLimit; i++) {
            // The check runs before the read, so a start position equal to the segment limit moves
            // to the next segment first.
            if (currentPos == currentLimit) {
                BufferSegment nextSeg = currentSegment.next;
                currentSegment = nextSeg;
                currentData = nextSeg.data;
                currentPos = currentSegment.pos;
                currentLimit = currentSegment.limit;
            }
            if (currentData[currentPos] != bytes[i]) {
                return false;
            }
            currentPos++;
        }
        return true;
    }

    /**
     * index is the position of the terminator byte. When the byte before it is 13 (CR), that byte
     * is dropped and both are skipped. Example: "ab\r\n" with index 3 reads "ab" and skips 2
     * bytes, while "ab\n" with index 2 reads "ab" and skips 1. index <= 0 never calls getByte(-1).
     */
    public static final String readLine(long index, BufferedSource source) {
        if (index <= 0 || source.getByte(index - 1) != 13) {
            String result = source.readString(index, CharsetHolder.charset);
            source.skip(1L);
            return result;
        }
        String result = source.readString(index - 1, CharsetHolder.charset);
        source.skip(2L);
        return result;
    }

    // Walks the options trie across the buffer's segments; returns the matched option,
    // -1 when nothing matches, or -2 (with checkSkip) when the buffer ends before a decision.
    public static final int select(BufferedSource source, SelectOptions options, boolean checkSkip) {
        BufferSegment headSeg = source.head;
        if (headSeg != null) {
            byte[] data = headSeg.data;
            int pos = headSeg.pos;
            int limit = headSeg.limit;
            BufferSegment currentSeg = headSeg;
            // Each node starts with c, a count, followed by the option index, which is -1 when
            // this node ends no option.
            int[] trie = options.trie;
            int nodeOffset = 0;
            int optionIndex = -1;
            outer:
            while (true) {
                int i = nodeOffset + 1;
                int c = trie[nodeOffset];
                int j = nodeOffset + 2;
                int optionIdx = trie[i];
                // Keeps the last option index reached, so a later mismatch still returns the
                // longest option matched.
                if (optionIdx != -1) {
                    optionIndex = optionIdx;
                }
                // A null segment means the scan already wrapped to the head, so no bytes are left
                // to read.
                if (currentSeg == null) {
                    break;
                }
                // A negative c marks a run of -c bytes that must all match in order. The entry
                // just after the run holds the next node offset.
                if (c < 0) {
                    int trieLimit = j + (c * -1);
                    while (true) {
                        int byteVal = data[pos] & 255;
                        int k = j + 1;
                        if (byteVal != trie[j]) {
                            return optionIndex;
                        }
                        boolean is_trie_end = k == trieLimit;
                        pos++;
                        if (pos == limit) {
                            BufferSegment next = currentSeg.next;
                            pos = next.pos;
                            data = next.data;
                            limit = next.limit;
                            // Wrapping to the head means the data ended. If this happens inside
                            // the run the match is undecided, and the loop exits to the final
                            // return.
                            if (next == headSeg) {
                                if (!is_trie_end) {
                                    break outer;
                                }
                                next = null;
                            }
                            currentSeg = next;
                        }
                        if (is_trie_end) {
                            nodeOffset = trie[k];
                            break;
                        }
                        j = k;
                    }
                } else {
                    // A non-negative c lists c candidate bytes followed by c children at the same
                    // relative place, so trie[j + c] belongs to trie[j]. Example: with c = 2, the
                    // bytes are at j and j+1 and their children at j+2 and j+3.
                    int b2 = data[pos] & 255;
                    int scanLimit = j + c;
                    while (true) {
                        // None of the c candidates matched the current byte.
                        if (j == scanLimit) {
                            return optionIndex;
                        }
                        if (b2 == trie[j]) {
                            nodeOffset = trie[j + c];
                            pos++;
                            if (pos == limit) {
                                BufferSegment next2 = currentSeg.next;
                                pos = next2.pos;
                                data = next2.data;
                                limit = next2.limit;
                                if (next2 == headSeg) {
                                    currentSeg = null;
                                } else {
                                    currentSeg = next2;
                                }
                            }
                            break;
                        }
                        j++;
                    }
                }
                // A non-negative child is a final option index and is returned at once. A negative
                // child is the negated offset of the next node.
                if (nodeOffset >= 0) {
                    return nodeOffset;
                }
                nodeOffset = -nodeOffset;
            }
            // Reached only by break, that is, when the data ran out before a decision.
            return checkSkip ? -2 : optionIndex;
        }
        // An empty buffer has no head segment.
        return checkSkip ? -2 : -1;
    }

    static {
        byte[] hexDigits = "0123456789abcdef".getBytes(CharsetHolder.charset);
        HEX_DIGITS = hexDigits;
        POWERS_OF_TEN = new long[]{-1, 9, 99, 999, 9999, 99999, 999999, 9999999, 99999999, 999999999, 9999999999L, 99999999999L, 999999999999L, 9999999999999L, 99999999999999L, 999999999999999L, 9999999999999999L, 99999999999999999L, 999999999999999999L, Long.MAX_VALUE};
    }
}
