/*
 * Converts a camera description, whose fields may each be null, into a native MapLibre
 * camera-options struct. The constructor starts from the native defaults and copies every non-null
 * field into the struct. For each field it copies, it sets one bit in a mask, so the native side
 * can tell supplied fields from untouched defaults. The struct lives in the public options field
 * and is released by close. The builder therefore suits try-with-resources, and options must not
 * be used after close.
 */
package unnamed;

import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC;

public final class CameraOptionsBuilder implements AutoCloseable {
    public final MaplibreNativeC.mln_camera_options options;

    public CameraOptionsBuilder(CameraInput cameraInput) {
        // Starting from the defaults means a null field keeps its default value, and its bit stays
        // clear in the mask written at the end.
        MaplibreNativeC.mln_camera_options mln_camera_options_default = MaplibreNativeC.mln_camera_options_default();
        this.options = mln_camera_options_default;
        LatLng latLng = cameraInput.center;
        // Bit mask of the camera fields that are set
        int i = 0;
        if (latLng != null) {
            // Latitude and longitude are set together and share the single bit 1.
            this.options.latitude(latLng.latitude).longitude(latLng.longitude);
            i = 1;
        }
        Number number = cameraInput.altitude;
        if (number != null) {
            int i2 = i | 16;
            this.options.center_altitude(number.doubleValue());
            i = i2;
        }
        EdgeInsets edgeInsets = cameraInput.padding;
        if (edgeInsets != null) {
            int i3 = i | 32;
            // The inset numbers are read here, so later changes to the EdgeInsets object do not
            // reach the options.
            this.options.padding(new MaplibreNativeC.mln_edge_insets().top(edgeInsets.top).left(edgeInsets.left).bottom(edgeInsets.bottom).right(edgeInsets.right));
            i = i3;
        }
        PixelPoint pixelPoint = cameraInput.anchor;
        if (pixelPoint != null) {
            int i4 = i | 64;
            this.options.anchor(new MaplibreNativeC.mln_screen_point().x(pixelPoint.x).y(pixelPoint.y));
            i = i4;
        }
        Number number2 = cameraInput.zoom;
        if (number2 != null) {
            int i5 = i | 2;
            this.options.zoom(number2.doubleValue());
            i = i5;
        }
        Number number3 = cameraInput.bearing;
        if (number3 != null) {
            int i6 = i | 4;
            this.options.bearing(number3.doubleValue());
            i = i6;
        }
        Number number4 = cameraInput.pitch;
        if (number4 != null) {
            int i7 = i | 8;
            this.options.pitch(number4.doubleValue());
            i = i7;
        }
        Number number5 = cameraInput.roll;
        if (number5 != null) {
            int i8 = i | 128;
            this.options.roll(number5.doubleValue());
            i = i8;
        }
        Number number6 = cameraInput.fieldOfView;
        if (number6 != null) {
            i |= 256;
            this.options.field_of_view(number6.doubleValue());
        }
        // The mask is written last, after every optional setter has run. Example: only center and
        // zoom given yields 1 | 2 = 3; adding roll yields 3 | 128 = 131.
        this.options.fields(i);
    }

    @Override
    public final void close() {
        this.options.close();
    }
}
