/*
 * Builds platform magnifiers, either with system defaults or configured from density-independent
 * size, corner radius, elevation and zoom values.
 */
package unnamed;

import android.view.View;
import android.widget.Magnifier;

public final class MagnifierFactory implements MagnifierApi {

    public static final MagnifierFactory INSTANCE = new MagnifierFactory();

    @Override
    public final boolean isSupported() {
        return true;
    }

    @Override
    public final MagnifierHandle create(View view, boolean useDefault, long size, float cornerRadius, float elevation, boolean clippingEnabled, ExtraState density, float initialZoom) {
        // The default path ignores every sizing and styling argument.
        if (useDefault) {
            return new MagnifierWrapper(new Magnifier(view));
        }
        // Each dimension is converted to pixels through density, and a NaN result leaves that
        // builder setting at its platform default.
        long sizePx = density.toPxSize(size);
        float cornerRadiusPx = density.toPx(cornerRadius);
        float elevationPx = density.toPx(elevation);
        Magnifier.Builder builder = new Magnifier.Builder(view);
        // The packed value 0x7FC000007FC00000 marks an unspecified size
        if (sizePx != 9205357640488583168L) {
            // The width is the float held in the upper 32 bits and the height the float held in
            // the lower 32 bits.
            float width = Float.intBitsToFloat((int) (sizePx >> 32));
            float height = Float.intBitsToFloat((int) (sizePx & 4294967295L));
            builder.setSize(MathUtils.toDp(width), MathUtils.toDp(height));
        }
        if (!Float.isNaN(cornerRadiusPx)) {
            builder.setCornerRadius(cornerRadiusPx);
        }
        if (!Float.isNaN(elevationPx)) {
            builder.setElevation(elevationPx);
        }
        if (!Float.isNaN(initialZoom)) {
            builder.setInitialZoom(initialZoom);
        }
        // Clipping is applied on every custom build.
        builder.setClippingEnabled(clippingEnabled);
        return new MagnifierWrapper(builder.build());
    }
}
