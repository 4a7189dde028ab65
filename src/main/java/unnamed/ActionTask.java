/*
 * A deferred task whose getValue2 runs one of two jobs, chosen by the constructor used. Mode 0
 * dispatches a map event through the view state's dispatcher, but only while the controller is
 * alive and its event time still matches the captured time. Mode 1 runs a function with the time
 * and then releases a style lock. Both modes return the unit value.
 */
package unnamed;

public final class ActionTask implements ValueSource {
    public final byte mode;
    public final long time;
    public final Object target;
    public final Object holder;

    public ActionTask(GestureConfig config, long timeMs, MapEvent event) {
        this.mode = 0;
        this.target = config;
        this.time = timeMs;
        this.holder = event;
    }

    public ActionTask(long timeMs, SingleArgFunction block, StyleLock lock) {
        this.mode = 1;
        this.time = timeMs;
        this.target = block;
        this.holder = lock;
    }

    @Override
    public final Object getValue2() {
        switch (this.mode) {
            case 0: {
                NativeMapController controller = (NativeMapController)((GestureConfig)this.target).second;
                long expectedTime = this.time;
                // Skips the dispatch when the controller is destroyed or its eventTime no longer
                // matches the captured time, so a stale task does nothing.
                if(!controller.isDestroyed() && TimeMatcher.matches(expectedTime, controller.eventTime)) {
                    ((MapViewState)((GestureConfig)this.target).fourth).host.dispatcher.dispatch((NativeMapController)((GestureConfig)this.target).first, ((MapEvent)this.holder));
                }
                return UnitValue.INSTANCE;
            }
            default: {
                StyleLock styleLock = (StyleLock)this.holder;
                try {
                    ((SingleArgFunction)this.target).invoke(this.time);
                }
                finally {
                    // Released in finally, so the lock is freed even when the function throws.
                    styleLock.releaseKey();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
