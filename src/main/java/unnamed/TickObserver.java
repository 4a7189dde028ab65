/*
 * Listens for ticks and map events; both callbacks do nothing by default, so implementers override
 * only the ones they need.
 */
package unnamed;

public interface TickObserver extends TickListener, MapEventSource2 {
    @Override
    default void onTick(long frameTimeNanos) {}
    default void onUpdate(MapEvent event) {}
}
