/*
 * Resets a stream by writing, through FrameWriter, the error code mapped by ErrorCodes.toCode
 * together with the resolved error source.
 */
package unnamed;

public class StreamResetWriter extends ResetWriterBase {
    public StreamResetWriter() {
    }

    public StreamResetWriter(StreamHandle handle) {
        super(handle);
    }

    @Override
    public void resetStream(int errorCode, ErrorSource source) {
        FrameWriter.write(this.writer, ErrorCodes.toCode(errorCode), source.resolve());
    }
}
