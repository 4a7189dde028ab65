/*
 * An immutable map event carrying the animated flag of a camera move. Equality, hash and text form
 * all derive from that one flag.
 */
package unnamed;

public final class CameraMoveStarted implements MapEvent {
    public final Boolean animated;

    public CameraMoveStarted(Boolean animated) {
        this.animated = animated;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Two events are equal exactly when both are CameraMoveStarted and their animated values
        // are equal.
        return (other instanceof CameraMoveStarted) && this.animated.equals(((CameraMoveStarted) other).animated);
    }

    @Override
    public final int hashCode() {
        return this.animated.hashCode();
    }

    @Override
    public final String toString() {
        return "CameraMoveStarted(animated=" + this.animated + ")";
    }
}
