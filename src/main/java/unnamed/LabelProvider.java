/*
 * Contract for building a label view from a context and configuration.
 */
package unnamed;

import android.content.Context;

public interface LabelProvider {
    LabelView createLabel(Context context, LabelConfig config);
}
