/*
 * Connects views to window-insets listeners kept in view tags. dispatchApplyWindowInsets forwards
 * insets to the listener saved under the animation-callback tag. computeSystemWindowInsets wraps
 * View.computeSystemWindowInsets for an InsetsSnapshot. setOnApplyWindowInsetsListener wraps a
 * listener in CompatInsetsListener and installs it. When that listener is cleared, the
 * animation-callback listener from its tag takes its place.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import com.obleria.publicartexplorer.foss.R;

public abstract class WindowInsetsHelper {
    public static void dispatchApplyWindowInsets(WindowInsets windowInsets, View view) {
        View.OnApplyWindowInsetsListener onApplyWindowInsetsListener = (View.OnApplyWindowInsetsListener) view.getTag(R.id.tag_window_insets_animation_callback);
        // With no listener stored under that tag, the insets are dropped.
        if (onApplyWindowInsetsListener != null) {
            onApplyWindowInsetsListener.onApplyWindowInsets(view, windowInsets);
        }
    }

    public static InsetsSnapshot computeSystemWindowInsets(View view, InsetsSnapshot insets, Rect rect) {
        WindowInsets windowInsets = insets.b();
        if (windowInsets != null) {
            return InsetsSnapshot.c(view.computeSystemWindowInsets(windowInsets, rect), view);
        }
        // Without platform insets, the rect is emptied and the snapshot is returned unchanged, so
        // callers still get a defined rect.
        rect.setEmpty();
        return insets;
    }

    public static void setOnApplyWindowInsetsListener(View view, OnApplyInsetsListener listener) {
        CompatInsetsListener compatInsetsListener;
        if (listener != null) {
            compatInsetsListener = new CompatInsetsListener(view, listener);
        } else {
            compatInsetsListener = null;
        }
        // Below API 30, the wrapper is also kept in a tag, and a null listener clears that tag.
        if (Build.VERSION.SDK_INT < 30) {
            view.setTag(R.id.tag_on_apply_window_listener, compatInsetsListener);
        }
        // While a compat dispatch tag is set, the view's own listener is left untouched.
        // Otherwise, a null listener falls back to the animation-callback listener from its tag
        // instead of removing all handling.
        if (view.getTag(R.id.tag_compat_insets_dispatch) == null) {
            if (compatInsetsListener != null) {
                view.setOnApplyWindowInsetsListener(compatInsetsListener);
            } else {
                view.setOnApplyWindowInsetsListener((View.OnApplyWindowInsetsListener) view.getTag(R.id.tag_window_insets_animation_callback));
            }
        }
    }
}
