/*
 * Builds a constant label such as "Android 34" once, when the class loads, from the device's SDK
 * level.
 */
package unnamed;

import android.os.Build;

public abstract class AndroidVersion {

    public static final String versionName;

    static {
        int versionSdk = Build.VERSION.SDK_INT;
        versionName = StringFormat2.concat("Android ", versionSdk);
    }
}
