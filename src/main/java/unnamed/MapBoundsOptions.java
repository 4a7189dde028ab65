/*
 * Converts an sq bounds description into a MapLibre native mln_bound_options struct and owns that
 * struct until close. The constructor starts from the native defaults and copies each option that
 * is set, recording it in a bit mask. It then writes the mask with fields so the native side knows
 * which values apply. close releases the native struct.
 */
package unnamed;

import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC;

public final class MapBoundsOptions implements AutoCloseable {

    /**
     * Native memory owned by this object; it is freed only by close, for example through
     * try-with-resources.
     */
    public final MaplibreNativeC.mln_bound_options boundOptions;

    public MapBoundsOptions(sq options) {
        MaplibreNativeC.mln_bound_options defaults = MaplibreNativeC.mln_bound_options_default();
        defaults.getClass();
        boundOptions = defaults;
        ar bounds = options.a;
        // Bit mask telling the native side which options are set.
        int fields;

        // A yq bounds copies its southwest and northeast corners into a native lat/lng bounds,
        // taking latitude from a and longitude from b, and sets bit 1.
        if (bounds instanceof yq) {
            zn1 latLngBounds = ((yq) bounds).a;
            MaplibreNativeC.mln_lat_lng_bounds nativeBounds = new MaplibreNativeC.mln_lat_lng_bounds();
            yn1 southwest = latLngBounds.a;
            MaplibreNativeC.mln_lat_lng southwestCoord = new MaplibreNativeC.mln_lat_lng().latitude(southwest.a).longitude(southwest.b);
            southwestCoord.getClass();
            MaplibreNativeC.mln_lat_lng_bounds withSouthwest = nativeBounds.southwest(southwestCoord);
            yn1 northeast = latLngBounds.b;
            MaplibreNativeC.mln_lat_lng northeastCoord = new MaplibreNativeC.mln_lat_lng().latitude(northeast.a).longitude(northeast.b);
            northeastCoord.getClass();
            MaplibreNativeC.mln_lat_lng_bounds withNortheast = withSouthwest.northeast(northeastCoord);
            withNortheast.getClass();
            boundOptions.bounds(withNortheast);
            fields = 1;
        } else if (mi1.n(bounds, zq.a)) {
            fields = 32;
        } else {
            // Any other non-null bounds type ends in bu0.d and the constructor throws; null bounds
            // leave the mask at 0.
            if (bounds != null) {
                bu0.d();
                throw null;
            }

            fields = 0;
        }

        // Each zoom or pitch limit is copied only when it is present, adding its bit: min zoom 2,
        // max zoom 4, min pitch 8, max pitch 16. For example, yq bounds with only a max zoom give
        // 1 | 4 = 5.
        Number minZoom = options.b;
        if (minZoom != null) {
            double minZoomValue = minZoom.doubleValue();
            fields |= 2;
            boundOptions.min_zoom(minZoomValue);
        }

        Number maxZoom = options.c;
        if (maxZoom != null) {
            double maxZoomValue = maxZoom.doubleValue();
            fields |= 4;
            boundOptions.max_zoom(maxZoomValue);
        }

        Number minPitch = options.d;
        if (minPitch != null) {
            double minPitchValue = minPitch.doubleValue();
            fields |= 8;
            boundOptions.min_pitch(minPitchValue);
        }

        Number maxPitch = options.e;
        if (maxPitch != null) {
            double maxPitchValue = maxPitch.doubleValue();
            fields |= 0x10;
            boundOptions.max_pitch(maxPitchValue);
        }

        // The mask is written last, after every value it flags has been set.
        boundOptions.fields(fields);
    }

    @Override
    public final void close() {
        this.boundOptions.close();
    }
}
