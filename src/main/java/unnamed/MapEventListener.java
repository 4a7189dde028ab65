/*
 * A callback interface whose single method, onEvent, takes a MapEvent.
 */
package unnamed;

public interface MapEventListener {
    void onEvent(MapEvent mapEvent);
}
