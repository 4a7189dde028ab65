/*
 * Holds an immutable range with a flag and merges two of them. union builds a new Extent and
 * leaves both operands unchanged.
 */
package unnamed;

public final class Extent {
    public final long minimum;
    public final long maximum;
    public final boolean flagged;

    public Extent(long minimum, long maximum, boolean flagged) {
        this.minimum = minimum;
        this.maximum = maximum;
        this.flagged = flagged;
    }

    public final Extent union(Extent childConstraint) {
        // The merged minimum comes from sl2.g, while the maximum is simply the larger of the two
        // maxima.
        long adjustedMinimum = sl2.g(this.minimum, childConstraint.minimum);
        long maximum = Math.max(this.maximum, childConstraint.maximum);
        // The result is flagged when either side is, so false merged with true gives true.
        boolean flagged = this.flagged;
        if (!flagged) {
            flagged = childConstraint.flagged;
        }
        return new Extent(adjustedMinimum, maximum, flagged);
    }
}
