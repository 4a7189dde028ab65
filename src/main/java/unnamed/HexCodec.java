/*
 * Builds hexadecimal lookup tables once, at class load. hexEncodeTable maps each byte value to its
 * two lowercase hex digits packed into one int. hexDecodeLongTable maps each character code below
 * 256 to its digit value, or to -1 when the character is not a hex digit.
 */
package unnamed;

public abstract class HexCodec {
    public static final int[] hexEncodeTable;
    public static final long[] hexDecodeLongTable = new long[256];

    static {
        int[] encodeTable = new int[256];
        for (int i = 0; i < 256; i++) {
            // The high nibble's digit goes in bits 8 to 15 and the low nibble's digit in bits 0 to
            // 7. For example, 0xAB gives ('a' << 8) | 'b'.
            encodeTable[i] = ("0123456789abcdef".charAt(i >> 4) << 8) | "0123456789abcdef".charAt(i & 15);
        }
        hexEncodeTable = encodeTable;
        int[] encodeUpperTable = new int[256];
        for (int i2 = 0; i2 < 256; i2++) {
            encodeUpperTable[i2] = ("0123456789ABCDEF".charAt(i2 >> 4) << 8) | "0123456789ABCDEF".charAt(i2 & 15);
        }
        int[] decodeTable = new int[256];
        for (int i3 = 0; i3 < 256; i3++) {
            decodeTable[i3] = -1;
        }
        for (int index = 0; index < 16; index++) {
            char it = "0123456789abcdef".charAt(index);
            decodeTable[it] = index;
        }
        for (int index = 0; index < 16; index++) {
            char it2 = "0123456789ABCDEF".charAt(index);
            decodeTable[it2] = index;
        }
        for (int index = 0; index < 256; index++) {
            // Every entry starts at -1, so only the 22 hex characters end up with a real value.
            hexDecodeLongTable[index] = -1;
        }
        // Both lowercase and uppercase letters are filled in, so 'a' and 'A' each decode to 10.
        for (int index = 0; index < 16; index++) {
            char it3 = "0123456789abcdef".charAt(index);
            hexDecodeLongTable[it3] = index;
        }
        for (int index = 0; index < 16; index++) {
            char it4 = "0123456789ABCDEF".charAt(index);
            hexDecodeLongTable[it4] = index;
        }
    }
}
