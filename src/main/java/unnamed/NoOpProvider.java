/*
 * An event source type that adds no members to the interface it implements.
 */
package unnamed;

public final class NoOpProvider implements MapEventSourceBase {
}
