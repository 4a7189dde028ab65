/*
 * Declares no members of its own; it only extends t41 under another type name.
 */
package unnamed;

public interface ValueHolder extends t41 {
}
