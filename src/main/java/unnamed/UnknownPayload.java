/*
 * Holds a payload type number and its own copy of the payload bytes, with equality, hash and text
 * all based on both.
 */
package unnamed;

import java.util.Arrays;

public final class UnknownPayload implements Payload {
    public final int payloadType;
    public final byte[] payloadBytes;

    public UnknownPayload(int payloadType, byte[] bArr) {
        this.payloadType = payloadType;
        // The copy keeps later changes to the caller's array out of this payload. A null array
        // throws NullPointerException at bArr.length.
        this.payloadBytes = Arrays.copyOf(bArr, bArr.length);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof UnknownPayload)) {
            return false;
        }
        UnknownPayload other = (UnknownPayload) obj;
        // Arrays.equals compares the bytes element by element, not by array identity.
        return this.payloadType == other.payloadType && Arrays.equals(this.payloadBytes, other.payloadBytes);
    }

    @Override
    public final int hashCode() {
        // Combines the type with the content hash of the array, which keeps hashCode consistent
        // with equals.
        return (this.payloadType * 31) + Arrays.hashCode(this.payloadBytes);
    }

    @Override
    public final String toString() {
        String bytesText = Arrays.toString(this.payloadBytes);
        bytesText.getClass();
        return "Unknown(rawPayloadType=" + this.payloadType + ", payloadBytes=" + bytesText + ")";
    }
}
