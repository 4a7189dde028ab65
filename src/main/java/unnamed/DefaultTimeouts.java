/*
 * Holds one static long, DEFAULT_DURATION, assigned once from PackedColor.BLACK when the class
 * loads.
 */
package unnamed;

public abstract class DefaultTimeouts {
    public static final long DEFAULT_DURATION;

    static {
        int i = PackedColor.SRGB_ID;
        DEFAULT_DURATION = PackedColor.BLACK;
    }
}
