/*
 * Singleton marker shared by four marker interfaces. Any NoneValue equals any other, hashes to a
 * fixed constant and prints as "None".
 */
package unnamed;

public final class NoneValue implements OptionalMarker, SelectionKind, StyleKind, ValueKind {
    public static final NoneValue INSTANCE = new NoneValue();

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NoneValue)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 233630406;
    }

    @Override
    public final String toString() {
        return "None";
    }
}
