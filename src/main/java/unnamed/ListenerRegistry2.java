/*
 * A map event source that also takes callbacks through addListener.
 */
package unnamed;

public interface ListenerRegistry2 extends MapEventSource2 {
    void addListener(MapEventCallback callback);
}
