/*
 * Installs or clears a translation callback on an Android view. setTranslation always sets the
 * shared TranslationCallback instance, and clearTranslation removes any callback.
 */
package unnamed;

import android.view.View;

public final class ViewTranslationHelper {
    public static final ViewTranslationHelper instance = new ViewTranslationHelper();

    public final void clearTranslation(View view) {
        view.clearViewTranslationCallback();
    }

    public final void setTranslation(View view) {
        TranslationCallback callback = TranslationCallback.instance;
        TranslationCallback translationCallback = TranslationCallback.instance;
        view.setViewTranslationCallback(callback);
    }
}
