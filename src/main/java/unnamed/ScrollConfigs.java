/*
 * Reads the platform scroll friction once, when the class is initialised. rememberScrollConfig
 * caches a FlingConfig in the composer's slot and rebuilds it whenever the current density value
 * changes.
 */
package unnamed;

import android.view.ViewConfiguration;

public abstract class ScrollConfigs {
    public static final float scrollFriction = ViewConfiguration.getScrollFriction();

    public static final FlingConfig rememberScrollConfig(Composer composer) {
        ExtraState density = (ExtraState) composer.l(CompositionLocals.density);
        boolean changed = composer.e(density.getDensity());
        Object value = composer.P();
        // The config is rebuilt when density changed or when the slot still holds the empty
        // sentinel. Otherwise the cached instance is returned.
        if (changed || value == ComposerEmpty.VALUE) {
            value = new FlingConfig(new DecaySpline(density));
            composer.k0(value);
        }
        return (FlingConfig) value;
    }

}
