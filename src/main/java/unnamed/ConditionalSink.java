/*
 * Sink wrapper: when delegateEnabled is true, log uses the SinkWrapper behaviour, and otherwise
 * the tag goes straight to the wrapped sink's emit.
 */
package unnamed;

public final class ConditionalSink extends SinkWrapper {
    public final boolean delegateEnabled;

    public ConditionalSink(MessageSink parent, boolean shouldLog) {
        super(parent);
        this.delegateEnabled = shouldLog;
    }

    @Override
    public final void log(String tag) {
        // A null tag fails here, before either branch runs.
        tag.getClass();
        if (this.delegateEnabled) {
            super.log(tag);
        } else {
            ((MessageSink) this.delegate).emit(tag);
        }
    }
}
