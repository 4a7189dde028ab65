/*
 * Singleton that passes the given view to ViewApiHelper.resetView.
 */
package unnamed;

import android.view.View;

public final class ViewUtils2 {
    public static final ViewUtils2 INSTANCE = new ViewUtils2();

    public final void resetView(View v) {
        ViewApiHelper.resetView(v);
    }
}
