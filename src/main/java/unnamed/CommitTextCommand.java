/*
 * Edit command that replaces the active composition, or else the selection, with fixed text. It
 * then places a collapsed cursor relative to where that edit leaves the selection.
 */
package unnamed;

public final class CommitTextCommand implements EditCommand {
    public final TextValue text;
    public final int newCursorPosition;

    public CommitTextCommand(String text, int newCursorPosition) {
        this(new TextValue(text), newCursorPosition);
    }

    @Override
    public final void applyTo(TextEditBuffer buffer) {
        // compositionStart of -1 means no composition, so the selection span is replaced instead.
        if (buffer.compositionStart != -1) {
            buffer.replace(this.text.text, buffer.compositionStart, buffer.compositionEnd);
        } else {
            buffer.replace(this.text.text, buffer.selectionStart, buffer.selectionEnd);
        }
        // The cursor base is the selection start only when the selection is collapsed, and -1
        // otherwise.
        int cursor = buffer.selectionStart;
        if (cursor != buffer.selectionEnd) {
            cursor = -1;
        }
        // For a positive newCursorPosition, n, the cursor is base+n-1: base 5 and n=1 gives 5, and
        // n=2 gives 6. For n <= 0 it is base+n-text length: base 5, n=0 and text "ab" give 3. The
        // result is clamped to 0..buffer length.
        int clamp = MathClamp.clamp(this.newCursorPosition > 0 ? cursor + (this.newCursorPosition - 1) : (cursor + this.newCursorPosition) - this.text.text.length(), 0, buffer.buffer.length());
        buffer.setSelection(clamp, clamp);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommitTextCommand)) {
            return false;
        }
        return !EqualityChecks.areEqual(this.text.text, ((CommitTextCommand) other).text.text) ? false : this.newCursorPosition == ((CommitTextCommand) other).newCursorPosition;
    }

    @Override
    public final int hashCode() {
        // The hash combines the text string and the cursor offset, the same two values that equals
        // compares.
        return (this.text.text.hashCode() * 31) + this.newCursorPosition;
    }

    @Override
    public final String toString() {
        return "CommitTextCommand(text='" + this.text.text + "', newCursorPosition=" + this.newCursorPosition + ')';
    }

    /**
     * The primary constructor; the String overload wraps its argument in a TextValue first.
     */
    public CommitTextCommand(TextValue text, int newCursorPosition) {
        this.text = text;
        this.newCursorPosition = newCursorPosition;
    }
}
