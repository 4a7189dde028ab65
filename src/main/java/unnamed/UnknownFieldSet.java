/*
 * Stores the protobuf fields a message did not recognise, as parallel arrays of tags and values,
 * with count entries in use. A tag packs the field number above its low three bits, and those
 * three bits give the wire type. The wire type fixes the value's Java type: Long for varint and
 * fixed64, ByteString for length-delimited, a nested UnknownFieldSet for a group, Integer for
 * fixed32. getSerializedSize computes and caches the encoded length, writeTo emits the fields in
 * insertion order, and addField appends only while the set is mutable.
 */
package unnamed;

import java.util.Arrays;

public final class UnknownFieldSet {
    /**
     * Slots at or beyond count in tags and values are spare capacity, and every method here
     * ignores them.
     */
    public int count;
    public boolean mutable;
    /**
     * -1 means the size has not been computed yet; getSerializedSize stores its result here.
     */
    public int memoizedSize = -1;
    public int[] tags;
    public Object[] values;
    /**
     * A shared empty instance. Its mutable flag is false, so calling addField on it throws.
     */
    public static final UnknownFieldSet DEFAULT_INSTANCE = new UnknownFieldSet(0, new int[0], new Object[0], false);

    public UnknownFieldSet(int count, int[] tags, Object[] values, boolean mutable) {
        this.count = count;
        this.tags = tags;
        this.values = values;
        this.mutable = mutable;
    }

    public final void ensureCapacity(int minimumCapacity) {
        int[] currentTags = this.tags;
        // Growth is based on count rather than array length: the new size is count plus half of
        // count, raised to the requested size and then to at least 8. For example, count 10
        // needing 11 grows to 15, and count 2 needing 3 grows to 8.
        if (minimumCapacity > currentTags.length) {
            int i = this.count;
            int newCapacity = (i / 2) + i;
            if (newCapacity < minimumCapacity) {
                newCapacity = minimumCapacity;
            }
            if (newCapacity < 8) {
                newCapacity = 8;
            }
            this.tags = Arrays.copyOf(currentTags, newCapacity);
            this.values = Arrays.copyOf(this.values, newCapacity);
        }
    }

    public final int getSerializedSize() {
        int result = this.memoizedSize;
        if (result != -1) {
            return result;
        }
        int result2 = 0;
        for (int i = 0; i < this.count; i++) {
            int tag = this.tags[i];
            // For example, tag 26 is field 3 with wire type 2.
            int fieldNumber = tag >>> 3;
            int wireType = 7 & tag;
            switch (wireType) {
                case 0:
                    long value = ((Long) this.values[i]).longValue();
                    result2 = result2 + CodedOutputStream.computeUInt64SizeNoTag(value) + CodedOutputStream.computeTagSize(fieldNumber);
                    break;
                case 1:
                    ((Long) this.values[i]).getClass();
                    int result3 = CodedOutputStream.computeTagSize(fieldNumber);
                    result2 = result2 + 8 + result3;
                    break;
                case 2:
                    result2 += CodedOutputStream.computeBytesSize(fieldNumber, (ByteString) this.values[i]);
                    break;
                case 3:
                    // A group is framed by a start tag and an end tag with the same field number,
                    // so the tag size counts twice. The nested set's own size is added to that.
                    int groupTagsSize = CodedOutputStream.computeTagSize(fieldNumber) * 2;
                    int messageSize = ((UnknownFieldSet) this.values[i]).getSerializedSize();
                    result2 = result2 + messageSize + groupTagsSize;
                    break;
                // Wire type 4 (end group) is never stored as an entry, and types 6 and 7 do not
                // exist, so all of these throw.
                case 4:
                default:
                    throw new IllegalStateException(Messages.invalidWireType());
                case 5:
                    ((Integer) this.values[i]).getClass();
                    int result4 = CodedOutputStream.computeTagSize(fieldNumber);
                    result2 = result2 + 4 + result4;
                    break;
            }
        }
        // The size is cached so that repeated calls, including calls from an enclosing group, skip
        // the loop.
        this.memoizedSize = result2;
        return result2;
    }

    public final void addField(int tag, Object value) {
        // Entries are appended in call order, and duplicate tags are kept as separate entries.
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
        ensureCapacity(this.count + 1);
        int[] currentTags = this.tags;
        int i = this.count;
        currentTags[i] = tag;
        this.values[i] = value;
        this.count = i + 1;
    }

    public final void writeTo(MessageWriter output) {
        CodedOutputStream codedOutput = (CodedOutputStream) output.stream;
        // An empty set writes nothing.
        if (this.count != 0) {
            for (int i = 0; i < this.count; i++) {
                int tag = this.tags[i];
                Object value = this.values[i];
                int fieldNumber = tag >>> 3;
                int wireType = 7 & tag;
                switch (wireType) {
                    case 0:
                        long value2 = ((Long) value).longValue();
                        codedOutput.writeUInt64(value2, fieldNumber);
                        break;
                    case 1:
                        long value3 = ((Long) value).longValue();
                        codedOutput.writeFixed64(value3, fieldNumber);
                        break;
                    case 2:
                        ByteString value4 = (ByteString) value;
                        codedOutput.writeBytes(fieldNumber, value4);
                        break;
                    case 3:
                        // A group is written as its start tag (wire type 3), then the nested
                        // fields to the same output, then its end tag (wire type 4).
                        codedOutput.writeTag(fieldNumber, 3);
                        UnknownFieldSet value5 = (UnknownFieldSet) value;
                        value5.writeTo(output);
                        codedOutput.writeTag(fieldNumber, 4);
                        break;
                    case 4:
                    default:
                        throw new RuntimeException(Messages.invalidWireType());
                    case 5:
                        int value6 = ((Integer) value).intValue();
                        codedOutput.writeFixed32(fieldNumber, value6);
                        break;
                }
            }
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (!(o instanceof UnknownFieldSet)) {
            return false;
        }
        UnknownFieldSet other = (UnknownFieldSet) o;
        int i = this.count;
        // Two sets are equal only if they have the same count, the same tags in the same order,
        // and pairwise equal values. The same fields in a different order compare unequal.
        if (i == other.count) {
            int[] currentTags = this.tags;
            int[] otherTags = other.tags;
            int i2 = 0;
            while (true) {
                if (i2 >= i) {
                    Object[] currentValues = this.values;
                    Object[] otherValues = other.values;
                    int i3 = 0;
                    while (true) {
                        if (i3 >= this.count) {
                            return true;
                        }
                        // Nested sets are compared by calling this same method recursively.
                        if (currentValues[i3].equals(otherValues[i3])) {
                            i3++;
                        } else {
                            return false;
                        }
                    }
                } else if (currentTags[i2] == otherTags[i2]) {
                    i2++;
                } else {
                    return false;
                }
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Mixes in count, then the tag sequence, then the value hashes, each seeded with 17 and
        // multiplied by 31. This matches the order equals checks, so equal sets hash equally.
        int seed = (this.count + 527) * 31;
        int[] tagsArray = this.tags;
        int tagCount = this.count;
        int tagsHash = 17;
        for (int i = 0; i < tagCount; i++) {
            tagsHash = (tagsHash * 31) + tagsArray[i];
        }
        int result = seed + tagsHash;
        int result2 = result * 31;
        Object[] valuesArray = this.values;
        int i2 = this.count;
        int valuesHash = 17;
        for (int i3 = 0; i3 < i2; i3++) {
            valuesHash = (valuesHash * 31) + valuesArray[i3].hashCode();
        }
        return result2 + valuesHash;
    }
}
