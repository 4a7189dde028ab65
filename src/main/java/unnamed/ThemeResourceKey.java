/*
 * Captures a color state list, a configuration and a theme hash.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;

public final class ThemeResourceKey {
    public final ColorStateList colors;
    public final Configuration configuration;
    public final int themeHash;

    public ThemeResourceKey(ColorStateList colorStateList, Configuration configuration, Resources.Theme theme) {
        this.colors = colorStateList;
        this.configuration = configuration;
        // Only the theme's hash is kept, not the theme itself, and a null theme is recorded as 0.
        // With no equals override, two keys are equal only when they are the same instance.
        this.themeHash = theme == null ? 0 : theme.hashCode();
    }
}
