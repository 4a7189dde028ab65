/*
 * Static helpers that throw IllegalArgumentException, IllegalStateException or
 * IndexOutOfBoundsException with the given message. The Void-returning variants never reach their
 * return null, because the helper they call always throws.
 */
package unnamed;

public abstract class Preconditions2 {
    public static final Void failArgument(String string2) {
        Preconditions2.requireArgument(string2);
        return null;
    }

    public static final void failIndex(String string2) {
        throw new IndexOutOfBoundsException(string2);
    }

    public static final Void failState(String string2) {
        Preconditions2.requireState(string2);
        return null;
    }

    public static final void requireArgument(String string2) {
        throw new IllegalArgumentException(string2);
    }

    public static final void requireState(String string2) {
        throw new IllegalStateException(string2);
    }
}
