/*
 * Callback that takes a View and an InsetsCompat and returns an InsetsCompat.
 */
package unnamed;

import android.view.View;

public interface OnApplyInsetsListener {
    InsetsCompat onApplyWindowInsets(View view, InsetsCompat insetsCompat);
}
