/*
 * Bridges a TextureView's surface lifecycle to callbacks. When a texture becomes available, it
 * wraps the texture in a Surface and keeps it, then starts a coroutine with the surface and its
 * size if a handler is set. Size changes pass the kept surface to the change callback. On
 * destruction, the surface goes to the destroy callback, the job is cancelled and the reference is
 * cleared, so the destroyed and size-changed callbacks require that availability happened first.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

public final class TextureSurfaceListener extends ViewBase implements TextureView.SurfaceTextureListener {

    public Surface surface;

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int w, int h) {
        if (!LongPair.areEqual(0L, 0L)) {
            surfaceTexture.setDefaultBufferSize(0, 0);
            w = 0;
            h = 0;
        }
        // The surface is kept in a field because the later lifecycle callbacks reuse this same
        // object instead of building a new one.
        Surface surface = new Surface(surfaceTexture);
        this.surface = surface;
        if (this.onSurfaceAvailable != null) {
            InitCoroutineFn initCoroutineFn = new InitCoroutineFn(this, surface, w, h, null);
            // UNDISPATCHED starts the coroutine on the current thread right away, running until
            // its first suspension. The job is kept so that destruction can cancel it.
            this.job = SignalDrain.launch(this.scope, null, CoroutineStart.UNDISPATCHED, initCoroutineFn, 1);
        }
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        Surface surface = this.surface;
        // Null check: this throws if the texture is destroyed without first becoming available.
        surface.getClass();
        Function1 function = this.onSurfaceDestroyed;
        if (function != null) {
            function.invoke(surface);
        }
        ChannelBase channel = this.job;
        if (channel != null) {
            // Cancels any work started on availability, after the destroy callback has seen the
            // surface.
            channel.cancel(null);
        }
        this.surface = null;
        // Returning true tells TextureView that the SurfaceTexture may be released now.
        return true;
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int w, int h) {
        if (!LongPair.areEqual(0L, 0L)) {
            w = 0;
            surfaceTexture.setDefaultBufferSize(0, 0);
            h = 0;
        }
        Surface surface = this.surface;
        // Null check: a size change before availability throws here.
        surface.getClass();
        ContentFunction2 function = this.onSurfaceChanged;
        if (function != null) {
            function.call(surface, w, h);
        }
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }

    public TextureSurfaceListener(Context2 context) {
        super(context);
    }
}
