package unnamed;

/**
 * Marker interface that adds no members to Event.
 */
public interface SerialMarker extends Event {
}
