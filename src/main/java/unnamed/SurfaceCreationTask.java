/*
 * A Runnable that attaches an Android surface to an event loop. It computes the logical extent
 * from the pixel size and scale and builds the map surface. Unless the loop is stopped or
 * destroyed, it then installs the surface and extent, bumps surfaceVersion, attaches to the host,
 * wakes its scheduler and signals readiness. Failures other than VirtualMachineError are reported
 * through the loop's fail method.
 */
package unnamed;

import android.view.Surface;

public final class SurfaceCreationTask implements Runnable {
    public final int height;
    public final double scale;
    public final Surface surface;
    public final EventLoop loop;
    public final int width;

    public SurfaceCreationTask(EventLoop eventLoop, int i, int i2, double d, Surface surface) {
        this.loop = eventLoop;
        this.width = i;
        this.height = i2;
        this.scale = d;
        this.surface = surface;
    }

    @Override
    public final void run() {
        ExtentSpec nextExtent;
        // Scale falls back to 1.0 when it is NaN, infinite, zero or negative. NaN fails the <=
        // test, and infinity exceeds Double.MAX_VALUE.
        boolean z = Math.abs(this.scale) <= Double.MAX_VALUE;
        double safeScale = (z && this.scale > 0.0d) ? this.scale : 1.0d;
        if (this.width > 0 && this.height > 0) {
            // The logical size rounds up and is at least 1. For example, a width of 1081 at scale
            // 2.0 gives ceil(540.5) = 541.
            int logicalWidth = Math.max(1, (int) Math.ceil(this.width / safeScale));
            int logicalHeight = Math.max(1, (int) Math.ceil(this.height / safeScale));
            nextExtent = new ExtentSpec(logicalWidth, logicalHeight, safeScale, this.width, this.height);
        } else {
            // A zero or negative width or height produces the empty extent.
            nextExtent = ExtentSpec.EMPTY;
        }
        org.maplibre.compose.mlnffi.a surfaceFactory = new org.maplibre.compose.mlnffi.a(this.loop, this.surface);
        EventLoop eventLoop = this.loop;
        eventLoop.checkThread();
        // The surface is built only inside the try, after prepare. On a stopped or destroyed loop,
        // nothing is built and the task returns silently.
        if (!eventLoop.stopped && !eventLoop.destroyed) {
            try {
                eventLoop.prepare();
                eventLoop.mapSurface = surfaceFactory.a();
                eventLoop.extent = nextExtent;
                // Incrementing the version lets other code tell this surface apart from earlier
                // ones.
                eventLoop.surfaceVersion += 1L;
                eventLoop.host.attach(eventLoop);
                eventLoop.host.scheduler.wake();
                eventLoop.notifyReady();
                return;
            } catch (Throwable tr) {
                // VirtualMachineError, such as OutOfMemoryError, is rethrown instead of being
                // reported.
                if (tr instanceof VirtualMachineError) {
                    throw tr;
                }
                eventLoop.fail("Failed to create the Android map surface", tr);
                return;
            }
        }
    }
}
