/*
 * Captures the arguments of a text call, and when invoked with a composer and flag bits it either
 * emits basicText with them or skips to the group end. The scope argument is not read, and the
 * result is always Unit.INSTANCE.
 */
package unnamed;

final public class TextComposableLambda implements ThreeArgFunction {
	@Override
	public final Object invoke(Object scope, Object composer, Object flags) {
		int flagBits = (Integer) flags;
		// The second argument is false only when bits 0 and 4 together equal 16. Flags 16 give 16
		// & 0x11 == 16, so false, while 17 or 0 give true.
		if (((Composer) composer).shouldRender(flagBits & 1, (flagBits & 0x11) != 16)) {


			TextComponents.basicText(
					modifier,
					textStyle,
					fontResolver,
					text,
					fontSize,
					overflow,
					textAlign,
					layoutContext,
					((Composer) composer),
					2097152);
		} else {
			((Composer)composer).skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
	public TextComposableLambda(ModifierHolder modifierHolder, ValueSource valueSource, TypefaceResolver typefaceResolver,
								String s, float f, OverflowMode overflow_average, TextAlignment alignment_text, Function1 layoutResult) {
		modifier = modifierHolder;
		textStyle = valueSource;
		fontResolver = typefaceResolver;
		text = s;
		fontSize = f;
		overflow = overflow_average;
		textAlign = alignment_text;
		layoutContext = layoutResult;
	}
	public final String text;
	public final OverflowMode overflow;
	public final TypefaceResolver fontResolver;
	public final float fontSize;
	public final ValueSource textStyle;
	public final TextAlignment textAlign;
	public final Function1 layoutContext;
	public final ModifierHolder modifier;
}
