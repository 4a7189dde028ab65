/*
 * Draws a ZoomBounds object scaled to fill the current draw area. It reports the object's width
 * and height as the intrinsic size, using NaN for any non-positive dimension.
 */
package unnamed;

public final class ScaledLayer extends ViewportHelper2 {
    public final ZoomBounds dimensions;

    public ScaledLayer(ZoomBounds zoomBounds) {
        this.dimensions = zoomBounds;
    }

    @Override
    public final long getIntrinsicSize() {
        float f;
        float f2;
        ZoomBounds zoomBounds = this.dimensions;
        int width = zoomBounds.getWidth();
        if (width > 0) {
            f = width;
        } else {
            f = Float.NaN;
        }
        int height = zoomBounds.getHeight();
        if (height > 0) {
            f2 = height;
        } else {
            f2 = Float.NaN;
        }
        long widthBits = Float.floatToRawIntBits(f);
        // Width float bits go in the high 32 bits and height bits in the low 32. Masking the
        // height stops sign extension from overwriting the width. Example: width 200 and height 0
        // give 200f in the high half and NaN in the low half.
        return (Float.floatToRawIntBits(f2) & 4294967295L) | (widthBits << 32);
    }

    @Override
    public final void drawScaled(ContentDrawScope scope) {
        float f;
        ZoomBounds zoomBounds = this.dimensions;
        int width = zoomBounds.getWidth();
        if (width > 0) {
            // The x scale is the draw width divided by the source width, so a 400 px wide area and
            // a width of 200 give 2. A non-positive dimension leaves that axis at scale 1.
            f = Float.intBitsToFloat((int) (scope.getSize() >> 32)) / width;
        } else {
            f = 1.0f;
        }
        int height = zoomBounds.getHeight();
        float scaleY = 1.0f;
        if (height > 0) {
            scaleY = Float.intBitsToFloat((int) (scope.getSize() & 4294967295L)) / height;
        }
        IntegerStack drawContext = scope.getDrawContext();
        long savedSize = drawContext.getSize();
        // The scale is applied after save, and the restore in finally also receives the saved
        // size, so a throwing draw still reaches the restore.
        drawContext.getCanvas().save();
        try {
            ((CanvasHolder) drawContext.transform).scale(f, scaleY, 0L);
            zoomBounds.draw(ClipUtils.getNativeCanvas(scope.getDrawContext().getCanvas()));
        } finally {
            ExceptionsKt.restore(drawContext, savedSize);
        }
    }
}
