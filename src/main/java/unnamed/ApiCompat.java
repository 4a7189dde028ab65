/*
 * Gathers three calls added in Android 13 in one place.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.util.ArrayList;

/**
 * Calls that exist from Android 13 (API 33) on; callers check the release first.
 */
public final class ApiCompat {
    public static PackageManager.PackageInfoFlags packageInfoFlags() {
        // 0 asks for no extra package details beyond the basic package info.
        return PackageManager.PackageInfoFlags.of(0);
    }

    public static Uri getStreamUri(Intent intent) {
        // The typed overload returns null when no stream extra is present.
        return intent.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
    }

    public static ArrayList<Uri> getStreamUris(Intent intent) {
        return intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri.class);
    }
}
