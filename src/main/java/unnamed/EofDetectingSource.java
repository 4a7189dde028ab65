/*
 * Wraps a response body source so that reaching end of stream, or closing before it, reports
 * completion once through finishBody. The finished and closed flags guard each later read and
 * close.
 */
package unnamed;

public final class EofDetectingSource extends ResponseBodySource {
    /**
     * Set once the underlying read returns -1; later reads then return -1 without touching the
     * codec.
     */
    public boolean finished;

    public EofDetectingSource(ExchangeCodecImpl codec, WebUrl engine) {
        super(codec, engine);
    }

    @Override
    public final void close() {
        if (this.closed) {
            return;
        }
        // Closing before end of stream reports the body as closed early; after a normal end, the
        // body was already finished in read.
        if (!this.finished) {
            finishBody(ExchangeCodecImpl.CLOSED_EARLY);
        }
        this.closed = true;
    }

    @Override
    public final long read(long byteCount, DataBuffer sink) {
        sink.getClass();
        if (byteCount < 0) {
            ErrorSignals.illegalArgument(StringConcat.withPrefix(byteCount, "byteCount < 0: "));
            return 0L;
        }
        // A closed source rejects reads through illegalState; a finished but still open source
        // returns -1 instead.
        if (this.closed) {
            ErrorSignals.illegalState("closed");
            return 0L;
        }
        if (this.finished) {
            return -1L;
        }
        long bytesRead = super.read(byteCount, sink);
        // The first -1 marks the source finished and reports normal completion, so finishBody runs
        // once for the end of stream.
        if (bytesRead == -1) {
            this.finished = true;
            finishBody(CompletionValues.NORMAL);
            return -1L;
        }
        return bytesRead;
    }
}
