/*
 * Converts between UTF-8 bytes and Java strings for CodecBase, with each instance choosing between
 * inline byte-level code and the JDK charset. Decoding throws CodecException on malformed input in
 * both modes; in mode 0, encoding returns the end position in the output array.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

// UTF-8 codec: mode 0 uses the hand-written decoder and encoder, any other mode the JDK charset.
public class Utf8Codec extends CodecBase {
    public Utf8Codec(byte mode) {
        this.mode = mode;
    }
    public final byte mode;

    @Override
    public final String decode(byte[] value, int offset, int length) throws CodecException {
        switch (mode) {
            case 0: {
                // ORing the three values is negative if any of them is, which rejects a negative
                // offset or length and a range past the end; e.g. array length 6, offset 2, size 5
                // gives 6 - 2 - 5 = -1 and throws.
                if ((offset | length | value.length - offset - length) < 0) {
                    throw new ArrayIndexOutOfBoundsException(String.format("buffer length=%d, index=%d, size=%d", value.length, offset, length));
                }
                int offsetLimit = offset + length;
                // Optimize for interior runs of ascii bytes.
                char[] resultArr = new char[length];
                int resultPos = 0;
                while (offset < offsetLimit) {
                    byte b = value[offset];
                    // Bytes are signed, so any byte of 0x80 or more is negative and ends the plain
                    // ASCII run.
                    if (b < 0) {
                        break;
                    }
                    offset++;
                    resultArr[resultPos++] = (char) b;
                }

                while (offset < offsetLimit) {
                    byte byte1 = value[offset++];
                    if (byte1 >= 0) {
                        resultArr[resultPos++] = (char) byte1;
                        // It's common for there to be multiple ascii characters in a run mixed in, so add an
                        // extra optimized loop to take care of these runs.
                        while (offset < offsetLimit) {
                            byte b = value[offset];
                            if (b < 0) {
                                break;
                            }
                            offset++;
                            resultArr[resultPos++] = (char) b;
                        }
                    } else if (byte1 < (byte) 0xE0) {
                        // 2 bytes, coding into one char
                        if (offset >= offsetLimit) {
                            throw CodecException.create();
                        }
                        byte byte2 = value[offset++];
                        // Simultaneously checks for illegal trailing-byte in leading position and overlong 2-byte.
                        if (byte1 < (byte) 0xC2 || Utf8Bytes.isNotTrailingByte(byte2)) {
                            throw CodecException.create();
                        }
                        // e.g. C3 A9 gives (0x03 << 6) | 0x29 = 0xE9.
                        resultArr[resultPos++] = (char) (((byte1 & 0x1F) << 6) | (byte2 & 0x3F));
                    } else if (byte1 < (byte) 0xF0) {
                        // 3 bytes, coding into one char
                        if (offset >= offsetLimit - 1) {
                            // Two bytes must follow the lead; offset >= offsetLimit - 1 means at
                            // most one remains.
                            throw CodecException.create();
                        }
                        byte byte2 = value[offset++];
                        byte byte3 = value[offset++];
                        // Simultaneously checks for illegal trailing-byte in leading position and overlong 3-byte.
                        if (Utf8Bytes.isNotTrailingByte(byte2)
                                || (byte1 == (byte) 0xE0 && byte2 < (byte) 0xA0)
                                || (byte1 == (byte) 0xED && byte2 >= (byte) 0xA0)
                                || Utf8Bytes.isNotTrailingByte(byte3)) {
                            // The 0xED test rejects encoded surrogates U+D800 to U+DFFF; all
                            // comparisons are on signed bytes, so byte2 < (byte) 0xA0 means 0x80
                            // to 0x9F.
                            throw CodecException.create();
                        }
                        resultArr[resultPos++] = (char)
                                (((byte1 & 0x0F) << 12)
                                        | ((byte2 & 0x3F) << 6)
                                        | (byte3 & 0x3F));
                    } else {
                        // 4 bytes, coding into two chars
                        if (offset >= offsetLimit - 2) {
                            // Three bytes must follow the lead; at most two remaining throws.
                            throw CodecException.create();
                        }
                        byte byte2 = value[offset++];
                        byte byte3 = value[offset++];
                        byte byte4 = value[offset++];
                        // Check that 1 <= plane <= 16.
                        if (Utf8Bytes.isNotTrailingByte(byte2)
                                || ((((byte1 << 28) + (byte2 - (byte) 0x90)) >> 30) != 0)
                                || Utf8Bytes.isNotTrailingByte(byte3)
                                || Utf8Bytes.isNotTrailingByte(byte4)) {
                            // e.g. F0 90 gives 0 + 0 = 0 and passes, F0 8F gives -1 and fails as
                            // overlong, F4 90 gives 0x40000000, shifted to 1, and fails as above
                            // U+10FFFF, while F4 8F gives 0x3FFFFFFF and passes.
                            throw CodecException.create();
                        }
                        int codepoint =
                                ((byte1 & 0x07) << 18)
                                        | ((byte2 & 0x3F) << 12)
                                        | ((byte3 & 0x3F) << 6)
                                        | (byte4 & 0x3F);
                        // Adding 0xD7C0 folds in the 0x10000 offset; e.g. U+10000 gives 0x40 +
                        // 0xD7C0 = 0xD800 here and 0xDC00 as its low surrogate.
                        resultArr[resultPos++] = (char) ((codepoint >>> 10) + 0xD7C0);
                        resultArr[resultPos++] = (char) ((codepoint & 0x3FF) + 0xDC00);
                    }
                }

                return new String(resultArr, 0, resultPos);
            }
            default: {
                Charset charset = StandardCharsets.UTF_8;
                // The JDK decoder substitutes U+FFFD for malformed input instead of throwing;
                // re-encoding the string and comparing with the input bytes exposes such a
                // substitution.
                String s = new String(value, offset, length, charset);
                // A replacement character is only accepted where the input really encodes one.
                if (s.indexOf('\uFFFD') >= 0 && !Arrays.equals(s.getBytes(charset), Arrays.copyOfRange(value, offset, length + offset))) {
                    throw CodecException.create();
                }
                return s;
            }
        }
    }

    @Override
    public final int encode(
            String sequence, byte[] bytes, int offset, int maxLengthBytes)
    {
        switch (mode) {
            case 0: {
                int sequenceLength = sequence.length();
                // limit is the absolute index one past the last usable byte of bytes.
                int limit = offset + maxLengthBytes;

                int i;
                // Copy the leading run of ASCII characters directly.
                for (i = 0; i < sequenceLength; i++) {
                    int index = i + offset;
                    if (index >= limit) {
                        break;
                    }
                    char c = sequence.charAt(i);
                    if (c >= 0x80) {
                        break;
                    }
                    bytes[index] = (byte) c;
                }
                int byteIndex;
                // The fast loop also stops when output runs out; then the slow loop throws on the
                // next char, e.g. "abc" with maxLengthBytes 2 writes "ab" and then throws
                // ArrayIndexOutOfBoundsException.
                if (i == sequenceLength) {
                    byteIndex = offset + sequenceLength;
                } else {
                    byteIndex = offset + i;
                    for (; i < sequenceLength; i++) {
                        char c = sequence.charAt(i);
                        if (c < 0x80 && byteIndex < limit) {
                            bytes[byteIndex++] = (byte) c;
                        } else if (c < 0x800 && byteIndex <= limit - 2) { // 11 bits, two UTF-8 bytes
                            // (0xF << 6) is 0x3C0, whose low byte 0xC0 is the two-byte lead; e.g.
                            // U+00E9 gives C3 A9.
                            bytes[byteIndex++] = (byte) ((0xF << 6) | (c >>> 6));
                            bytes[byteIndex++] = (byte) (0x80 | (0x3F & c));
                        } else if ((c >= Character.MIN_SURROGATE && Character.MAX_SURROGATE >= c) || byteIndex > limit - 3) {
                            // Every surrogate lands in this branch, as does any char that did not
                            // fit above when fewer than three bytes remain; with four or more
                            // bytes free a surrogate pair is tried.
                            if (byteIndex <= limit - 4) {
                                // If we can see a surrogate pair, use it.
                                i++;
                                // A high surrogate at the end, a low surrogate first, or a high
                                // surrogate followed by anything but a low one all fail the
                                // pairing and go to the fallback.
                                if (i != sequence.length()) {
                                    char low = sequence.charAt(i);
                                    if (Character.isSurrogatePair(c, low)) {
                                        int codePoint = Character.toCodePoint(c, low);
                                        // (0xF << 4) is 0xF0, the four-byte lead; e.g. U+1F600
                                        // encodes as F0 9F 98 80.
                                        bytes[byteIndex++] = (byte) ((0xF << 4) | (codePoint >>> 18));
                                        bytes[byteIndex++] = (byte) (0x80 | (0x3F & (codePoint >>> 12)));
                                        bytes[byteIndex++] = (byte) (0x80 | (0x3F & (codePoint >>> 6)));
                                        bytes[byteIndex++] = (byte) (0x80 | (0x3F & codePoint));
                                        continue;
                                    }
                                }
                                // Malformed surrogate pair: hand the whole sequence to the fallback encoder.
                                return encodeFallback(sequence, bytes, offset, maxLengthBytes);
                            }
                            // Not enough space left; an unpaired surrogate still goes to the fallback encoder.
                            if (Character.MIN_SURROGATE <= c && c <= Character.MAX_SURROGATE) {
                                i++;
                                if (i == sequence.length() || !Character.isSurrogatePair(c, sequence.charAt(i))) {
                                    return encodeFallback(sequence, bytes, offset, maxLengthBytes);
                                }
                            }
                            // A well-formed pair or a non-surrogate char that does not fit ends
                            // here; bytes already written stay in the array.
                            throw new ArrayIndexOutOfBoundsException(
                                    "Not enough space in output buffer to encode UTF-8 string");
                        } else {
                            // Maximum single-char code point is 0xFFFF, 16 bits, three UTF-8 bytes
                            bytes[byteIndex++] = (byte) ((0xF << 5) | (c >>> 12));
                            // The lead above uses (0xF << 5) = 0x1E0, whose low byte 0xE0 marks
                            // three bytes; e.g. U+20AC gives E2 82 AC.
                            bytes[byteIndex++] = (byte) (0x80 | (0x3F & (c >>> 6)));
                            bytes[byteIndex++] = (byte) (0x80 | (0x3F & c));
                        }
                    }
                }
                // Returns the absolute position after the last byte written, not a count; e.g.
                // offset 10 with three ASCII chars returns 13.
                return byteIndex;
            }
            default:
                return encodeFallback(sequence, bytes, offset, maxLengthBytes);
        }
    }
}
