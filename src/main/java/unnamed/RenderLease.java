/*
 * An immutable wrapper around one long that is compared, hashed and printed purely by that value,
 * so two leases with the same long are equal.
 */
package unnamed;

public final class RenderLease {

    public final long value;

    public RenderLease(long value) {
        this.value = value;
    }

    public final boolean equals(Object other) {
        return other instanceof RenderLease && value == ((RenderLease) other).value;
    }

    public final int hashCode() {
        return Long.hashCode(value);
    }

    public final String toString() {
        return "RenderLease(value=" + this.value + ")";
    }
}
