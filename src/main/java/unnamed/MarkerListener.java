/*
 * Adds no members of its own; it only extends MapEventSource2.
 */
package unnamed;

public interface MarkerListener extends MapEventSource2 {
}
