/*
 * An EdgeEffect that records the display density when it is created. It resets pullDistance to
 * zero on every pull, release and absorbed fling, then defers to the platform behaviour.
 */
package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

public final class ScrollEdgeEffect extends EdgeEffect {
    /**
     * Written only to 0.0F in this class; every override clears it before calling super.
     */
    public float pullDistance;

    public final float density;

    public ScrollEdgeEffect(Context context) {
        super(context);
        // Density comes from the context's DensityProvider; multiplying by 1.0F leaves it
        // unchanged.
        this.density = DensityProvider.fromContext(context).density * 1.0F;
    }

    @Override
    public final void onAbsorb(int velocity) {
        this.pullDistance = 0.0F;
        super.onAbsorb(velocity);
    }

    @Override
    public final void onPull(float deltaDistance, float displacement) {
        this.pullDistance = 0.0F;
        super.onPull(deltaDistance, displacement);
    }

    @Override
    public final void onRelease() {
        this.pullDistance = 0.0F;
        super.onRelease();
    }

    @Override
    public final void onPull(float deltaDistance) {
        this.pullDistance = 0.0F;
        super.onPull(deltaDistance);
    }
}
