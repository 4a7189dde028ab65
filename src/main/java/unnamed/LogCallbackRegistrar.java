/*
 * Installs a log handler for the native map library, replacing any earlier one. It wraps the
 * handler in a LogCallbackBridge and takes a spin lock kept in LogCallbackBridge.state. Under the
 * lock it swaps the bridge held in LogCallbackBridge.current and registers the native callback.
 * Afterwards it closes whichever bridge is no longer in use.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC;

public final class LogCallbackRegistrar {
    public static final LogCallbackRegistrar INSTANCE = new LogCallbackRegistrar();

    public static void installLogCallback(LogHandler callback) {
        AtomicInteger state = LogCallbackBridge.state;
        // The native library must be loaded before the native setter below is called.
        MapInit.ensureLoaded();
        LogCallbackBridge bridge = new LogCallbackBridge(callback);

        LogCallbackBridge old = null;
        try {
            AtomicInteger at;
            // Spins until state goes from 0 to 1, so concurrent installs cannot interleave the
            // swap with native registration.
            do {
                at = LogCallbackBridge.state;
            } while (!at.compareAndSet(0, 1));
            try {
                AtomicReference ar = LogCallbackBridge.current;
                old = (LogCallbackBridge) ar.get();
                if (old != null) {
                    // The old bridge's pending output is flushed before the swap, while it is
                    // still current.
                    old.pending.flush();
                }
                old = (LogCallbackBridge) ar.getAndSet(bridge);
                try {
                    int errc = MaplibreNativeC.mln_log_set_callback(LogCallbackBridge.nativeCallback, null);
                    NativeResultChecker.throwIfError(errc);
                } catch (Throwable th) {
                    // 注册失败时恢复先前的回调
                    LogCallbackBridge.current.set(old);
                    throw th;
                }
            } catch (Throwable th) {
                // On any failure the lock is released before rethrowing, and the outer handler
                // then closes the new bridge.
                LogCallbackBridge.state.set(0);
                throw th;
            }
            at.set(0);
        } catch (Throwable th) {
            try {
                bridge.close();
            } catch (Throwable suppressed) {
                Throwables.addSuppressed(th, suppressed);
            }
            throw th;
        }
        // The replaced bridge is closed only after the lock is released and registration
        // succeeded. RuntimeExceptions from that close are dropped.
        LogCallbackBridge droppedOld = old;
        if (droppedOld != null) {
            try {
                droppedOld.close();
            } catch (RuntimeException suppressed) {
            }
        }
    }
}
