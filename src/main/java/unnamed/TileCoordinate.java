/*
 * Snapshot of a map camera, its options and the view size that lazily computes and caches two
 * derived values: the map positions of the view's four corners, and meters per pixel at the
 * camera's latitude. Both use the projection when one is present. Without a projection the corner
 * list is empty and the scale falls back to a formula based on zoom and latitude. The caches live
 * in fields that the full constructor can prefill.
 */
package unnamed;

import java.util.ArrayList;

import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC;

public final class TileCoordinate {
    public final CameraPosition position;
    public final MapOptions options;
    public final long viewSize;
    public final ProjectionHolder projection;
    public final ProjectionHolder projectionAlt;
    /**
     * Set once the corners are computed; volatile makes that write visible across threads.
     */
    public volatile CornerSet cachedCorners;
    /**
     * Boxed so that null can mean the scale has not been computed yet.
     */
    public Double cachedScale;

    public TileCoordinate(CameraPosition position, MapOptions options, long viewSize, ProjectionHolder projection, ProjectionHolder projectionAlt, int mask) {
        // Each set bit in mask replaces one argument with a default: 1 the camera, 2 the options,
        // 4 a view size of 0, 8 and 16 the two projections as null; both caches start empty.
        // Example: mask 12 keeps camera and options but drops the view size and the first
        // projection.
        this((mask & 1) != 0 ? new CameraPosition(null, 0.0d, 31) : position, (mask & 2) != 0 ? MapOptions.DEFAULT : options, (mask & 4) != 0 ? 0L : viewSize, (mask & 8) != 0 ? null : projection, (mask & 16) != 0 ? null : projectionAlt, null, null);
    }

    public final CornerSet corners() {
        CornerSet cached = this.cachedCorners;
        if (cached != null) {
            return cached;
        }
        ProjectionHolder projection = this.projection;
        ArrayList list;
        if (projection != null) {
            // Corner pixels are listed as (0,0), (width,0), (0,height) and (width,height), and
            // each one is converted to a map position through projection.fromScreen.
            PixelPoint[] points = new PixelPoint[4];
            long size = this.viewSize;
            ArrayList empty = EmptyLists.EMPTY;
            double width = PackedSize.width(size);
            double height = PackedSize.height(size);
            points[0] = new PixelPoint(0.0d, 0.0d);
            points[1] = new PixelPoint(width, 0.0d);
            points[2] = new PixelPoint(0.0d, height);
            points[3] = new PixelPoint(width, height);
            Iterable corners = IndexUtils.asList(points);
            list = new ArrayList<>(CollectionSizes.sizeOrDefault(corners, 10));
            for (PixelPoint point : (Iterable<PixelPoint>) corners) {
                list.add(CoordinateUtils.toPosition(projection.fromScreen(point)));
            }
        } else {
            list = EmptyLists.EMPTY;
        }
        return this.cachedCorners = new CornerSet(list);
    }

    public final double scale() {
        Double cached = this.cachedScale;
        if (cached != null) {
            return cached.doubleValue();
        }
        CameraPosition position = this.position;
        double latitude = position.target.coordinates[1];
        ProjectionHolder projection = this.projection;
        double metersPerPixel;
        if (projection != null) {
            // The native path clamps latitude to -90..90 and reads the result through a
            // one-element array.
            double p = MathClamp.clamp(latitude, -90.0d, 90.0d);
            MapInit.ensureLoaded();
            double[] result = {0.0d};
            UsageGuard guard = projection.guard;
            // The guard count is raised around the native call and lowered in finally, so it is
            // restored even when checkAlive or the result check throws.
            guard.adjust(1);
            try {
                guard.checkAlive();
                NativeResultChecker.check(MaplibreNativeC.mln_map_projection_meters_per_pixel_at_latitude(projection.nativeMap, p, result));
            } finally {
                guard.adjust(-1);
            }
            metersPerPixel = result[0];
        } else {
            // Without a projection the value is cos(latitude in radians) × 4.007501668557849E7 /
            // (2^zoom × 512), with zoom clamped to 0..25.5 and latitude to ±85.0511287798066.
            // Example: latitude 0 at zoom 0 gives about 78271.52, and each zoom step halves it.
            double zoom = MathClamp.clamp(position.zoom, 0.0d, 25.5d);
            metersPerPixel = Math.cos(MathClamp.clamp(latitude, -85.0511287798066d, 85.0511287798066d) * 3.141592653589793d / 180.0d)
                    * 4.007501668557849E7d / (Math.pow(2.0d, zoom) * 512.0d);
        }
        this.cachedScale = metersPerPixel;
        return metersPerPixel;
    }

    public TileCoordinate(CameraPosition position, MapOptions options, long viewSize, ProjectionHolder projection, ProjectionHolder projectionAlt, CornerSet cachedCorners, Double cachedScale) {
        this.position = position;
        this.options = options;
        this.viewSize = viewSize;
        this.projection = projection;
        this.projectionAlt = projectionAlt;
        this.cachedCorners = cachedCorners;
        this.cachedScale = cachedScale;
    }
}
