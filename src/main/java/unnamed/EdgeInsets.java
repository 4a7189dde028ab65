package unnamed;

/**
 * Represents space padding and margin values around a rectangular region.
 * <p>The four double values represent the offsets from each edge of the rectangle.</p>
 */
public final class EdgeInsets {

    /**
     * Shared value for no inset on any edge.
     */
    public static final EdgeInsets ZERO = new EdgeInsets(0, 0, 0, 0);

    /**
     * The inset from the top edge of the rectangle.
     */
    public final double top;

    /**
     * The inset from the left edge of the rectangle.
     */
    public final double left;

    /**
     * The inset from the bottom edge of the rectangle.
     */
    public final double bottom;

    /**
     * The inset from the right edge of the rectangle.
     */
    public final double right;


    /**
     * Creates a new edge insets value with the provided insets.
     *
     * @param top    The top edge inset from the rectangle.
     * @param left   The left edge inset from the rectangle.
     * @param bottom The bottom edge inset from the rectangle.
     * @param right  The right edge inset from the rectangle.
     */
    public EdgeInsets(double top, double left, double bottom, double right) {
        this.top = top;
        this.left = left;
        this.bottom = bottom;
        this.right = right;
    }

    /**
     * Double.compare makes NaN equal to NaN and 0.0 unequal to -0.0. This matches Double.hashCode,
     * so equal insets always hash alike.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;

        if (!(obj instanceof EdgeInsets)) return false;

        EdgeInsets other = (EdgeInsets) obj;
        if (Double.compare(top, other.top) != 0) return false;
        if (Double.compare(left, other.left) != 0) return false;
        if (Double.compare(bottom, other.bottom) != 0) return false;
        return Double.compare(right, other.right) == 0;
    }

    /**
     * Fields are folded in the order top, left, bottom, right. Reordering them changes every hash
     * value.
     */
    @Override
    public int hashCode() {
        int hash = Double.hashCode(top) * 31;
        hash = StringFormat2.combineWithDouble(left, hash, 31);
        hash = StringFormat2.combineWithDouble(bottom, hash, 31);
        return Double.hashCode(right) + hash;
    }

    @Override
    public String toString() {
        // Edges print in constructor order, not clockwise.
        return "EdgeInsets(top=" + top + ", left=" + left + ", bottom=" + bottom + ", right=" + right + ")";
    }
}
