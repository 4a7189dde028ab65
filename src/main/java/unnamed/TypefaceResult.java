/*
 * Wraps a Typeface as the value returned by getValue. Every instance sets typefaceLoadFailed to
 * true.
 */
package unnamed;

import android.graphics.Typeface;

public final class TypefaceResult implements ValueHolder3 {
    public final Object typefaceState;
    public final boolean typefaceLoadFailed;

    public TypefaceResult(Typeface typeface) {
        super();
        this.typefaceState = typeface;
        this.typefaceLoadFailed = true;
    }

    @Override
    public final Object getValue() {
        return typefaceState;
    }
}
