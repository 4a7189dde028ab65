/*
 * Builds a LocaleConfig from the current locale, the dark-theme flag and the display density. It
 * caches the result in the composer slot, so it is rebuilt only when one of those inputs changes
 * or nothing is cached yet.
 */
package unnamed;

import java.util.Locale;

public final class LocaleConfigKt {
    public static LocaleConfig rememberLocaleConfig(f51 composer) {
        composer.b0(1808039825);
        rw1 locale = cv2.a.C().a();
        boolean darkTheme = xt.G(composer);
        hh0 density = (hh0) composer.l(w60.h);
        // Uses | rather than || so every input is passed to the composer, even after an earlier
        // one already reported a change.
        boolean changed = composer.h(locale) | composer.i(darkTheme) | composer.h(density);
        Object cached = composer.P();
        if (changed || cached == c60.a) {
            Locale platformLocale = locale.a;
            Language language = new Language(platformLocale.getLanguage());
            Script script = new Script(platformLocale.getScript());
            Country country = new Country(platformLocale.getCountry());
            ThemeMode.Companion.getClass();
            ThemeMode theme = darkTheme ? ThemeMode.DARK : ThemeMode.LIGHT;
            float scale = density.b();
            ScreenDensity.Companion.getClass();
            double d = scale;
            // A scale of 1.5 maps to HDPI, 2.75 goes past 2.0 and lands on XXHDPI, and any scale
            // above 3.0 becomes XXXHDPI.
            ScreenDensity screenDensity = d <= 0.75 ? ScreenDensity.LDPI
                    : d <= 1.0 ? ScreenDensity.MDPI
                    : d <= 1.5 ? ScreenDensity.HDPI : d <= 2.0 ? ScreenDensity.XHDPI : d <= 3.0 ? ScreenDensity.XXHDPI : ScreenDensity.XXXHDPI;
            LocaleConfig created = new LocaleConfig(language, script, country, theme, screenDensity);
            composer.k0(created);
            cached = created;
        }
        LocaleConfig config = (LocaleConfig) cached;
        composer.r(false);
        return config;
    }
}
