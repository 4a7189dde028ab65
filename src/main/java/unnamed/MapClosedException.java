/*
 * An illegal-state exception carrying the fixed message "The map is closed".
 */
package unnamed;

public final class MapClosedException extends IllegalStateException {
    public MapClosedException() {
        super("The map is closed");
    }
}
