/*
 * Owns an EGL window surface together with its display and config, releasing it on close and
 * packing their native handles into render requests.
 */
package unnamed;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;

public final class EglWindowSurface implements RenderSurface {
    public static final int[] surfaceAttribs = {12344};
    public final EGLDisplay display;
    public final EGLConfig config;
    /**
     * Not final because close replaces it with EGL_NO_SURFACE once the surface has been destroyed.
     */
    public EGLSurface surface;

    public EglWindowSurface(EGLDisplay display, EGLConfig config, EGLSurface surface) {
        this.display = display;
        this.config = config;
        this.surface = surface;
    }

    @Override // unnamed.RenderSurface
    public final void close() {
        // Destroys the surface only when one is held and then swaps in EGL_NO_SURFACE, so a second
        // close does not destroy the same surface again.
        if (!Builders.areEqual(this.surface, EGL14.EGL_NO_SURFACE)) {
            EGL14.eglDestroySurface(this.display, this.surface);
            EGLSurface eglNoSurface = EGL14.EGL_NO_SURFACE;
            eglNoSurface.getClass();
            this.surface = eglNoSurface;
        }
        // The thread's EGL state is released on every call, including when no surface was held.
        EGL14.eglReleaseThread();
    }

    @Override // unnamed.RenderSurface
    public final RenderRequest createSurface(ExtentSpec extentSpec, long j) {
        // Packs the raw native handles of the display, config and surface with the extent spec and
        // j into a ComputeRequest; nothing is created on the EGL side here.
        return new ComputeRequest(new SizeSpec(this.display.getNativeHandle(), this.config.getNativeHandle()), this.surface.getNativeHandle(), extentSpec, j);
    }
}
