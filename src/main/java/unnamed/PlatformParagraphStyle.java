/*
 * A value object for two paragraph settings, font padding and emoji support matching, with
 * value-based equals, hashCode and toString. toString renders the match mode through
 * EmojiSupportMatch.describe.
 */
package unnamed;

public final class PlatformParagraphStyle {
   /**
    * Holds the same values as the no-argument constructor: match mode 0 and no font padding.
    */
   public static final PlatformParagraphStyle Default = new PlatformParagraphStyle(0, false);
   public final boolean includeFontPadding;
   public final int emojiSupportMatch;

   public PlatformParagraphStyle() {
      this.includeFontPadding = false;
      this.emojiSupportMatch = 0;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PlatformParagraphStyle)) {
         return false;
      } else {
         PlatformParagraphStyle that = (PlatformParagraphStyle) other;
         if (this.includeFontPadding != that.includeFontPadding) {
            return false;
         } else {
            return this.emojiSupportMatch == that.emojiSupportMatch;
         }
      }
   }

   @Override
   public final int hashCode() {
      int paddingHash = Boolean.hashCode(this.includeFontPadding) * 31;
      return Integer.hashCode(this.emojiSupportMatch) + paddingHash;
   }

   @Override
   public final String toString() {
      String match = EmojiSupportMatch.describe(this.emojiSupportMatch);
      return "PlatformParagraphStyle(includeFontPadding=" + this.includeFontPadding + ", emojiSupportMatch=" + match + ")";
   }

   /**
    * Takes its arguments in the reverse order of the fields, match mode first and then the padding
    * flag.
    */
   public PlatformParagraphStyle(int emojiSupportMatch, boolean includeFontPadding) {
      this.includeFontPadding = includeFontPadding;
      this.emojiSupportMatch = emojiSupportMatch;
   }
}
