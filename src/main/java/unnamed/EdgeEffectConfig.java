/*
 * Groups a layout, a theme spec and a scope with a spring value built from a damping number, as
 * one immutable bundle of settings for an edge effect.
 */
package unnamed;

public final class EdgeEffectConfig {

    public final LayoutHolder layout;

    public final ThemeSpec spec;

    public final SpringValue overscrollSpring;

    public final ScopeHolder scope;

    public EdgeEffectConfig(LayoutHolder layout, ThemeSpec themeSpec, float damping, ScopeHolder scopeHolder) {
        this.layout = layout;
        this.spec = themeSpec;
        // A new SpringValue is built from the damping value for each config, so instances never
        // share one.
        this.overscrollSpring = new SpringValue(damping);
        this.scope = scopeHolder;
    }
}
