/*
 * Pairs a phantom reference to an AutoCloseable, registered on a given queue, with the Runnable
 * kept for its cleanup.
 */
package unnamed;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;

public final class CleanupReference extends PhantomReference {
    public final Runnable cleanup;

    public CleanupReference(AutoCloseable resource, ReferenceQueue queue, Runnable runnable) {
        super(resource, queue);
        this.cleanup = runnable;
    }
}
