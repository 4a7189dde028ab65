/*
 * Holds two packed text-unit values, the first-line indent and the indent for the remaining lines,
 * and gives them value semantics. equals compares each field through PackedTextUnit.isEqual,
 * hashCode combines the raw longs, and toString formats both values through PackedTextUnit.format.
 * Default holds two zero values built with TextUnits.fromInt.
 */
package unnamed;

public final class TextIndent {
    public final long firstLine;
    public final long restLine;
    public static final TextIndent Default = new TextIndent(TextUnits.fromInt(0), TextUnits.fromInt(0));

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof TextIndent)) {
            return false;
        } else {
            TextIndent other = (TextIndent) obj;
            if (!PackedTextUnit.isEqual(this.firstLine, other.firstLine)) {
                return false;
            } else {
                return PackedTextUnit.isEqual(this.restLine, other.restLine);
            }
        }
    }

    @Override
    public int hashCode() {
        TextUnitKind[] kinds = PackedTextUnit.TYPES;
        // The hash is restLine's hash plus 31 times firstLine's hash; for example, hashes 2 and 5
        // give 5 + 62 = 67.
        int firstLineHash = Long.hashCode(this.firstLine);
        return Long.hashCode(this.restLine) + firstLineHash * 31;
    }

    @Override
    public String toString() {
        return StringHelpers.concat("TextIndent(firstLine=", PackedTextUnit.format(this.firstLine), ", restLine=", PackedTextUnit.format(this.restLine), ")");
    }

    public TextIndent(long firstLine, long restLine) {
        super();
        this.firstLine = firstLine;
        this.restLine = restLine;
    }

}
