/*
 * Callback that takes a surface with its width and height and posts a SurfaceSizeTask, carrying
 * those sizes and the stored factor, to the event loop's handler.
 */
package unnamed;

import android.view.Surface;

public final class SurfaceChangedCallback implements Function3 {
    public final byte kind;
    public final EventLoop eventLoop;
    public final double factor;

    public SurfaceChangedCallback(EventLoop eventLoop, double factor, byte kind) {
        this.kind = kind;
        this.eventLoop = eventLoop;
        this.factor = factor;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        byte kind = this.kind;
        // The surface is cast but otherwise unused; unboxing width or height throws if either is
        // null.
        Surface surface = (Surface) p0;
        int width = (Integer) p1;
        int height = (Integer) p2;
        // Both branches post the same task, so kind does not change the outcome.
        switch (kind) {
            case 0:
                this.eventLoop.handler.post(new SurfaceSizeTask(this.eventLoop, width, height, this.factor));
                return Unit.INSTANCE;
            default:
                this.eventLoop.handler.post(new SurfaceSizeTask(this.eventLoop, width, height, this.factor));
                return Unit.INSTANCE;
        }
    }
}
