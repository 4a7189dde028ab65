/*
 * Captures every argument of a BasicText.text call at construction and replays them when invoked
 * as a composable lambda, passing on the Composer it is given and always returning Unit.INSTANCE.
 * Three fields are stored in other forms than their parameters (textAlign as a byte, fontSynthesis
 * as a short, singleLine as a boolean), and invoke converts them back before the call.
 */
package unnamed;

public final class TextStyleInvoker implements ComposableLambda {

	public final String text;
	public final ModifierHolder spanStyle;
	public final long color;
	public final long background;
	public final FontFamily fontFamily;
	public final FontWeight fontWeight;
	public final FontFamilies fontStyle;
	public final long letterSpacing;
	public final TextDecoration textDecoration;
	public final long lineHeight;
	public final byte textAlign;
	public final boolean softWrap;
	public final int maxLines;
	public final boolean singleLine;
	public final MapState overflow;
	public final int fontSize;
	public final short fontSynthesis;
	public final int minLines;

	public TextStyleInvoker(String text, ModifierHolder spanStyle, long color, long background, FontFamily fontFamily, FontWeight fontWeight, FontFamilies fontStyle, long letterSpacing,
					 TextDecoration textDecoration, long lineHeight, int textAlign, boolean softWrap, int maxLines, int singleLine, MapState overflow, int fontSize,
					 int fontSynthesis, int minLines) {
		this.text = text;
		this.spanStyle = spanStyle;
		this.color = color;
		this.background = background;
		this.fontFamily = fontFamily;
		this.fontWeight = fontWeight;
		this.fontStyle = fontStyle;
		this.letterSpacing = letterSpacing;
		this.textDecoration = textDecoration;
		this.lineHeight = lineHeight;
		// Narrowed to a byte, so only the low 8 bits survive; a value outside -128..127 wraps.
		this.textAlign = (byte) textAlign;
		this.softWrap = softWrap;
		this.maxLines = maxLines;
		// Any non-zero int counts as true; invoke passes it back as 1 or 0, so for example 2 comes
		// back as 1.
		this.singleLine = singleLine != 0;
		this.overflow = overflow;
		this.fontSize = fontSize;
		// Narrowed to a short; a value outside the short range wraps.
		this.fontSynthesis = (short) fontSynthesis;
		this.minLines = minLines;
	}

	@Override
	public final Object invoke(Object composerArg, Object changed) {
		Composer composer = (Composer) composerArg;
		// IntUtils.changedFlags receives fontSize with bit 0 forced on, for example 6 | 1 = 7, and
		// its result fills the first changed-flags argument of BasicText.text.
		int changedFlags = IntUtils.changedFlags(fontSize | 1);
		// fontSynthesis is sign-extended back from its short before IntUtils.changedFlags, whose
		// result fills the second changed-flags argument.
		int changedFlags1 = IntUtils.changedFlags(fontSynthesis);
		BasicText.text(text, spanStyle, color,
				background, fontFamily,
				fontWeight, fontStyle, letterSpacing, textDecoration, lineHeight,
				textAlign, softWrap, maxLines, singleLine ? 1 : 0,
				overflow, composer, changedFlags, changedFlags1, minLines);
		return Unit.INSTANCE;
	}
}
