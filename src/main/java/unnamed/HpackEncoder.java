/*
 * Encodes header lists in HPACK form into an OutputBuffer and keeps a dynamic table of headers
 * already sent. For each header, writeHeaders first looks for a full or name-only match in the
 * static table, then in the dynamic table. It then writes an indexed field, a literal with an
 * indexed name, or a literal with a new name, and adds most literals to the table through insert.
 * The table array fills from its end toward the front: slots after nextIndex hold entries, newest
 * first, and tableBytes is their summed size, held within maxTableBytes by evict.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class HpackEncoder {
    /**
     * When set, writeHeaders emits table-size updates before encoding the next header list.
     */
    public boolean tableSizeChanged;
    public int entryCount;
    public int tableBytes;
    public final OutputBuffer out;
    /**
     * Integer.MAX_VALUE means no smaller table size is waiting to be signalled.
     */
    public int smallestTableSize;
    public int maxTableBytes;
    public HeaderEntry[] table;
    public int nextIndex;

    public HpackEncoder(OutputBuffer outputBuffer) {
        this.out = outputBuffer;
        this.smallestTableSize = Integer.MAX_VALUE;
        // Starts with a 4096-byte limit and an empty 8-slot array; nextIndex 7 is the last slot,
        // where the first entry goes.
        this.maxTableBytes = 4096;
        this.table = new HeaderEntry[8];
        this.nextIndex = 7;
    }

    // Drops the oldest entries until at least the given number of bytes is freed.
    public final void evict(int i) {
        if (i > 0) {
            int index = this.table.length - 1;
            int evicted = 0;
            int next;
            while (true) {
                next = this.nextIndex;
                if (index < next || i <= 0) {
                    break;
                }
                HeaderEntry headerEntry = this.table[index];
                i -= headerEntry.size;
                int bytes = this.tableBytes;
                HeaderEntry headerEntry2 = this.table[index];
                this.tableBytes = bytes - headerEntry2.size;
                this.entryCount--;
                evicted++;
                index--;
            }
            HeaderEntry[] headerEntryArr = this.table;
            next++;
            // Surviving entries, entryCount of them starting just after nextIndex, move up by the
            // number evicted so they stay packed against the array end. Example: length 8,
            // nextIndex 4, entries in 5 to 7; evicting slot 7 copies slots 5 and 6 to 6 and 7,
            // clears slot 5, and sets nextIndex to 5.
            System.arraycopy(headerEntryArr, next, headerEntryArr, next + evicted, this.entryCount);
            HeaderEntry[] headerEntryArr2 = this.table;
            int start = this.nextIndex + 1;
            Arrays.fill(headerEntryArr2, start, start + evicted, null);
            this.nextIndex += evicted;
            return;
        }
    }

    public final void insert(HeaderEntry headerEntry) {
        int size = headerEntry.size;
        int max = this.maxTableBytes;
        // An entry larger than the whole table empties the table and is not stored.
        if (size > max) {
            HeaderEntry[] headerEntryArr = this.table;
            CollectionUtils.clear(headerEntryArr, 0, headerEntryArr.length);
            this.nextIndex = this.table.length - 1;
            this.entryCount = 0;
            this.tableBytes = 0;
            return;
        }
        // A zero or negative byte count means the entry already fits, and evict then removes
        // nothing.
        evict(this.tableBytes + size - max);
        int count = this.entryCount + 1;
        HeaderEntry[] headerEntryArr2 = this.table;
        // When the array is full it doubles, and the old contents go into the upper half so
        // positions counted from the end stay the same. Example: 8 full slots become slots 8 to 15
        // of a 16-slot array, and nextIndex becomes 7.
        if (count > headerEntryArr2.length) {
            HeaderEntry[] headerEntryArr3 = new HeaderEntry[headerEntryArr2.length * 2];
            System.arraycopy(headerEntryArr2, 0, headerEntryArr3, headerEntryArr2.length, headerEntryArr2.length);
            this.nextIndex = this.table.length - 1;
            this.table = headerEntryArr3;
            headerEntryArr2 = headerEntryArr3;
        }
        // The entry is stored in the free slot and nextIndex moves one slot toward the front.
        headerEntryArr2[this.nextIndex--] = headerEntry;
        this.entryCount++;
        this.tableBytes += size;
    }

    // Writes the string Huffman-coded when that is shorter, else as raw bytes.
    public final void writeString(ByteSeq data) {
        int[] codes = HuffmanCodes.CODES;
        int size = data.size();
        long accumulator = 0L;
        int i = 0;
        long bitCount = 0L;
        // The first pass only sums the Huffman code lengths in bits, to find the encoded size.
        for (int i1 = 0; i1 < size; i1++) {
            byte b = data.byteAt(i1);
            byte[] bytes = HuffmanTable.bytes;
            bitCount += (long) HuffmanCodes.LENGTHS[b & 0xff];
        }
        int length = data.size();
        OutputBuffer out = this.out;
        // (bits + 7) >> 3 rounds up to whole bytes, and Huffman coding is used only when it is
        // strictly shorter. Example: 10 bytes coding to 75 bits need 10 bytes, which is not
        // shorter, so they are written raw.
        if ((int) (bitCount + 7L >> 3) < length) {
            OutputBuffer outputBuffer = new OutputBuffer();
            int[] codes2 = HuffmanCodes.CODES;
            int size2 = data.size();
            int pendingBits = 0;
            for (; i < size2; i++) {
                byte b = data.byteAt(i);
                byte[] bytes = HuffmanTable.bytes;
                int symbol = b & 0xff;
                int code = HuffmanCodes.CODES[symbol];
                byte codeLength = HuffmanCodes.LENGTHS[symbol];
                // Codes are shifted into the accumulator, and each whole byte is emitted from the
                // top of the pending bits.
                accumulator = accumulator << codeLength | code;
                pendingBits += codeLength;
                while (pendingBits >= 8) {
                    pendingBits -= 8;
                    outputBuffer.writeByte((int) (accumulator >> pendingBits));
                }
            }
            if (pendingBits > 0) {
                // The last partial byte is padded with 1 bits: 255 >>> pendingBits supplies 8 -
                // pendingBits low ones. Example: 3 pending bits are shifted left 5 and the low
                // five bits are set.
                outputBuffer.writeByte((int) (accumulator << 8 - pendingBits | 255L >>> pendingBits));
            }
            ByteSeq encoded = outputBuffer.readByteSeq(outputBuffer.size);
            // The length uses a 7-bit prefix, and the 0x80 flag marks Huffman coding; raw strings
            // below use flag 0.
            writeInt(encoded.size(), 127, 128);
            out.write(encoded);
            return;
        }
        writeInt(data.size(), 127, 0);
        out.write(data);
    }

    public final void writeHeaders(ArrayList list) {
        // A pending size change writes the smallest size first when it was below the current
        // limit, then the current limit. Both use a 5-bit prefix and the 0x20 pattern, and the
        // pending state is reset.
        if (this.tableSizeChanged) {
            int smallest = this.smallestTableSize;
            if (smallest < this.maxTableBytes) {
                writeInt(smallest, 31, 32);
            }
            this.tableSizeChanged = false;
            this.smallestTableSize = Integer.MAX_VALUE;
            writeInt(this.maxTableBytes, 31, 32);
        }
        int size = list.size();
        for (int i = 0; i < size; i++) {
            HeaderEntry headerEntry = (HeaderEntry) list.get(i);
            ByteSeq name = headerEntry.name.normalized();
            ByteSeq value = headerEntry.value;
            // The static lookup gives the zero-based position of the name, and index holds the
            // one-based HPACK index.
            Integer staticIndex = (Integer) HeaderTable.INDEX_BY_NAME.get(name);
            int index;
            int nameIndex;
            if (staticIndex != null) {
                int intValue = staticIndex;
                index = intValue + 1;
                // A value match is tried only for indices 2 to 7, against that static entry and
                // the next one. Example: position 1 gives index 2; if entry 1's value matches, the
                // index is 2, else if entry 2's value matches it is 3. Other static names give
                // only a name index.
                if (2 <= index && index < 8) {
                    HeaderEntry[] entries = HeaderTable.ENTRIES;
                    if (Equality.areEqual(entries[intValue].value, value)) {
                        nameIndex = index;
                    } else if (Equality.areEqual(entries[index].value, value)) {
                        intValue += 2;
                        nameIndex = index;
                        index = intValue;
                    } else {
                        nameIndex = index;
                        index = -1;
                    }
                } else {
                    nameIndex = index;
                    index = -1;
                }
            } else {
                nameIndex = -1;
                index = -1;
            }
            // The dynamic table is searched from newest to oldest, and the newest entry gets
            // static length + 1. A name-only match there is kept only when the static table gave
            // none.
            if (index == -1) {
                int j = this.nextIndex + 1;
                int length = this.table.length;
                for (; j < length; j++) {
                    HeaderEntry dynamicEntry = this.table[j];
                    if (Equality.areEqual(dynamicEntry.name, name)) {
                        HeaderEntry dynamicEntry2 = this.table[j];
                        if (Equality.areEqual(dynamicEntry2.value, value)) {
                            int offset = j - this.nextIndex;
                            index = HeaderTable.ENTRIES.length + offset;
                            break;
                        }
                        if (nameIndex == -1) {
                            nameIndex = j - this.nextIndex + HeaderTable.ENTRIES.length;
                        }
                    }
                }
            }
            if (index != -1) {
                // A full match is written as an indexed field with a 7-bit prefix and the 0x80
                // flag.
                writeInt(index, 127, 128);
            } else if (nameIndex == -1) {
                // 0x40 starts a literal with incremental indexing and a new name; the name and
                // value follow, and the header is then stored in the table.
                this.out.writeByte(64);
                writeString(name);
                writeString(value);
                insert(headerEntry);
            } else {
                ByteSeq prefix = HeaderEntry.PSEUDO_PREFIX;
                // Names that start with the pseudo prefix, except the exempt name, are written as
                // literals without indexing (4-bit prefix, flag 0) and are not added to the table.
                if (name.rangeEquals(0, prefix, prefix.size()) && !Equality.areEqual(HeaderEntry.EXEMPT_NAME, name)) {
                    writeInt(nameIndex, 15, 0);
                    writeString(value);
                } else {
                    // Other name-indexed literals use a 6-bit prefix with the 0x40 flag and are
                    // added to the table.
                    writeInt(nameIndex, 63, 64);
                    writeString(value);
                    insert(headerEntry);
                }
            }
        }
    }

    // Writes a prefix-coded integer: values below the mask fit in the first byte.
    public final void writeInt(int i, int i2, int i3) {
        OutputBuffer outputBuffer = this.out;
        if (i < i2) {
            outputBuffer.writeByte(i | i3);
            return;
        }
        // Larger values fill the prefix with ones, then write the remainder in 7-bit groups, low
        // group first, with 0x80 marking continuation. Example: 1337 with mask 31 writes flags|31,
        // then 154 for the low group 26, then 10.
        outputBuffer.writeByte(i3 | i2);
        int i4;
        for (i4 = i - i2; i4 >= 128; i4 >>>= 7) {
            outputBuffer.writeByte(0x80 | i4 & 0x7f);
        }
        outputBuffer.writeByte(i4);
    }
}
