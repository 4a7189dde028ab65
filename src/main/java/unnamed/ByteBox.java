/*
 * Holds one byte in a public final field set once by the constructor.
 */
package unnamed;

public final class ByteBox {

    public final byte value;
    public ByteBox(byte value) {
        super();
        this.value = value;
    }

}
