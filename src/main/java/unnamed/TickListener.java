/*
 * Map event source that is given each tick's time as a long.
 */
package unnamed;

public interface TickListener extends MapEventSource {
   void onTick(long time);
}
