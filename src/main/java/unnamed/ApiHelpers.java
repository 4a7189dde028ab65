/*
 * Static wrappers that each make one Android framework call or field write on a bitmap, view,
 * configuration, decoder options or view structure, so callers reach these APIs through one
 * method.
 */
package unnamed;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.view.ViewStructure;

public abstract class ApiHelpers {
    public static Bitmap createBitmap(int width, int height, Bitmap.Config config, ColorSpace colorSpace) {
        // Passes no display metrics and marks the new bitmap as having alpha.
        return Bitmap.createBitmap(null, width, height, config, true, colorSpace);
    }

    public static void enableAutofill(HostView view) {
        view.setImportantForAutofill(1);
    }

    public static void setColorMode(Configuration configuration, int i) {
        configuration.colorMode = i;
    }

    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    public static void setPasswordInput(ViewStructure viewStructure) {
        viewStructure.setInputType(129);
    }
}
