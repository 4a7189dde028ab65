/*
 * Provides four-corner shape definitions in which all four corners share one corner-size object: a
 * static default with 50 percent corners, and a factory for fixed-size corners.
 */
package unnamed;

public abstract class CornerShapes {
    public static final FourCorners DEFAULT_CORNER_SHAPES;

    static {
        PercentCornerSize cornerSize = new PercentCornerSize(50.0f);
        DEFAULT_CORNER_SHAPES = new FourCorners(cornerSize, cornerSize, cornerSize, cornerSize);
    }

    public static final FourCorners createCornerShapes(float value) {
        FixedCornerSize cornerSize = new FixedCornerSize(value);
        return new FourCorners(cornerSize, cornerSize, cornerSize, cornerSize);
    }
}
