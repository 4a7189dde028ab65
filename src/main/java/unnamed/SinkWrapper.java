/*
 * Sink adapter whose two behaviors are picked by the mode byte set in each constructor. Context
 * and target hold different types per mode and are cast on every call. The stopped flag is shared.
 * In mode 0 it is set after an IOException, and later writes then discard their bytes. In mode 1
 * it is set on close, after which writes fail and flushes do nothing.
 */
package unnamed;

import java.io.IOException;

// Mode 0 forwards to a delegate sink and reports IO errors to a callback;
// mode 1 writes through the codec's buffered sink.
public final class SinkWrapper implements DataSink {
    public boolean stopped;
    public final byte mode;
    public final Object context;
    public final Object target;

    public SinkWrapper(StreamCodec codec) {
        mode = 1;
        this.context = codec;
        // Mode 1 wraps the codec output sink's timeout in e31, so close can later swap out its
        // inner timeout.
        target = new e31(((BufferedSinkWrapper) codec.channel.output).sink.timeout());
    }

    @Override
    public final s34 timeout() {
        byte mode = this.mode;
        Object target = this.target;
        // Mode 0 returns the delegate's own timeout. Mode 1 returns the wrapper built in the
        // constructor.
        switch (mode) {
            case 0:
                return ((DataSink) target).timeout();
            default:
                return (e31) target;
        }
    }

    @Override
    public final void close() {
        byte mode = this.mode;
        Object target = this.target;
        Object context = this.context;
        switch (mode) {
            case 0:
                // In mode 0 an IOException from close is not rethrown. Instead stopped is set and
                // the callback receives the exception.
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    ((DataSink) target).close();
                } catch (IOException e) {
                    stopped = true;
                    ((SwitchingFunction2) context).invoke(e);
                }
                return;
            default:
                {
                    StreamCodec codec = (StreamCodec) context;
                    // Mode 1 close acts only on the first call. It flushes the codec output,
                    // replaces the wrapper's inner timeout with s34.d, calls a then b on the
                    // replaced timeout, and sets codec state to 3.
                    if (!stopped) {
                        stopped = true;
                        ((BufferedSinkWrapper) codec.channel.output).flush();
                        e31 forwardingTimeout = (e31) target;
                        s34 inlined = forwardingTimeout.inlined;
                        forwardingTimeout.inlined = s34.d;
                        inlined.a();
                        inlined.b();
                        codec.state = 3;
                    }
                    return;
                }
        }
    }

    @Override
    public final void flush() {
        byte mode = this.mode;
        Object context = this.context;
        switch (mode) {
            case 0:
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    ((DataSink) target).flush();
                } catch (IOException e) {
                    stopped = true;
                    ((SwitchingFunction2) context).invoke(e);
                }
                return;
            default:
                // A mode 1 flush after close does nothing instead of failing.
                if (!stopped) {
                    ((BufferedSinkWrapper) ((StreamCodec) context).channel.output).flush();
                }
                return;
        }
    }

    @Override
    public final void write(long byteCount, SegmentBuffer source) {
        byte mode = this.mode;
        Object context = this.context;
        switch (mode) {
            case 0:
                // Once mode 0 is stopped, the bytes are skipped from source, so the caller's
                // buffer is still consumed.
                if (stopped) {
                    source.skip(byteCount);
                } else {
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        ((DataSink) target).write(byteCount, source);
                    } catch (IOException e) {
                        stopped = true;
                        ((SwitchingFunction2) context).invoke(e);
                    }
                }
                return;
            default:
                if (!stopped) {
                    // Checks the 0..byteCount range against source.size before forwarding.
                    Bounds.checkRange(source.size, 0L, byteCount);
                    ((BufferedSinkWrapper) ((StreamCodec) context).channel.output).write(byteCount, source);
                } else {
                    // Writing after close in mode 1 fails with "closed", where mode 0 would
                    // discard the bytes.
                    Checks.fail("closed");
                }
                return;
        }
    }

    /**
     * Mode 0 constructor: target holds the delegate and context holds the error callback.
     */
    public SinkWrapper(DataSink delegate, SwitchingFunction2 onError) {
        mode = 0;
        this.target = delegate;
        this.context = onError;
    }
}
