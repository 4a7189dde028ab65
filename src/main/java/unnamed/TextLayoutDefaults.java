/*
 * Holds the shared default text alignment, ALIGN_NORMAL, for Android text layout.
 */
package unnamed;

import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;

public abstract class TextLayoutDefaults {

    public static final Layout.Alignment defaultAlignment = Layout.Alignment.ALIGN_NORMAL;

    static {
        TextDirectionHeuristic textDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR;
    }
}
