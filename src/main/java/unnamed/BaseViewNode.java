/*
 * Abstract Android View base that also implements OwnerScope; its static initializer creates a
 * ModeHelper with mode 4 once, when the class loads.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public abstract class BaseViewNode extends View implements OwnerScope {
    public static final int defaultValue = 0;

    static {
        new ModeHelper((byte) 4);
    }

    public BaseViewNode(Context context) {
        super(context);
    }
}
