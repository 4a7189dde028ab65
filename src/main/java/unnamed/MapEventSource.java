/*
 * Marker interface for sources of map events; it adds no members to EventSource.
 */
package unnamed;

public interface MapEventSource extends EventSource {
}
