/*
 * Finds user-perceived character boundaries in a fixed snapshot of the text, using the JDK
 * character BreakIterator.
 */
package unnamed;

import java.text.BreakIterator;

public final class CharacterBreaker extends ComposableFactory {
    public final BreakIterator iterator;

    public CharacterBreaker(CharSequence charSequence) {
        BreakIterator breakIterator = BreakIterator.getCharacterInstance();
        // The text is converted to a String at construction, so later changes to a mutable
        // CharSequence are not seen.
        breakIterator.setText(charSequence.toString());
        this.iterator = breakIterator;
    }

    @Override
    public final int nextBoundary(int offset) {
        // following and preceding return BreakIterator.DONE (-1) when no boundary lies past the
        // offset.
        return this.iterator.following(offset);
    }

    @Override
    public final int previousBoundary(int i) {
        return this.iterator.preceding(i);
    }
}
