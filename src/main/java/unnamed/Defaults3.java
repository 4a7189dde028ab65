/*
 * Holds one shared, empty SharedRegistry that callers can use as a default.
 */
package unnamed;

public abstract class Defaults3 {
    public static final SharedRegistry EMPTY = new SharedRegistry();
}
