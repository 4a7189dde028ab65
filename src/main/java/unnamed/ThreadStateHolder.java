package unnamed;

import java.util.WeakHashMap;

/**
 * Static per-thread state, a weak-key cache and a shared lock object.
 */
public abstract class ThreadStateHolder {

    // Per-thread storage.
    public static final ThreadLocal threadLocal = new ThreadLocal();

    // Cache with weakly held keys.
    public static final WeakHashMap weakCache = new WeakHashMap(0);

    // Lock object.
    public static final Object lock = new Object();
}
