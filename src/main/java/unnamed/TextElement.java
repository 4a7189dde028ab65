/*
 * Describes an immutable text element with seven style and layout values and creates a
 * TextElementNode holding copies of them. When a new element replaces an old one, updateState
 * updates the node in place. It compares each value with the node's and writes the new ones, then
 * pushes changed text or layout inputs into the node's layout cache. It invalidates semantics,
 * measurement or drawing only while the node is attached. equals and hashCode both use all seven
 * fields.
 */
package unnamed;

public final class TextElement extends NodeType
{
	@Override
	public final SheetBase createState()
	{
		TextElementNode state = new TextElementNode();
		state.text = text;
		MapState style = this.style;
		state.style = style;
		FontProvider tFamily = this.fontFamily;
		state.fontFamily = tFamily;
		int tWeight = this.fontWeight;
		state.fontWeight = tWeight;
		boolean tSoftWrap = this.softWrap;
		state.softWrap = tSoftWrap;

		int tMaxLines = this.maxLines;
		state.maxLines = tMaxLines;

		int tMinLines = this.minLines;
		state.minLines = tMinLines;
		return state;
	}

	@Override
	public final void updateState(SheetBase tSheet)
	{
		boolean layoutChanged;
		boolean textChanged = false;
		TextElementNode node = (TextElementNode) tSheet;
		boolean drawChanged = false;
		MapState oldStyle = node.style;
		MapState newStyle = style;

		// drawChanged becomes true only when a different style object has non-matching attributes;
		// the same instance or matching attributes leave drawing alone.
		if(newStyle != oldStyle)
		{
			if(newStyle.attributes.matches(oldStyle.attributes))
			{
				drawChanged = false;
			} else {
				drawChanged = true;
			}
		}


		String oldText = node.text;
		String text = this.text;

		if (!Builders.areEqual(oldText, text)) {
			node.text = text;
			// The cached text is dropped whenever the new text differs by value from the old one.
			node.cachedText = null;
			textChanged = true;
		}
		// This comparison must run before node.style is overwritten on the next line, since it
		// tests the old style against the new one.
		layoutChanged = !node.style.matchesLayout(newStyle);
		node.style = newStyle;
		int oldMinLines = node.minLines;
		int minLines = this.minLines;
		if (oldMinLines != minLines) {
			node.minLines = minLines;
			layoutChanged = true;
		}
		int oldMaxLines = node.maxLines;
		int maxLines = this.maxLines;
		if (oldMaxLines != maxLines) {
			node.maxLines = maxLines;
			layoutChanged = true;
		}
		boolean oldSoftWrap = node.softWrap;
		boolean softWrap = this.softWrap;
		if (oldSoftWrap != softWrap) {
			node.softWrap = softWrap;
			layoutChanged = true;
		}
		FontProvider oldFamily = node.fontFamily;
		FontProvider family = this.fontFamily;

		if (!Builders.areEqual(oldFamily, family)) {
			node.fontFamily = family;
			layoutChanged = true;
		}
		int oldWeight = node.fontWeight;
		int weight = this.fontWeight;
		if (oldWeight != weight) {
			node.fontWeight = weight;
			layoutChanged = true;
		}
		if (textChanged || layoutChanged) 
		{
			TextLayoutCache cache = node.getLayoutCache();
			String cacheText = node.text;
			MapState cacheStyle = node.style;
			FontProvider cacheFamily = node.fontFamily;
			int cacheWeight = node.fontWeight;
			boolean cacheSoftWrap = node.softWrap;
			int cacheMaxLines = node.maxLines;
			int cacheMinLines = node.minLines;
			cache.text = cacheText;
			cache.style = cacheStyle;
			cache.fontFamily = cacheFamily;
			cache.fontWeight = cacheWeight;
			cache.softWrap = cacheSoftWrap;
			cache.maxLines = cacheMaxLines;
			cache.minLines = cacheMinLines;
			// state is shifted left two bits and 2 is set in the low bits: 0 becomes 2, and 2
			// becomes 10.
			cache.state = cache.state << 2 | 2L;
			cache.markChanged();
		}
		if (node.isAttached) 
		{
			// && binds tighter than ||, so semantics are invalidated on any text change, or on a
			// draw change only while a style override is set.
			if (textChanged || drawChanged && node.styleOverride != null) 
			{
				MathClamp.invalidateSemantics(node);
			}
			if (textChanged || layoutChanged) 
			{
				CoordinateUtils.invalidateMeasurement(node);
				HandleUtil.invalidateDraw(node);
			}
			if (drawChanged) 
			{
				HandleUtil.invalidateDraw(node);
			}
		}
	}

	@Override
	public final int hashCode() {
		// text and fontFamily must be non-null here because hashCode is called on them directly;
		// each later field is folded in with a multiplier of 31.
		int n = (text.hashCode() * 31);
		MapState ms = style;
		int hash = LocaleSets.objectHash(ms, n, 31);
		FontProvider family = fontFamily;
		int familyHash = (family.hashCode() + hash) * 31;
		int weight = (fontWeight);
		int weightHash;
		weightHash = MiscUtils.intHash(weight, (familyHash), 31);
		int wrapHash;
		wrapHash = LocaleSets.booleanHash((weightHash), 31, (softWrap));
		int result;
		result = (maxLines + wrapHash) * 31;
		result = (result + minLines) * 31;
		return result;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o)
			return true;
		if (!(o instanceof TextElement))
			return false;

		TextElement other = (TextElement) o;
		return Builders.areEqual(text, other.text)
				&& Builders.areEqual(style, other.style)
				&& Builders.areEqual(fontFamily, other.fontFamily)
				&& fontWeight == other.fontWeight && softWrap == other.softWrap && maxLines == other.maxLines && minLines == other.minLines;
	}

	public TextElement(String text, MapState style, FontProvider fontFamily, int fontWeight, boolean softWrap, int maxLines, int minLines) 
	{
		super();
		this.text = text;
		this.style = style;
		this.fontFamily = fontFamily;
		this.fontWeight = fontWeight;
		this.softWrap = softWrap;
		this.maxLines = maxLines;
		this.minLines = minLines;
	}

	public final String text;

	public final MapState style;

	public final FontProvider fontFamily;

	public final int fontWeight;

	public final boolean softWrap;

	public final int maxLines;

	public final int minLines;

}
