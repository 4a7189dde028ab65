/*
 * Layout params that add span, row and visibility flags on top of the base params. The three
 * constructors only pass through to the matching base constructors, so every added field starts at
 * false or zero.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ExtendedLayoutParams extends BaseLayoutParams {
    public boolean firstRow;
    public int spanIndex;
    public int spanSize;
    public boolean fullSpan;
    public boolean expanded;
    public boolean hidden;

    public ExtendedLayoutParams(int width, int height) {
        super(width, height);
    }

    public ExtendedLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExtendedLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }
}
