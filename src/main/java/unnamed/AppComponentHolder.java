/*
 * Lazily creates one shared l33 from the application context and publishes it through an atomic
 * reference. getInstance returns the stored value at once when it is already an l33. Otherwise
 * callers race with compare-and-set, and a caller that loses the race returns the instance that
 * won.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

public abstract class AppComponentHolder {
    /**
     * Starts as null, and getInstance treats any stored value that is not an l33 as absent.
     */
    public static final AtomicReference<Object> instanceRef = new AtomicReference<>(null);

    // Returns the shared instance, creating it once and publishing it with compare-and-set.
    public static final l33 getInstance(Context context) {
        AtomicReference<Object> ref = instanceRef;
        Object stored = ref.get();
        l33 existing = stored instanceof l33 ? (l33) stored : null;
        if (existing == null) {
            l33 instance = null;

            while (true) {
                Object current = ref.get();
                l33 created;
                // Another thread has already published an instance, so the compare-and-set below
                // swaps it with itself and returns it. Our own candidate, if any, is kept in
                // created.
                if (current instanceof l33) {
                    created = instance;
                    instance = (l33) current;
                } else {
                    // At most one candidate is built per call, and later retries reuse it.
                    if (instance == null) {
                        Context appCtx = context.getApplicationContext();
                        r3 factory = vl3.a;
                        instance = ul3.a(appCtx);
                    }
                    created = instance;
                }

                // Compare-and-set is retried while the reference still holds the value read above;
                // once that value changes, the outer loop reads it again.
                do {
                    if (ref.compareAndSet(current, instance)) {
                        return instance;
                    }
                } while (ref.get() == current);

                // Another thread changed the value; retry and reuse an already created instance.
                instance = created;
            }
        }

        return existing;
    }
}
