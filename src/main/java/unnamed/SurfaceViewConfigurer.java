/*
 * Configures a SurfaceView's holder size, pixel format, z-order and secure flag, returning Unit.
 */
package unnamed;

import android.graphics.PixelFormat;
import android.view.SurfaceView;

public final class SurfaceViewConfigurer implements Function1 {
    public final boolean translucent;

    public SurfaceViewConfigurer(boolean translucent) {
        this.translucent = translucent;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        SurfaceView surfaceView = (SurfaceView) obj;
        // Depending on LongPair.isZero, the holder gets a fixed 0x0 size or takes its size from
        // layout.
        if (!LongPair.isZero(0L, 0L)) {
            surfaceView.getHolder().setFixedSize(0, 0);
        } else {
            surfaceView.getHolder().setSizeFromLayout();
        }
        // A translucent format is used when translucent is set, otherwise opaque; z-order-on-top
        // and secure are always turned off.
        surfaceView.getHolder().setFormat(this.translucent ? PixelFormat.TRANSLUCENT : PixelFormat.OPAQUE);
        surfaceView.setZOrderOnTop(false);
        surfaceView.setSecure(false);
        return Unit.INSTANCE;
    }
}
