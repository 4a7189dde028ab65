/*
 * Wraps a compiled java.util.regex Pattern, offering find, anchored match at an offset,
 * whole-input match, test and split. Match results are wrapped in GestureConfig, and null is
 * returned when there is no match.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Regex implements Serializable {
    public final Pattern pattern;

    public Regex(String pattern, int options) {
        pattern.getClass();
        // Compiles with the fixed flag value 66.
        Pattern compile = Pattern.compile(pattern, 66);
        this.pattern = compile;
    }

    /**
     * Searches from index 0 through MatchHelpers.findNext.
     */
    public static GestureConfig find(Regex regex, String input) {
        regex.getClass();
        input.getClass();
        Matcher matcher = regex.pattern.matcher(input);
        return MatchHelpers.findNext(matcher, 0, input);
    }

    public final GestureConfig matchAt(String input, int from) {
        // Transparent bounds let lookarounds see text before from. Non-anchoring bounds keep ^
        // from matching at from. lookingAt requires the match to start exactly at from.
        Matcher matcher = this.pattern.matcher(input).useAnchoringBounds(false).useTransparentBounds(true).region(from, input.length());
        if (matcher.lookingAt()) {
            return new GestureConfig(matcher, input);
        }
        return null;
    }

    public final GestureConfig matchEntire(String input) {
        input.getClass();
        Matcher matcher = this.pattern.matcher(input);
        // Succeeds only if the pattern covers the whole input.
        return !matcher.matches() ? null : new GestureConfig(matcher, input);
    }

    public final boolean matches(CharSequence input) {
        input.getClass();
        return this.pattern.matcher(input).matches();
    }

    /**
     * Returns the text between successive matches, keeping leading, empty and trailing pieces.
     * Input with no match yields a one-element list. For example, pattern "," on "a,,b" gives [a,
     * , b], and on "a," gives [a, ].
     */
    public final List split(String input) {
        input.getClass();
        int limit = 0;
        KmpLpsHelper.requireNonNegative(0);
        Matcher matcher = this.pattern.matcher(input);
        if (!matcher.find()) {
            return ListHelpers.listOf(input.toString());
        }
        ArrayList result = new ArrayList(10);
        do {
            result.add(input.subSequence(limit, matcher.start()).toString());
            // limit holds the end of the previous match and becomes the start of the next piece.
            limit = matcher.end();
        } while (matcher.find());
        result.add(input.subSequence(limit, input.length()).toString());
        return result;
    }

    public final String toString() {
        String patternStr = this.pattern.toString();
        return patternStr;
    }

    public Regex(String pattern) {
        pattern.getClass();
        Pattern compile = Pattern.compile(pattern);
        this.pattern = compile;
    }
}
