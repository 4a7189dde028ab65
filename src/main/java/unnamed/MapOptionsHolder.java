/*
 * Builds MapLibre native map options from a ValueKey, starting from the library defaults and
 * overriding only the size and scale the key supplies. close releases the native options through
 * their own close.
 */
package unnamed;

import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC;

public final class MapOptionsHolder implements AutoCloseable {

    public final MaplibreNativeC.mln_map_options options;

    public MapOptionsHolder(final ValueKey key) {
        final MaplibreNativeC.mln_map_options defaultOptions = MaplibreNativeC.mln_map_options_default();

        this.options = defaultOptions;

        Number width = key.width;
        if (width != null) {
            options.width(width.intValue());
        }

        Number height = key.height;
        if (height != null) {
            options.height(height.intValue());
        }

        Number scale = key.scale;
        if (scale != null) {
            options.scale_factor(scale.doubleValue());
        }
        // A non-null anchor sets map mode 0; a null anchor leaves the default mode untouched.
        if (key.anchor != null) {
            options.map_mode(0);
        }

        // Unlike the other fields, the event mask is always written, from key.timestamp.
        options.event_mask(key.timestamp);
    }

    @Override
    public final void close() {
        options.close();
    }
}
