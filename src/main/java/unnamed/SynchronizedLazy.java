/*
 * Thread-safe lazy value using double-checked locking. The volatile value starts as the
 * UNINITIALIZED sentinel. The first getValue runs the initializer under the lock, stores the
 * result and drops the initializer.
 */
package unnamed;

import java.io.Serializable;

import kotlin.Lazy;

public final class SynchronizedLazy implements Lazy, Serializable {
    public ValueSource initializer;
    public volatile Object value;
    public final Object lock;

    public SynchronizedLazy(ValueSource initializer) {
        this.initializer = initializer;
        this.value = Sentinels.UNINITIALIZED;
        this.lock = this;
    }

    @Override
    public final boolean isInitialized() {
        return this.value != Sentinels.UNINITIALIZED;
    }

    @Override
    public final Object getValue() {
        Object obj;
        Object obj2 = this.value;
        Sentinels uninitialized = Sentinels.UNINITIALIZED;
        // The fast path reads the volatile field without locking. Only the sentinel leads into the
        // synchronized block, where a recheck keeps concurrent callers from computing twice.
        if (obj2 != uninitialized) {
            return obj2;
        }
        synchronized (this.lock) {
            obj = this.value;
            if (obj == uninitialized) {
                ValueSource valueSource = this.initializer;
                obj = valueSource.compute();
                this.value = obj;
                // Clearing the initializer happens only after a successful compute. If compute
                // throws, value stays the sentinel and a later call retries.
                this.initializer = null;
            }
        }
        return obj;
    }

    @Override
    public final String toString() {
        // Checks isInitialized first, so toString never triggers computation.
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
