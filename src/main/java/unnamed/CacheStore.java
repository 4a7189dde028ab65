/*
 * Answers one query about a NativeMapController, chosen by the mode byte. It can return the input
 * handler, the logger, or a Boolean about destroyed, closed or pending-request state. Mode 7
 * instead resets the input handler and returns unit.
 */
package unnamed;

public final class CacheStore implements ValueSource {
    public final byte mode;
    public final NativeMapController camera;

    public CacheStore(NativeMapController camera, byte mode) {
        this.mode = mode;
        this.camera = camera;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        boolean result = false;
        NativeMapController camera = this.camera;

        switch (mode) {
            case 0:
                return camera.inputHandler;

            case 1:
                return camera.isDestroyed();

            case 2:
                // True if either the runtime's closed flag is set or the controller is destroyed.
                if (camera.runtime.closed.get() || camera.isDestroyed()) {
                    result = true;
                }
                return result;

            case 3:
                // True only while the controller is alive and a request is pending.
                if (!camera.isDestroyed() && camera.pendingRequest != null) {
                    result = true;
                }
                return result;

            case 4:
            case 5:
            case 6:
            case 8:
                return camera.logger;

            case 7:
                camera.inputHandler.reset(camera, null);
                return UnitValue.INSTANCE;

            default:
                // Modes 9 and above report whether the controller is still alive.
                return !camera.isDestroyed();
        }
    }
}
