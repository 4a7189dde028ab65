/*
 * Static leak-tracking hooks: a shared LeakLogger and a concurrent set typed for AutoCloseable
 * resources. register passes each resource and its callback to the logger.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public abstract class LeakReporter
{
	public static final LeakLogger leakLogger = new LeakLogger("maplibre-leak-reports");
	public static final ConcurrentHashMap.KeySetView<AutoCloseable, Boolean> activeCloseables = ConcurrentHashMap.newKeySet();

	/**
	 * Registers a resource for leak tracking.
	 */
	public static void register(AutoCloseable closeable, CloseCallback callback)
	{
		Object key = closeable;
		// The resource itself is the key, and the callback is wrapped with code 4 before it is
		// handed to leakLogger.a.
		leakLogger.a(key, new CloseCallbackWrapper(callback, (byte) 4));
	}
}
