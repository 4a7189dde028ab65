/*
 * Wraps a native camera-fit options struct. The constructor starts from the library defaults and
 * copies padding, bearing and pitch from a request. close releases the native memory, so use the
 * handle in try-with-resources and don't read its field after close.
 */
package unnamed;

import org.bytedeco.javacpp.Pointer;
import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC;

public final class CameraFitOptionsHandle implements AutoCloseable {

    public final MaplibreNativeC.mln_camera_fit_options cameraFitOptions;

    public CameraFitOptionsHandle(CameraFitRequest request) {
        this.cameraFitOptions = MaplibreNativeC.mln_camera_fit_options_default();

        // When the default call yields null, nothing is written and close has nothing to release.
        if (this.cameraFitOptions != null) {
            EdgeInsets edgeInsets = request.padding;
            MaplibreNativeC.mln_edge_insets edgeInsetsNative = this.cameraFitOptions.padding();
            // Throws NullPointerException here if the struct gives no padding view, before any
            // write.
            edgeInsetsNative.getClass();

            NativeConversions.writeEdgeInsets(edgeInsetsNative, edgeInsets);

            // Bearing and pitch are boxed, so a null value in the request throws
            // NullPointerException here.
            this.cameraFitOptions.bearing(request.bearing.doubleValue());
            this.cameraFitOptions.pitch(request.pitch.doubleValue());
            // Sets the fields bitmask to 1 | 2 | 4, which is 7.
            this.cameraFitOptions.fields(1 | 2 | 4);
        }
    }

    @Override
    public final void close() {
        Pointer pointer = this.cameraFitOptions;
        if (pointer != null) {
            pointer.close();
        }
    }
}
