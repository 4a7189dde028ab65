/*
 * Value holder for a ripple color, fixed to the unspecified color, with equality based on that
 * color alone.
 */
package unnamed;

public final class RippleConfiguration {
    public final long color;

    public RippleConfiguration() {
        this.color = ColorValue.UNSPECIFIED;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RippleConfiguration)) {
            return false;
        }
        RippleConfiguration rippleConfiguration = (RippleConfiguration) other;
        // Colors are compared through PackedLongs.areEqual, not by plain equality.
        return PackedLongs.areEqual(this.color, rippleConfiguration.color);
    }

    @Override
    public final int hashCode() {
        // Only the color feeds the hash, so equal configurations hash alike.
        return Long.hashCode(this.color) * 31;
    }

    @Override
    public final String toString() {
        // The alpha part of the text is always the fixed text null, because no alpha is stored.
        return "RippleConfiguration(color=" + ColorValue.describe(this.color) + ", rippleAlpha=null)";
    }
}
