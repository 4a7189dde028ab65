/*
 * Forwards map events and event-batch drains to the controller held by a NativeMapSession, and
 * does nothing while that controller is null. Any Throwable from the forwarded call is wrapped in
 * a Failure, taken back out with Response.exceptionOrNull, and logged as an error instead of being
 * thrown. drainQueue also runs the PendingEntry work queued on the session once the drain call has
 * been made. It runs that work even when the drain call failed.
 */
package unnamed;

import java.util.ArrayList;

public final class EventDispatcher {
    public final NativeMapSession map;

    public EventDispatcher(NativeMapSession map) {
        this.map = map;
    }

    /**
     * Dispatch one event through the map's event surface.
     *
     * @param event The event to dispatch.
     */
    public final void dispatchEvent(MapEvent event) {
        // With no controller yet, the event is dropped without logging.
        MapController readyMap = this.map.mapController;
        if (readyMap != null) {
            NativeMapSession receiver = this.map;
            Object rawResult;
            try {
                // The controller is the receiver and the event is the single argument of the
                // session's dispatchMethod.
                receiver.dispatchMethod.invoke(readyMap, event);
                rawResult = UnitResult.INSTANCE;
            } catch (Throwable th) {
                rawResult = new Failure(th);
            }
            NativeMapSession owner = this.map;
            Throwable error = Response.exceptionOrNull(rawResult);
            // An error is logged only when the session's loggerProvider returns a non-null
            // Logger2.
            if (error != null && (Logger2) owner.loggerProvider.get() != null) {
                EventFailureMessage message = new EventFailureMessage(event, (byte) 0);
                Logger2.log(LogLevel.ERROR, error, message, LogTags.DEFAULT, null);
            }
        }
    }

    /**
     * Drains the MapLibre event batch, then runs the work that waited for the drain.
     */
    public final void drainQueue() {
        MapLogger logger = ComposeUtilsKt.LOGGER;
        MapLogger defaultLogger = ComposeUtilsKt.DEFAULT_LOGGER;
        // Only the sign of this value is used: both logging paths below require it to be
        // non-negative.
        int injectedRemainingCycles = Builders.compare(40, 10);
        LogTags tag = LogTags.DEFAULT;
        LogLevel level = LogLevel.ERROR;
        MapController readyMap = this.map.mapController;
        if (readyMap != null) {
            NativeMapSession receiver = this.map;
            ArrayList pending = receiver.pending;
            UnitResult result = UnitResult.INSTANCE;
            Object rawResult;
            try {
                receiver.drainMethod.invoke(readyMap);
                rawResult = result;
            } catch (Throwable th) {
                rawResult = new Failure(th);
            }
            Throwable error = Response.exceptionOrNull(rawResult);
            if (error != null && (Logger2) receiver.loggerProvider.get() != null && injectedRemainingCycles >= 0) {
                LogRecord record = new LogRecord(level, tag, null, "Failed to finish handling a MapLibre event batch", error);
                try {
                    MapLogger.emit(record);
                } catch (Exception loggerError) {
                    // Report a failing logger only once, and only when it is not the default one
                    if (defaultLogger != logger && Logger2.failureReported.compareAndSet(false, true)) {
                        try {
                            MapLogger.emit(new LogRecord(level, tag, null,
                                    "MapLogging.logger threw an exception, so its record was dropped. Later failures are not reported.",
                                    loggerError));
                        } catch (Exception ignored) {}
                    }
                }
            }

            // The entries are gathered into a list and pending is cleared before any entry runs.
            Iterable entries = ListUtils.toList(pending);
            pending.clear();
            for (PendingEntry entry : (Iterable<PendingEntry>) entries) {
                Object entryResult;
                try {
                    // Each entry runs in its own try block, so a throwing entry is logged and the
                    // remaining entries still run.
                    entry.work.run();
                    entryResult = result;
                } catch (Throwable th) {
                    entryResult = new Failure(th);
                }
                Throwable entryError = Response.exceptionOrNull(entryResult);
                if (entryError != null && (Logger2) receiver.loggerProvider.get() != null && injectedRemainingCycles >= 0) {
                    LogRecord record = new LogRecord(level, tag, null, "Failed to run work waiting for a MapLibre event drain", entryError);
                    try {
                        MapLogger.emit(record);
                    } catch (Exception loggerError) {
                        if (defaultLogger != logger && Logger2.failureReported.compareAndSet(false, true)) {
                            try {
                                MapLogger.emit(new LogRecord(level, tag, null,
                                        "MapLogging.logger threw an exception, so its record was dropped. Later failures are not reported.",
                                        loggerError));
                            } catch (Exception ignored) {}
                        }
                    }
                }
            }
        }
    }
}
