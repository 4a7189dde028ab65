/*
 * Wraps a platform locale list, builds one from comma-separated language tags, and compares,
 * hashes and prints through the wrapped list.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListCompat {

    public final PlatformLocaleList localeList;
    public static final LocaleListCompat EMPTY = new LocaleListCompat(new PlatformLocaleList(new LocaleList(new Locale[0])));

    public static LocaleListCompat forLanguageTags(String str) {
        // Null and empty input both return the shared EMPTY instance instead of a new list.
        if (str == null || str.isEmpty()) {
            return EMPTY;
        }
        // The -1 limit keeps trailing empty segments, so "en,fr," yields three entries.
        String[] split = str.split(",", -1);
        Locale[] localeArr = new Locale[split.length];
        for (int i = 0; i < localeArr.length; i++) {
            localeArr[i] = Locale.forLanguageTag(split[i]);
        }
        return new LocaleListCompat(new PlatformLocaleList(new LocaleList(localeArr)));
    }


    public LocaleListCompat(PlatformLocaleList localeList) {
        super();
        this.localeList = localeList;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof LocaleListCompat) {
            return this.localeList.equals(((LocaleListCompat) o).localeList);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashing and printing read the wrapped locales, while equals compares the wrapper objects
        // themselves.
        return this.localeList.locales.hashCode();
    }

    @Override
    public final String toString() {
        return this.localeList.locales.toString();
    }
}
