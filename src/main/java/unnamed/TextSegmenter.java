/*
 * Finds text segments around an offset at three granularities chosen by kind. Kind 0 walks the
 * boundaries of a BreakIterator, and kind 1 uses the same iterator but accepts only runs of
 * letters and digits. Any other kind uses line starts and ends from a LayoutResult. computeRange
 * returns the first segment at or after the offset, and getIconAt the last segment ending at or
 * before it; each is built by packRange, or is null when none exists. impl must be set before any
 * lookup, because each read re-checks it and throws through Checks.throwUninitialized when it is
 * null.
 */
package unnamed;

import java.text.BreakIterator;

public final class TextSegmenter extends BroadcastBinder {
        /**
         * Fixed for the instance, so the same object always takes the same switch branch.
         */
        public final byte kind;
        // BreakIterator for kinds 0 and 1, LayoutResult otherwise
        public Object impl;
        /**
         * Shared instances per granularity; nothing in this class assigns them.
         */
        public static TextSegmenter characterInstance;
        public static TextSegmenter wordInstance;
        public static TextSegmenter lineInstance;
        /**
         * Direction constants passed to offsetToBoundary to choose between a line's start and its
         * last offset.
         */
        public static final FieldOwner rtlDirection = FieldOwner.Rtl;
        public static final FieldOwner ltrDirection = FieldOwner.Ltr;

        public TextSegmenter(byte kind) {
            super();
            this.kind = kind;
        }

        @Override
        public final int[] computeRange(int offset) {
            byte kind = this.kind;
            int[] range = null;
            switch (kind) {
                case 0: {
                    int length = this.getText().length();
                    // Example with a character iterator on "abc": offset 1 is a boundary and
                    // following(1) is 2, so the range is (1, 2). Offset 3 equals the length and
                    // returns null.
                    if (length > 0 && offset < length) {
                        if (offset < 0) {
                            offset = 0;
                        }
                        do {
                            BreakIterator iterator = (BreakIterator) this.impl;
                            if (iterator == null) {
                                Checks.throwUninitialized("impl");
                                throw null;
                            }
                            // When the offset is not a boundary, the loop moves to the next
                            // boundary and tests again. following returning -1
                            // (BreakIterator.DONE) ends with null.
                            boolean boundary = iterator.isBoundary(offset);
                            BreakIterator nextIterator = (BreakIterator) this.impl;
                            if (boundary) {
                                if (nextIterator == null) {
                                    Checks.throwUninitialized("impl");
                                    throw null;
                                }
                                int following = nextIterator.following(offset);
                                if (following == -1) {
                                    return range;
                                }
                                return this.packRange(offset, following);
                            }
                            if (nextIterator == null) {
                                Checks.throwUninitialized("impl");
                                throw null;
                            }
                            offset = nextIterator.following(offset);
                        } while (offset != -1);
                    }
                    return range;
                }
                case 1:
                    // Word mode skips positions that are not letters or digits until it reaches a
                    // word character. It then takes the next boundary only if that boundary ends a
                    // word.
                    if (this.getText().length() > 0 && offset < this.getText().length()) {
                        if (offset < 0) {
                            offset = 0;
                        }
                        do {
                            if (this.isWordChar(offset) || this.isWordChar(offset) && (offset == 0 || !this.isWordChar(offset - 1))) {
                                BreakIterator iterator = (BreakIterator) this.impl;
                                if (iterator == null) {
                                    Checks.throwUninitialized("impl");
                                    throw null;
                                }
                                // Example on "hi there" with word boundaries 0, 2, 3 and 8: offset
                                // 2 is a space, so following moves to 3. 't' is a word character
                                // and following(3) is 8, which isWordEnd accepts at the text end,
                                // so the range is (3, 8). An offset inside a word, such as 1,
                                // yields only its tail (1, 2).
                                int following = iterator.following(offset);
                                if (following != -1 && this.isWordEnd(following)) {
                                    range = this.packRange(offset, following);
                                }
                                return range;
                            }
                            BreakIterator iterator = (BreakIterator) this.impl;
                            if (iterator == null) {
                                Checks.throwUninitialized("impl");
                                throw null;
                            }
                            offset = iterator.following(offset);
                        } while (offset != -1);
                    }
                    return range;
                default:
                    // Line mode. A negative offset uses the line holding offset 0. Otherwise an
                    // offset that is not the start boundary of its line moves on to the next line,
                    // so a mid-line offset returns the following line.
                    if (this.getText().length() > 0 && offset < this.getText().length()) {
                        LayoutResult layout = (LayoutResult) this.impl;
                        FieldOwner rtl = rtlDirection;
                        int line;
                        if (offset < 0) {
                            if (layout == null) {
                                Checks.throwUninitialized("layoutResult");
                                throw null;
                            }
                            line = layout.paragraphs.getLineForOffset(0);
                        } else {
                            if (layout == null) {
                                Checks.throwUninitialized("layoutResult");
                                throw null;
                            }
                            line = layout.paragraphs.getLineForOffset(offset);
                            if (this.offsetToBoundary(line, rtl) != offset) {
                                ++line;
                            }
                        }
                        LayoutResult currentLayout = (LayoutResult) this.impl;
                        if (currentLayout == null) {
                            Checks.throwUninitialized("layoutResult");
                            throw null;
                        }
                        // No range exists past the last line, since lineCount bounds the advanced
                        // line index.
                        if (line < currentLayout.paragraphs.lineCount) {
                            // For a left-to-right paragraph this is (line start, line end). A line
                            // with getLineStart 5 and getLineEnd 10 gives (5, 10), because the Rtl
                            // boundary is 5 and the Ltr boundary is 9, plus 1.
                            range = this.packRange(this.offsetToBoundary(line, rtl), this.offsetToBoundary(line, ltrDirection) + 1);
                        }
                    }
                    return range;
            }
        }

        @Override
        public final int[] getIconAt(int offset) {
            byte kind = this.kind;
            int[] range = null;
            switch (kind) {
                case 0: {
                    int length = this.getText().length();
                    if (length > 0 && offset > 0) {
                        if (offset > length) {
                            offset = length;
                        }
                        do {
                            BreakIterator iterator = (BreakIterator) this.impl;
                            if (iterator == null) {
                                Checks.throwUninitialized("impl");
                                throw null;
                            }
                            boolean boundary = iterator.isBoundary(offset);
                            BreakIterator nextIterator = (BreakIterator) this.impl;
                            if (boundary) {
                                if (nextIterator == null) {
                                    Checks.throwUninitialized("impl");
                                    throw null;
                                }
                                // preceding gives the segment start, so the range ends at the
                                // tested offset; on "abc", offset 3 gives (2, 3).
                                int preceding = nextIterator.preceding(offset);
                                if (preceding == -1) {
                                    return range;
                                }
                                return this.packRange(preceding, offset);
                            }
                            if (nextIterator == null) {
                                Checks.throwUninitialized("impl");
                                throw null;
                            }
                            offset = nextIterator.preceding(offset);
                        } while (offset != -1);
                    }
                    return range;
                }
                case 1: {
                    int length = this.getText().length();
                    if (length > 0 && offset > 0) {
                        if (offset > length) {
                            offset = length;
                        }
                        do {
                            // Stops once the character before the offset is a word character, then
                            // requires the preceding boundary to be a word start: a word character
                            // with start of text or a non-word character before it.
                            if (offset <= 0 || this.isWordChar(offset - 1) || this.isWordEnd(offset)) {
                                BreakIterator iterator = (BreakIterator) this.impl;
                                if (iterator == null) {
                                    Checks.throwUninitialized("impl");
                                    throw null;
                                }
                                int preceding = iterator.preceding(offset);
                                // Example on "hi there": offset 3 follows a space and is no word
                                // end, so preceding moves to 2. 'i' before 2 is a word character,
                                // and preceding(2) is 0, which starts a word, giving (0, 2).
                                if (preceding != -1 && this.isWordChar(preceding) && (preceding == 0 || !this.isWordChar(preceding - 1))) {
                                    range = this.packRange(preceding, offset);
                                }
                                return range;
                            }
                            BreakIterator iterator = (BreakIterator) this.impl;
                            if (iterator == null) {
                                Checks.throwUninitialized("impl");
                                throw null;
                            }
                            offset = iterator.preceding(offset);
                        } while (offset != -1);
                    }
                    return range;
                }
                default:
                    if (this.getText().length() > 0 && offset > 0) {
                        int length = this.getText().length();
                        LayoutResult layout = (LayoutResult) this.impl;
                        FieldOwner ltr = ltrDirection;
                        int line;
                        // An offset past the end uses the line of the text length. Otherwise an
                        // offset that does not sit just after its line's last offset moves back
                        // one line, and line -1 then means no range.
                        if (offset > length) {
                            if (layout == null) {
                                Checks.throwUninitialized("layoutResult");
                                throw null;
                            }
                            int textLength = this.getText().length();
                            line = layout.paragraphs.getLineForOffset(textLength);
                        } else {
                            if (layout == null) {
                                Checks.throwUninitialized("layoutResult");
                                throw null;
                            }
                            line = layout.paragraphs.getLineForOffset(offset);
                            if (this.offsetToBoundary(line, ltr) + 1 != offset) {
                                --line;
                            }
                        }
                        if (line >= 0) {
                            range = this.packRange(this.offsetToBoundary(line, rtlDirection), this.offsetToBoundary(line, ltr) + 1);
                        }
                    }
                    return range;
            }
        }

        /**
         * Stores the text and rebinds the iterator in impl to it, so word and character lookups
         * see the new string. impl must already hold a BreakIterator.
         */
        public void setTextSource(String source) {
            switch (this.kind) {
                case 0: {
                    this.text = source;
                    BreakIterator iterator = (BreakIterator) this.impl;
                    if (iterator == null) {
                        Checks.throwUninitialized("impl");
                        throw null;
                    }
                    iterator.setText(source);
                    return;
                }
                default: {
                    this.text = source;
                    BreakIterator iterator = (BreakIterator) this.impl;
                    if (iterator == null) {
                        Checks.throwUninitialized("impl");
                        throw null;
                    }
                    iterator.setText(source);
                    return;
                }
            }
        }

        /**
         * Returns the line start when direction differs from the paragraph direction at that
         * start. When they match, it returns getLineEnd(line, false) - 1. So for a left-to-right
         * line, Rtl yields the start and Ltr yields the last offset.
         */
        public int offsetToBoundary(int line, FieldOwner direction) {
            LayoutResult layout = (LayoutResult) this.impl;
            if (layout == null) {
                Checks.throwUninitialized("layoutResult");
                throw null;
            }
            int lineStart = layout.getLineStart(line);
            LayoutResult directionLayout = (LayoutResult) this.impl;
            if (directionLayout == null) {
                Checks.throwUninitialized("layoutResult");
                throw null;
            }
            FieldOwner lineDirection = directionLayout.getParagraphDirection(lineStart);
            LayoutResult resultLayout = (LayoutResult) this.impl;
            if (direction != lineDirection) {
                if (resultLayout == null) {
                    Checks.throwUninitialized("layoutResult");
                    throw null;
                }
                return resultLayout.getLineStart(line);
            }
            if (resultLayout == null) {
                Checks.throwUninitialized("layoutResult");
                throw null;
            }
            return resultLayout.paragraphs.getLineEnd(line, false) - 1;
        }

        /**
         * True at an offset just after a word character when the text ends there or the next
         * character is not a word character. Offset 0 is never a word end.
         */
        public boolean isWordEnd(int offset) {
            return offset > 0 && this.isWordChar(offset - 1) && (offset == this.getText().length() || !this.isWordChar(offset));
        }

        /**
         * Reads the code point starting at this char index, so a supplementary character is tested
         * as one letter or digit. Out-of-range offsets give false.
         */
        public boolean isWordChar(int offset) {
            if (offset >= 0 && offset < this.getText().length()) {
                return Character.isLetterOrDigit(this.getText().codePointAt(offset));
            }
            return false;
        }

    }
