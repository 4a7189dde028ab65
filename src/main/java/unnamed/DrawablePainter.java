/*
 * Adapts an Android Drawable to Painter. The constructor sets the drawable's bounds to its
 * intrinsic size when it has one and keeps a frame counter and the intrinsic size in mutable
 * state. start attaches a lazily created Drawable.Callback, shows the drawable and starts any
 * animation; stop undoes this in reverse order, and onRelease calls stop. draw either sizes the
 * drawable to the draw area or, for AnimatedImageDrawable on API 28–30, scales the canvas, all
 * inside save/restore.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

/**
 * A [Painter] which draws the specified [Drawable].
 *
 * @param drawable The [Drawable] to be drawn.
 */
public final class DrawablePainter extends Painter implements PainterCallbacks {

    public final Drawable drawable;
    public final MutableState2 frameState;
    public final MutableState2 sizeState;
    public final SynchronizedLazy callbackLazy;

    @Override
    public final void onRelease() {
        stop();
    }

    @Override
    public final void setLayoutDirection(LayoutDirection layoutDirection) {

        int direction;

        // Ordinal 0 maps to LTR and 1 to RTL. Any other ordinal reaches noWhenBranchMatched and
        // returns without touching the drawable.
        switch (layoutDirection.ordinal()) {
            case 0: direction = View.LAYOUT_DIRECTION_LTR;
             break;
            case 1: direction = View.LAYOUT_DIRECTION_RTL;
             break;
            default:
                Checks.noWhenBranchMatched();
                return;
        }
       drawable.setLayoutDirection(direction);
    }

    @Override
    public final void start() {
        // The callback is built the first time start runs and is reused on later starts.
        drawable.setCallback((Drawable.Callback) callbackLazy.getValue());
        // The second argument true asks the drawable to restart its animation as it becomes
        // visible.
        drawable.setVisible(true, true);
        if (drawable instanceof Animatable animatable) {
            animatable.start();
        }
    }

    @Override
    public final void stop() {
        // Stops the animation first, then hides the drawable and clears its callback so its
        // invalidations no longer reach this painter.
        if (drawable instanceof Animatable animatable) {
            animatable.stop();
        }
        drawable.setVisible(false, false);
        drawable.setCallback(null);
    }

    @Override
    public final boolean setAlpha(float value) {
        // Maps 0–1 alpha to 0–255. For example, 0.5 becomes 127.5, which rounds to 128; inputs
        // below 0 or above 1 clamp to 0 or 255.
        int alpha = RangeUtils.clamp(
                MathUtils.roundToInt(value * 255.0f),
                0,
                255
        );
        drawable.setAlpha(alpha);
        return true;
    }

    @Override
    public final boolean setColorFilter(ColorValue p) {
        ColorFilter colorFilter;
        // A null ColorValue clears any filter on the drawable.
        if (p != null) {
            colorFilter = p.colorFilter;
        } else {
            colorFilter = null;
        }
        drawable.setColorFilter(colorFilter);
        return true;
    }

    @Override
    public final long getIntrinsicSize() {
        return ((Size2) sizeState.getValue()).packedValue;
    }

    @Override
    public final void draw(DrawScope scope) {

        DrawingSurface surface = scope.getDrawContext().getCanvas();
        ((Number) frameState.getValue()).intValue();

        try {
            // The save comes before any bounds or scale change so the finally block undoes the
            // canvas scale even if draw throws.
            surface.save();

            // AnimatedImageDrawable on API 28-30 is scaled through the canvas instead of its bounds.
            if (Build.VERSION.SDK_INT < 28 || Build.VERSION.SDK_INT >= 31 || !(drawable instanceof AnimatedImageDrawable)) {
                drawable.setBounds(0, 0, MathUtils.roundToInt(Size2.getWidth(scope.getSize())), MathUtils.roundToInt(Size2.getHeight(scope.getSize())));
            } else {
                // The canvas is scaled by the draw size over the intrinsic size. For example, a
                // 200x100 area and a 100x50 drawable give a scale of 2 by 2.
                surface.scale(Size2.getWidth(scope.getSize()) / Size2.getWidth(getIntrinsicSize()), Size2.getHeight(scope.getSize()) / Size2.getHeight(getIntrinsicSize()));
            }

            Canvas nativeCanvas = CanvasHolder.canvas;
            // The surface must be an AndroidCanvas, or this cast throws ClassCastException.
            drawable.draw(((AndroidCanvas) surface).canvas);
        } finally {
            surface.restore();
        }
    }

    public DrawablePainter(Drawable drawable) {
        this.drawable = drawable;
        Integer initial = 0;
        frameState = StateFactory.mutableStateOf(initial);
        long intrinsicSize = DrawableSizes.packIntrinsicSize(drawable);
        sizeState = StateFactory.mutableStateOf(new Size2(intrinsicSize));
        TaskDispatcher2 dispatcher2 = new TaskDispatcher2(this, (byte) 16);
        callbackLazy = new SynchronizedLazy(dispatcher2);

        // Drawable reports -1 when it has no intrinsic dimension; in that case the bounds are left
        // unchanged.
        if (drawable.getIntrinsicWidth() >= 0 && drawable.getIntrinsicHeight() >= 0) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
    }
}
