/*
 * Value holding a glow color as a packed long and a draw padding, both fixed by the no-argument
 * constructor. Equality requires the exact same class and compares the colors through f84.a and
 * the paddings through equals.
 */
package unnamed;

public final class OverscrollConfiguration {
    public final long glowColor;
    public final hq2 drawPadding;

    public OverscrollConfiguration() {
        // fx.d converts the color literal into the long form kept in glowColor.
        long glowColor = fx.d(4284900966L);
        hq2 drawPadding = qq.f(3);
        this.glowColor = glowColor;
        this.drawPadding = drawPadding;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
            Class otherClass;
            if (o != null) {
                otherClass = o.getClass();
            } else {
                otherClass = null;
            }

            // A null argument yields a null class here, so equals returns false.
            if (OverscrollConfiguration.class.equals(otherClass)) {
                o.getClass();
                OverscrollConfiguration other = (OverscrollConfiguration) o;
                long otherGlowColor = other.glowColor;
                int colorSpaceId = x10.k;
                if (f84.a(this.glowColor, otherGlowColor) && drawPadding.equals(other.drawPadding)) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public int hashCode() {
        int colorSpaceId = x10.k;
        // The raw color bits and the padding hash are combined with the usual 31 multiplier.
        int hash = Long.hashCode(this.glowColor) * 31;
        return drawPadding.hashCode() + hash;
    }

    @Override
    public String toString() {
        // x10.h renders the color for the text form instead of printing the raw long.
        return "OverscrollConfiguration(glowColor=" + x10.h(this.glowColor) + ", drawPadding=" + drawPadding + ')';
    }
}
