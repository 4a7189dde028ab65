/*
 * Builds annotated text. Characters go into a StringBuilder, and styles are kept as spans with
 * start and end offsets into that text. Ranges from annotated input are shifted by the current
 * length so that they land where the text was appended. pushStyle and pushStyleObject open a span
 * at the current end and place it on a stack; popStylesTo closes spans down to an index by setting
 * their end to the current length. toAnnotatedString turns all spans, open or closed, into ranges.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SpannedBuilder implements Appendable {
    public final StringBuilder text;
    /**
     * Holds only open styles, in push order. The indices returned by the push methods are
     * positions in this list.
     */
    public final ArrayList styleStack;
    /**
     * Holds every span in insertion order, including those still open on the stack.
     */
    public final ArrayList spans;

    public SpannedBuilder() {
        this.text = new StringBuilder(16);
        this.styleStack = new ArrayList();
        this.spans = new ArrayList();
        // Allocated and immediately discarded.
        new ArrayList();
    }

    /**
     * For example, with 5 characters already present, a range 0 to 3 of the added text is stored
     * as 5 to 8.
     */
    public final void appendAnnotated(TextValue annotated) {
        StringBuilder text = this.text;
        int length = text.length();
        text.append(annotated.text);
        List ranges = annotated.annotations;
        if (ranges != null) {
            int size = ranges.size();
            for (int i = 0; i < size; i++) {
                RangeEntry range = (RangeEntry) ranges.get(i);
                this.spans.add(new StyleSpan(range.start + length, range.end + length, range.item, range.tag));
            }
        }
    }

    @Override
    public final Appendable append(CharSequence sequence) {
        if (sequence instanceof TextValue) {
            appendAnnotated((TextValue) sequence);
            return this;
        }
        this.text.append(sequence);
        return this;
    }

    @Override
    public final Appendable append(CharSequence sequence, int start, int end) {
        if (sequence instanceof TextValue) {
            appendAnnotatedRange((TextValue) sequence, start, end);
            return this;
        }
        this.text.append(sequence, start, end);
        return this;
    }

    public final void appendAnnotatedRange(TextValue annotated, int start, int end) {
        StringBuilder text = this.text;
        int offset = text.length();
        text.append(annotated.text, start, end);
        // Ranges come from AnnotatedStrings.rangesIn for the start to end slice and are shifted by
        // the length from before the append.
        List ranges = AnnotatedStrings.rangesIn(annotated, start, end, null);
        if (ranges != null) {
            int size = ranges.size();
            for (int i = 0; i < size; i++) {
                RangeEntry range = (RangeEntry) ranges.get(i);
                this.spans.add(new StyleSpan(range.start + offset, range.end + offset, range.item, range.tag));
            }
        }
    }

    public final void appendText(String text) {
        this.text.append(text);
    }

    @Override
    public final Appendable append(char c) {
        this.text.append(c);
        return this;
    }

    /**
     * Pops every style at or above index. For example, with a stack of size 3 and index 1, the top
     * two spans are closed. An index that is not below the size is reported through
     * Preconditions.fail.
     */
    public final void popStylesTo(int index) {
        ArrayList stack = this.styleStack;
        if (index >= stack.size()) {
            Preconditions.fail("" + index + " should be less than " + stack.size());
        }
        while (stack.size() - 1 >= index) {
            if (stack.isEmpty()) {
                Preconditions.fail("Nothing to pop.");
            }
            ((StyleSpan) stack.remove(stack.size() - 1)).end = this.text.length();
        }
    }

    public final int pushStyle(SpanStyle style) {
        // The span starts at the current length and goes onto both the stack and the span list, so
        // toAnnotatedString sees it even if it is never popped.
        StyleSpan entry = new StyleSpan(style, this.text.length(), 0, 12);
        ArrayList stack = this.styleStack;
        stack.add(entry);
        this.spans.add(entry);
        return stack.size() - 1;
    }

    public final int pushStyleObject(StyleRef ref) {
        StyleSpan entry = new StyleSpan(ref, this.text.length(), 0, 12);
        ArrayList stack = this.styleStack;
        stack.add(entry);
        this.spans.add(entry);
        return stack.size() - 1;
    }

    public final TextValue toAnnotatedString() {
        StringBuilder text = this.text;
        String textString = text.toString();
        ArrayList list = this.spans;
        int size = list.size();
        ArrayList ranges = new ArrayList(size);
        for (int i = 0; i < size; i++) {
            // Each span is converted with the final text length passed in.
            ranges.add(((StyleSpan) list.get(i)).toRange(text.length()));
        }
        return new TextValue(textString, ranges);
    }

    /**
     * Starts from an annotated string. Its ranges keep their own offsets because the text is still
     * empty.
     */
    public SpannedBuilder(TextValue initialText) {
        this();
        appendAnnotated(initialText);
    }
}
