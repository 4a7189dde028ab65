/*
 * Copies the five fields of a ZoomStepOptions and rebuilds a new ZoomStepOptions from them,
 * passing the allowed zoom levels through CollectionUtils.toSet.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class ZoomStepConfig {
    public final boolean enabled;
    public final Set allowedZoomLevels;
    public final List steps;
    public final ZoomBounds bounds;
    public final double zoomStepLevels;

    public ZoomStepConfig(ZoomStepOptions config) {
        this.enabled = (config.a);
        this.allowedZoomLevels = (config.b);
        this.steps = (config.c);
        this.bounds = (config.d);
        this.zoomStepLevels = (config.e);
    }

    public final ZoomStepOptions build() {
        // Fails for both infinities and for NaN, because every comparison with NaN is false; a
        // null allowed set stays null.
        if (Math.abs(this.zoomStepLevels) <= Double.MAX_VALUE) {
            return new ZoomStepOptions(
                    this.enabled,
                    this.allowedZoomLevels != null ? CollectionUtils.toSet((Iterable) this.allowedZoomLevels) : null,
                    this.steps,
                    this.bounds,
                    this.zoomStepLevels);
        }
        Failures.requireFailed("zoomStepLevels must be finite, was ", this.zoomStepLevels);
        return null;
    }
}
