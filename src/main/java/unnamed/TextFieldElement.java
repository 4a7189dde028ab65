/*
 * Node element describing a text field: it holds the modifier, state, layout options, suggestion
 * list and callbacks. It creates a TextFieldNode from them and later pushes new values into an
 * existing node. Equality and hashing cover all eleven fields, with callbacks compared by
 * reference, so a new lambda instance makes two elements unequal.
 */
package unnamed;

import java.util.List;

public final class TextFieldElement extends NodeType {
    public final TextValue modifier;
    public final MapState state;
    public final Density density;
    public final Function1 onClick;
    public final int maxLines;
    public final boolean softWrap;
    public final int minLines;
    public final int overflow;
    public final List suggestions;
    public final Function1 onFocus;
    public final Function1 onBlur;

    public TextFieldElement(TextValue modifier, MapState state, Density density, Function1 onClick, int maxLines, boolean softWrap, int minLines, int overflow, List suggestions, Function1 onFocus, Function1 onBlur) {
        this.modifier = modifier;
        this.state = state;
        this.density = density;
        this.onClick = onClick;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.minLines = minLines;
        this.overflow = overflow;
        this.suggestions = suggestions;
        this.onFocus = onFocus;
        this.onBlur = onBlur;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextFieldElement)) {
            return false;
        }
        TextFieldElement that = (TextFieldElement) other;
        // modifier, state, suggestions and density are compared by value. onClick, onFocus and
        // onBlur are compared by reference. The int and boolean options are compared directly.
        if (!Builders.equal(this.modifier, that.modifier) || !Builders.equal(this.state, that.state) || !Builders.equal(this.suggestions, that.suggestions) || !Builders.equal(this.density, that.density) || this.onClick != that.onClick || this.onBlur != that.onBlur || this.maxLines != that.maxLines || this.softWrap != that.softWrap || this.minLines != that.minLines || this.overflow != that.overflow || this.onFocus != that.onFocus) {
            return false;
        }
        return true;
    }

    @Override // unnamed.NodeType
    public final SheetBase create() {
        Function1 function1 = this.onBlur;
        // The node constructor takes one extra argument between onFocus and onBlur, and this
        // element always passes null for it.
        return new TextFieldNode(this.modifier, this.state, this.density, this.onClick, this.maxLines, this.softWrap, this.minLines, this.overflow, this.suggestions, this.onFocus, null, function1);
    }

    @Override // unnamed.NodeType
    public final void update(SheetBase node) {
        // Casts to TextFieldNode; a node of any other type throws ClassCastException.
        TextFieldNode textFieldNode = (TextFieldNode) node;
        MapState mapState = textFieldNode.state;
        MapState mapState2 = this.state;
        // The same state instance counts as unchanged. Different instances count as changed only
        // when contentEquals finds their values differ. The node's state is read before any update
        // call runs.
        boolean stateChanged = mapState2 != mapState ? !mapState2.value.contentEquals(mapState.value) : false;
        // The three update calls always run, none skipped by an earlier result. Their four
        // booleans are handed to updateNode together.
        boolean updateModifier = textFieldNode.updateModifier(this.modifier);
        boolean updateTextOptions = textFieldNode.updateTextOptions(this.state, this.suggestions, this.overflow, this.minLines, this.softWrap, this.density, this.maxLines);
        Function1 function1 = this.onBlur;
        // updateCallbacks gets null in the same slot that create fills with null.
        textFieldNode.updateNode(stateChanged, updateModifier, updateTextOptions, textFieldNode.updateCallbacks(this.onClick, this.onFocus, null, function1));
    }

    @Override
    public final int hashCode() {
        // modifier and density are dereferenced and must be non-null. onClick, suggestions,
        // onFocus and onBlur may be null and then hash as 0.
        int iHashCode = this.modifier.hashCode() * 31;
        int iHashCode2 = StringFormat2.hashCombine(this.state, iHashCode, 31);
        int iHashCode3 = (this.density.hashCode() + iHashCode2) * 31;
        Function1 function1 = this.onClick;
        int iHashCode4 = (iHashCode3 + (function1 != null ? function1.hashCode() : 0)) * 31;
        int iHashCode5 = ((StringFormat2.hashBoolean(StringBuilderExt.hashInt(this.maxLines, iHashCode4, 31), 31, this.softWrap) + this.minLines) * 31 + this.overflow) * 31;
        List list = this.suggestions;
        int iHashCode6 = (iHashCode5 + (list != null ? list.hashCode() : 0)) * 31;
        Function1 onFocus = this.onFocus;
        // 29791 is 31 cubed, so the total up to onFocus is multiplied by 31 three times before
        // onBlur is added.
        int iHashCode7 = (iHashCode6 + (onFocus != null ? onFocus.hashCode() : 0)) * 29791;
        Function1 onBlur = this.onBlur;
        return iHashCode7 + (onBlur != null ? onBlur.hashCode() : 0);
    }
}
