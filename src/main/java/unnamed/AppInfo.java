package unnamed;

import android.content.pm.ApplicationInfo;

/**
 * What the application records about itself on start.
 */
public final class AppInfo {
    /**
     * This is null until set on start, so readers running earlier must check.
     */
    public static ApplicationInfo appInfo;
    public static String versionName = "";
}
