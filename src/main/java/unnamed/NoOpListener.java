/*
 * Map event listener that ignores every event it receives.
 */
package unnamed;

public final class NoOpListener implements MapEventListener {
    @Override
    public final void onEvent(MapEvent event) {
    }
}
