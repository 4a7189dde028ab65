/*
 * Builds one shared default Holder, wrapping a ByteCodec, once when the class loads.
 */
package unnamed;

public abstract class ByteSerializers {
    public static final Holder defaultByteSerializer;

    static {
        ByteCodec codec = new ByteCodec((byte) 2);
        defaultByteSerializer = new Holder(codec, (byte) 1);
    }
}
