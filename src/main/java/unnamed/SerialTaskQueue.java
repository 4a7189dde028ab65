/*
 * Holds a lock object, a pending list and a running flag. The constructor null-checks the
 * executor, then creates the lock and the empty list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class SerialTaskQueue {
    public final Object lock;
    public final ArrayList pending;
    public boolean running;

    public SerialTaskQueue(Executor executor, ReportAction handler) {
        executor.getClass();
        this.lock = new Object();
        this.pending = new ArrayList();
    }
}
