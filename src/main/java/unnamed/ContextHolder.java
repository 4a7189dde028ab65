/*
 * Interface pairing a setter and a getter for an Android Context.
 */
package unnamed;

import android.content.Context;

public interface ContextHolder {
    void setContext(Context context);

    Context getContext();
}
