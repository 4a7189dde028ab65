/*
 * Keeps writes in a SegmentBuffer in front of a RawOutput and passes the bytes on to that output.
 * Each write method checks the closed flag, appends to the buffer and then calls
 * emitCompleteSegments. That hands the sink the bytes counted by completeSegmentBytes and leaves
 * the rest buffered. flush sends everything buffered and then flushes the sink. close sends
 * everything, closes the sink and sets closed, after which writes and flushes go to Checks.fail
 * instead.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class BufferedSinkWrapper implements BufferedOutput {
    
    public final RawOutput sink;
    public final SegmentBuffer buffer;
    /**
     * Set only by close. Once it is true, every write, flush and emitCompleteSegments call takes
     * the Checks.fail branch, and close does nothing.
     */
    public boolean closed;

    public BufferedSinkWrapper(RawOutput output) {
        // getClass() on the argument throws NullPointerException for a null output before any
        // field is assigned.
        output.getClass();
        this.sink = output;
        this.buffer = new SegmentBuffer();
    }

    @Override
    public boolean isOpen() {
        return !this.closed;
    }

    @Override
    public TimeoutPolicy timeout() {
        // The sink's own timeout is returned, so buffering adds no separate time limit.
        return this.sink.timeout();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("buffer(");
        sb.append(this.sink);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public BufferedOutput writeSequence(ByteSequence sequence) {
        sequence.getClass();
        if (!this.closed) {
            this.buffer.writeSequence(sequence);
            // Emitting right after each append keeps only what completeSegmentBytes does not count
            // in the buffer between calls.
            emitCompleteSegments();
            return this;
        }
        Checks.fail("closed");
        return null;
    }

    @Override
    public BufferedOutput writeUtf8(String str) {
        str.getClass();
        if (!this.closed) {
            this.buffer.writeUtf8(str);
            emitCompleteSegments();
            return this;
        }
        Checks.fail("closed");
        return null;
    }

    @Override
    public BufferedOutput writeByte(int i) {
        if (!this.closed) {
            this.buffer.writeByte(i);
            emitCompleteSegments();
            return this;
        }
        Checks.fail("closed");
        return null;
    }

    public BufferedOutput writeInt(int i) {
        if (!this.closed) {
            this.buffer.writeInt(i);
            emitCompleteSegments();
            return this;
        }
        Checks.fail("closed");
        return null;
    }

    @Override
    public final void flush() {
        if (!this.closed) {
            // The size is read first, so an empty buffer causes no writeFrom call, but the sink is
            // still flushed.
            long j = this.buffer.size;
            if (j > 0) {
                this.sink.writeFrom(j, this.buffer);
            }
            this.sink.flush();
            return;
        }
        Checks.fail("closed");
    }

    @Override
    public final void writeFrom(long j, SegmentBuffer source) {
        source.getClass();
        if (!this.closed) {
            this.buffer.writeFrom(j, source);
            emitCompleteSegments();
            return;
        }
        Checks.fail("closed");
    }

    @Override
    public void close() {
        RawOutput output = this.sink;
        if (!this.closed) {
            Throwable th = null;
            // Errors from the final write are caught instead of thrown, so the sink is still
            // closed when that write fails.
            try {
                SegmentBuffer segments = this.buffer;
                long j = segments.size;
                if (j > 0) {
                    output.writeFrom(j, segments);
                }
            } catch (Throwable th2) {
                th = th2;
            }
            try {
                output.close();
            } catch (Throwable th3) {
                // The first error wins: a write failure is rethrown and a later close failure is
                // dropped.
                if (th == null) {
                    th = th3;
                }
            }
            // closed is set before any rethrow, so a second close returns without touching the
            // sink again.
            this.closed = true;
            if (th != null) {
                // sneakyThrow lets checked exceptions pass out of close, which declares none.
                throw sneakyThrow(th);
            }
        }
    }

    public final BufferedOutput writeLong(long value) {
        if (!this.closed) {
            this.buffer.writeLong(value);
            emitCompleteSegments();
            return this;
        }
        Checks.fail("closed");
        return null;
    }

    @Override
    public final BufferedOutput write(byte[] bArr) {
        bArr.getClass();
        if (!this.closed) {
            // The whole array is appended, with its length as the byte count.
            this.buffer.writeArray(bArr.length, bArr);
            emitCompleteSegments();
            return this;
        }
        Checks.fail("closed");
        return null;
    }

    @Override
    public final int write(ByteBuffer byteBuffer) {
        byteBuffer.getClass();
        if (!this.closed) {
            // The count reported by the buffer's write is returned, and emitting completed
            // segments does not change it.
            int write = this.buffer.write(byteBuffer);
            emitCompleteSegments();
            return write;
        }
        Checks.fail("closed");
        return 0;
    }

    public final BufferedOutput emitCompleteSegments() {
        if (!this.closed) {
            SegmentBuffer segments = this.buffer;
            // Only the bytes counted by completeSegmentBytes go to the sink. When it reports zero,
            // nothing is written.
            long j = segments.completeSegmentBytes();
            if (j > 0) {
                this.sink.writeFrom(j, segments);
            }
            return this;
        }
        Checks.fail("closed");
        return null;
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the throwable is thrown unchanged.
        // The RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
