/*
 * Immutable text-field value holding the text, a packed selection range and an optional packed
 * composition range. Both ranges are constrained against the text length when the value is built.
 * copy builds a new value, using flag bits to choose which fields come from an existing one.
 */
package unnamed;

public final class StyleConfig {
    public final TextValue text;
    public final long selection;
    public final SelectionRange composition;

    public StyleConfig(TextValue text, long selection, SelectionRange composition) {
        this.text = text;
        // Constraining runs in the constructor, so every instance, including one made by copy, has
        // its ranges checked against its own text.
        this.selection = RangeMath.constrain(selection, text.text.length());
        this.composition = composition != null ? new SelectionRange(RangeMath.constrain(composition.packedValue, text.text.length())) : null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StyleConfig)) {
            return false;
        }
        StyleConfig stringStyleConfig = (StyleConfig) other;
        return SelectionRange.equalsPacked(this.selection, stringStyleConfig.selection)
            && EqualityChecks.areEqual(this.composition, stringStyleConfig.composition)
            && EqualityChecks.areEqual(this.text, stringStyleConfig.text);
    }

    @Override
    public final int hashCode() {
        int h = this.text.hashCode() * 31;
        int g0 = StringFormat2.mixHash(h, 31, this.selection);
        SelectionRange range = this.composition;
        // A null composition adds 0; otherwise the hash of its packed value is added.
        return g0 + (range != null ? Long.hashCode(range.packedValue) : 0);
    }

    @Override
    public final String toString() {
        return "TextFieldValue(text='" + this.text + "', selection=" + ((Object) SelectionRange.format(this.selection)) + ", composition=" + this.composition + ')';
    }

    /**
     * Bit 1 keeps config.text, bit 2 keeps config.selection and bit 4 keeps config.composition;
     * without bit 4 the composition becomes null. For example, i=5 takes the new selection but
     * keeps the text and composition.
     */
    public static StyleConfig copy(StyleConfig config, TextValue textValue, long selection, int i) {
        TextValue text = (i & 1) != 0 ? config.text : textValue;
        long selection2 = (i & 2) != 0 ? config.selection : selection;
        SelectionRange composition = (i & 4) != 0 ? config.composition : null;
        config.getClass();
        return new StyleConfig(text, selection2, composition);
    }

    /**
     * Bit 1 gives empty text and bit 2 gives SelectionRange.ZERO; the composition is always null.
     */
    public StyleConfig(String text, long selection, int i) {
        this(new TextValue((i & 1) != 0 ? "" : text), (i & 2) != 0 ? SelectionRange.ZERO : selection, null);
    }
}
