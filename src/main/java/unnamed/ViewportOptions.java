/*
 * Copies a ViewportInput into a native MapLibre viewport options struct that starts from the
 * native defaults. Only the values the input supplies are written, and a bit mask in fields
 * records which ones are set. close releases the native struct.
 */
package unnamed;

import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC;

public final class ViewportOptions implements AutoCloseable {
    public final MaplibreNativeC.mln_map_viewport_options options;

    public ViewportOptions(ViewportInput viewportInput) {
        this.options = MaplibreNativeC.mln_map_viewport_options_default();
        NorthOrientation northOrientation = viewportInput.northOrientation;
        // Bit mask of supplied values: 1 north orientation, 2 constrain mode, 4 viewport mode, 8
        // frustum offset. For example, only a constrain mode and a frustum offset give 2 | 8 = 10.
        int fields;
        if (northOrientation != null) {
            int nativeValue = northOrientation.value;
            // Only values 0 to 3 are accepted; any other value goes to Checks.fail before the
            // native struct is written.
            if (nativeValue != 0 && nativeValue != 1 && nativeValue != 2 && nativeValue != 3) {
                Checks.fail(StringHelpers.concat("Unknown north orientation cannot be used as input: ", nativeValue));
                throw null;
            }
            this.options.north_orientation(nativeValue);
            fields = 1;
        } else {
            fields = 0;
        }
        ConstrainMode constrainMode = viewportInput.constrainMode;
        if (constrainMode != null) {
            int nativeValue2 = constrainMode.value;
            if (nativeValue2 != 0 && nativeValue2 != 1 && nativeValue2 != 2 && nativeValue2 != 3) {
                Checks.fail(StringHelpers.concat("Unknown constrain mode cannot be used as input: ", nativeValue2));
                throw null;
            }
            fields |= 2;
            this.options.constrain_mode(nativeValue2);
        }
        ViewportMode viewportMode = viewportInput.viewportMode;
        if (viewportMode != null) {
            int nativeValue3 = viewportMode.value;
            // The viewport mode accepts only 0 or 1.
            if (nativeValue3 != 0 && nativeValue3 != 1) {
                Checks.fail(StringHelpers.concat("Unknown viewport mode cannot be used as input: ", nativeValue3));
                throw null;
            }
            fields |= 4;
            this.options.viewport_mode(nativeValue3);
        }
        PaddingInsets frustumOffset = viewportInput.frustumOffset;
        if (frustumOffset != null) {
            fields |= 8;
            // The insets are written in place into the struct's own frustum_offset member.
            MaplibreNativeC.mln_edge_insets nativeInsets = this.options.frustum_offset();
            NativeConversions.writeEdgeInsets(nativeInsets, frustumOffset);
        }
        // The mask is written after every supplied value has been set.
        this.options.fields(fields);
    }

    @Override
    public final void close() {
        this.options.close();
    }
}
