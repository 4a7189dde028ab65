/*
 * Wraps a native long bit mask of runtime event types and defines named constants for it, each
 * built by CodecBase.bit with its bit number. Two masks are equal exactly when their nativeValue
 * fields match, and hashCode uses the same value.
 */
package unnamed;

public final class RuntimeEventMask {
    public static final int NONE;
    public static final long EVENT_1;
    public static final long EVENT_2;
    public static final long EVENT_3;
    public static final long EVENT_4;
    public static final long EVENT_7;
    public static final long EVENT_8;
    public static final long EVENT_9;
    public static final long EVENT_10;
    public static final long EVENT_14;
    public static final long EVENT_17;
    public static final long EVENT_23;

    /**
     * Raw mask; equals, hashCode and toString use only this field.
     */
    public final long nativeValue;

    // Bit values of the individual runtime event types.
    static {
        // NONE is an int 0, while every named event constant is a long.
        NONE = 0;
        EVENT_1 = CodecBase.bit(1);
        EVENT_2 = CodecBase.bit(2);
        EVENT_3 = CodecBase.bit(3);
        EVENT_4 = CodecBase.bit(4);
        CodecBase.bit(5);
        CodecBase.bit(6);
        EVENT_7 = CodecBase.bit(7);
        EVENT_8 = CodecBase.bit(8);
        EVENT_9 = CodecBase.bit(9);
        EVENT_10 = CodecBase.bit(10);
        CodecBase.bit(11);
        CodecBase.bit(12);
        CodecBase.bit(13);
        EVENT_14 = CodecBase.bit(14);
        CodecBase.bit(15);
        CodecBase.bit(16);
        EVENT_17 = CodecBase.bit(17);
        CodecBase.bit(18);
        EVENT_23 = CodecBase.bit(23);
        CodecBase.bit(19);
        CodecBase.bit(20);
        CodecBase.bit(21);
        CodecBase.bit(22);
    }

    public RuntimeEventMask(long nativeValue) {
        this.nativeValue = nativeValue;
    }

    /**
     * Any argument that is not a RuntimeEventMask, null included, gives false.
     */
    @Override
    public final boolean equals(Object other) {
        if (other instanceof RuntimeEventMask) {
            long otherValue = ((RuntimeEventMask) other).nativeValue;
            if (this.nativeValue == otherValue) {
                return true;
            }
        }
        return false;
    }

    /**
     * Hashes the same long that equals compares, so equal masks always give equal hash codes.
     */
    @Override
    public final int hashCode() {
        return Long.hashCode(nativeValue);
    }

    @Override
    public final String toString() {
        return "RuntimeEventMask(nativeValue=" + nativeValue + ")";
    }
}
