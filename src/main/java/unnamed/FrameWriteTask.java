/*
 * Writes one frame for a stream with the given code when its value is requested. An IOException
 * from the write shuts the connection down with a protocol error, and the unit value is returned
 * either way.
 */
package unnamed;

import java.io.IOException;

public final class FrameWriteTask implements ValueSource {
    public final FrameConnection connection;
    public final int streamId;
    public final int code;

    public FrameWriteTask(FrameConnection connection, int streamId, int code) {
        this.connection = connection;
        this.streamId = streamId;
        this.code = code;
    }

    @Override
    public final Object getValue2() {
        FrameConnection connection = this.connection;
        int streamId = this.streamId;
        int code = this.code;
        try {
            // writeFrame does not declare the IOException it may throw; this lets it be caught.
            if (false) {
                throw (IOException) null;
            }
            connection.writer.writeFrame(streamId, code, true);
        } catch (IOException e) {
            // The same protocol error code is passed as both error codes, with the caught
            // exception as the cause.
            FrameErrorCode errorCode = FrameErrorCode.PROTOCOL_ERROR;
            connection.shutdown(errorCode, errorCode, e);
        }
        return UnitValue.INSTANCE;
    }
}
