/*
 * Mutable holder that pairs original text with a substitution, a flag saying which one is shown,
 * and an optional layout cache. equals compares all four fields, and hashCode combines them in the
 * same order with multiplier 31. The last three fields are mutable, so an instance already stored
 * as a hash key changes its hash when they change.
 */
package unnamed;

public final class TextSubstitution {
	public final String original;
	public String substitution;
	public boolean isShowingSubstitution;
	public LayoutCache layoutCache;

	public TextSubstitution(String original, String substitution) {
		this.original = original;
		this.substitution = substitution;
		this.isShowingSubstitution = false;
		this.layoutCache = null;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof TextSubstitution)) {
			return false;
		}
		TextSubstitution other = (TextSubstitution) o;

		if (!mi1.n(this.original, other.original)) {
			return false;
		}
		if (!mi1.n(this.substitution, other.substitution)) {
			return false;
		}
		if (this.isShowingSubstitution != other.isShowingSubstitution) {
			return false;
		}
		if (!mi1.n(this.layoutCache, other.layoutCache)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// original must be non-null, since its hashCode is called directly here.
		int result = this.original.hashCode() * 31;
		result = LocaleSets.hashString(this.substitution, result, 31);
		result = LocaleSets.hashBoolean(result, 31, this.isShowingSubstitution);

		LayoutCache cache = this.layoutCache;
		// A null layoutCache adds 0.
		return result + (cache == null ? 0 : cache.hashCode());
	}

	@Override
	public final String toString() {
		LayoutCache cache = this.layoutCache;
		boolean isShowing = this.isShowingSubstitution;
		// Shows only layoutCache and the flag, not the two strings.
		return "TextSubstitution(layoutCache=" + cache + ", isShowingSubstitution=" + isShowing + ")";
	}
}
