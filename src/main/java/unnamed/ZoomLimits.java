/*
 * Zoom settings contract: implementers supply bounds, center and zoom, while maximum zoom, default
 * zoom, content padding and a packed 48 by 48 default size have default implementations.
 */
package unnamed;

public interface ZoomLimits {
    public static float DEFAULT_CONTENT_PADDING_DP = 16.0f;
    public static float DEFAULT_ZOOM = 2.0f;
    public static final float DEFAULT_MAX_ZOOM = Float.MAX_VALUE;

    default float maxZoom() {
        return DEFAULT_MAX_ZOOM;
    }

    long bounds();

    long center();

    float zoom();

    default float defaultZoom() {
        return DEFAULT_ZOOM;
    }

    default float contentPadding() {
        return DEFAULT_CONTENT_PADDING_DP;
    }

    default long defaultSize() {
        return SizeUtils.pack(48.0f, 48.0f);
    }
}
