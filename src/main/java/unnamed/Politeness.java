/*
 * Two-state politeness level built from an int: 0 is polite and any other value is assertive.
 * Equality, hashing and text all follow that one flag.
 */
package unnamed;

public final class Politeness {

    public final boolean assertive;

    public Politeness(int value) {
        // So Politeness(1) and Politeness(2) are equal.
        this.assertive = value != 0;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof Politeness && this.assertive == ((Politeness) other).assertive;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.assertive ? 1 : 0);
    }

    @Override
    public final String toString() {
        return this.assertive ? "Assertive" : "Polite";
    }
}
