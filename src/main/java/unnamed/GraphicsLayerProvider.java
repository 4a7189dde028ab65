/*
 * Creates and releases DrawLayers for a host view, under one lock. On API 29 and up each layer
 * uses a RenderNode implementation; below that it tries a compat implementation. The first failure
 * clears the static fallbackEnabled flag, so every later layer from any provider becomes
 * view-backed, inside a container child added to the host. The constructor registers memory
 * callbacks with the application context if the view is already attached, guarded by registered,
 * and adds an attach listener.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;

import com.obleria.publicartexplorer.foss.R;

public final class GraphicsLayerProvider implements LayerContext {
	public final ComposeHostView view;
	public final Object lock;
	public final MemoryCallbacks callbacks;
	public LayerContainerView layer;

	@Override
	public final void releaseLayer(DrawLayer user) {
		synchronized(lock) {
			// The released flag makes every release call after the first on the same layer do
			// nothing.
			if (!user.released) {
				user.released = true;
				user.release();
			}
		}
	}

	@Override
	public final DrawLayer createLayer() {
		DrawLayer created;
		synchronized(lock) {
			View owner = this.view;
			int sdk = Build.VERSION.SDK_INT;
			if (sdk >= 29) {
				owner.getUniqueDrawingId();
			}
			LayerImpl impl;
			if (sdk >= 29) {
				impl = new RenderNodeLayerImpl();
			} else if (fallbackEnabled) {
				try {
					impl = new CompatLayerImpl(this.view, new CanvasSlot(), new DrawScopeImpl());
				} catch (Throwable e) {
					fallbackEnabled = false;
					impl = new ViewBackedLayerImpl(obtainContainer(this.view));
				}
			} else {
				impl = new ViewBackedLayerImpl(obtainContainer(this.view));
			}
			created = new DrawLayer(impl);
		}
		return created;
	}

	/**
	 * The container is created once on first need, set not to clip, tagged so the inspector hides
	 * it, and appended to the host view; later calls return the same container.
	 */
	public final DrawContainer obtainContainer(ComposeHostView view) {
		LayerContainerView current = this.layer;
		if (current == null) {
			Context context = view.getContext();
			LayerContainerView container = new LayerContainerView(context);
			container.setClipChildren(false);
			container.setClipToPadding(false);
			container.setTag(R.id.hide_graphics_layer_in_inspector_tag, Boolean.TRUE);
			view.addView(container, -1);
			this.layer = container;
			return container;
		}

		return current;
	}

	public GraphicsLayerProvider(ComposeHostView view) {
		this.view = view;
		this.lock = new Object();
		this.callbacks = new MemoryCallbacks();
		if (view.isAttachedToWindow()) {
			Context context = view.getContext();
			if (!registered) {
				context.getApplicationContext().registerComponentCallbacks(callbacks);
				registered = true;
			}
		}

		view.addOnAttachStateChangeListener(new AttachListener(this, (byte) 0));
	}

	public boolean registered;
	public static boolean fallbackEnabled = true;
}
