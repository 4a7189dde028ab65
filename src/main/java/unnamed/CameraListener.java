/*
 * A callback type that is also a MapEventSource2 and receives each new CameraPosition through
 * onCameraChanged.
 */
package unnamed;

public interface CameraListener extends MapEventSource2 {
    void onCameraChanged(CameraPosition cameraPosition);
}
