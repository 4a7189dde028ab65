/*
 * Returns the ApplicationInfo of the given context's application.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public final class AppInfoProvider {
    public static ApplicationInfo snapshot(Context context) {
        return context.getApplicationInfo();
    }
}
