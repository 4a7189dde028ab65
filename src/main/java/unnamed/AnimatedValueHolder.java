/*
 * Holds the observable state of one animation run: the current value and a running flag live in
 * state objects from StateFactory, beside the spec, key, start value, play-time counters and a
 * vector built from the one passed in. finish() ends the run.
 */
package unnamed;

public final class AnimatedValueHolder {

    public final FunctionPair animationSpec;

    public final Object key;

    public final long startValue;

    public final ValueSource onFinished;

    public final MutableState2 value;

    public ValueSink timeline;

    public long playTimeNanos;

    public long lastFrameNanos;

    public final MutableState2 running;

    public AnimatedValueHolder(Object initialValue, FunctionPair animationSpec, ValueSink initialVelocityVector, long playTimeNanos, Object key, long startValue, ValueSource onFinished) {
        this.animationSpec = animationSpec;
        this.key = key;
        this.startValue = startValue;
        this.onFinished = onFinished;
        this.value = StateFactory.newState(initialValue);
        this.timeline = LifecycleScopes.copy(initialVelocityVector);
        this.playTimeNanos = playTimeNanos;
        // Starts at Long.MIN_VALUE rather than zero, below any frame time a clock would report.
        this.lastFrameNanos = Long.MIN_VALUE;
        this.running = StateFactory.newState(Boolean.TRUE);
    }

    public final void finish() {
        // The running flag is cleared before onFinished runs, so the callback already sees the
        // animation as stopped.
        this.running.setValue(Boolean.FALSE);
        this.onFinished.invoke();
    }
}
