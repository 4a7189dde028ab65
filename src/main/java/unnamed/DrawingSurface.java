/*
 * A drawing target interface covering transforms, save and restore, layers, clipping, and drawing
 * of shapes, paths and images, with circle centers, line ends and image-rect offsets and sizes
 * each packed into one long.
 */
package unnamed;

public interface DrawingSurface {
    static void clipToBounds(DrawingSurface surface, RectBounds bounds) {
        // Always passes mode 1, so callers of this helper cannot choose the clip mode.
        surface.clipRect(bounds.left, bounds.top, bounds.right, bounds.bottom, 1);
    }

    void drawImage(BitmapImage image, DrawPaint paint);

    void translate(float dx, float dy);

    void rotate(float degrees);

    void drawCircle(float radius, long center, DrawPaint paint);

    void drawImageRect(BitmapImage image, long srcOffset, long srcSize, long dstOffset, DrawPaint paint);

    void clipRect(float left, float top, float right, float bottom, int mode);

    void scale(float sx, float sy);

    void drawPath(GraphicsPath path, DrawPaint paint);

    void save();

    void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, DrawPaint paint);

    void restore();

    void drawLine(long start, long end, DrawPaint paint);

    void enableZ();

    void saveLayer(RectBounds bounds, DrawPaint paint);

    void drawRect(float left, float top, float right, float bottom, DrawPaint paint);

    void concat(float[] matrix);

    void disableZ();

    void clipPath(GraphicsPath path);

    void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, DrawPaint paint);
}
