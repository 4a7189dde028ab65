/*
 * A value key whose equality and hash come from one list built from its fields, so two keys are
 * equal when all five fields match.
 */
package unnamed;

import java.util.List;

public final class ValueKey {
	public Integer width;
	public Integer height;
	public Double scale;
	public Anchor anchor;
	public long timestamp;

	public final List toList() {
		// The null entry and the wrapped timestamp are part of every list, so both sides of equals
		// compare lists of the same shape.
		return IndexUtils.asList(new Object[]{width, height, scale, anchor, null, new RuntimeEventMask(timestamp)});
	}

	@Override
	public final boolean equals(Object other) {
		return other instanceof ValueKey && this.toList().equals(((ValueKey) other).toList());
	}

	@Override
	public final int hashCode() {
		return this.toList().hashCode();
	}
}
