/*
 * Holds one process-wide list that any code can add pending events to or drain.
 */
package unnamed;

import java.util.ArrayList;

public abstract class PendingEvents {
    public static final ArrayList pending = new ArrayList();
}
