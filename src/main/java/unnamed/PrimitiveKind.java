/*
 * Two shared instances, FIRST and SECOND, built with the same byte argument, so they differ only
 * by identity.
 */
package unnamed;

public final class PrimitiveKind extends BundleUtils {
    public static final PrimitiveKind FIRST = new PrimitiveKind((byte) 8);
    public static final PrimitiveKind SECOND = new PrimitiveKind((byte) 8);

    public PrimitiveKind(byte b) {
        super(b);
    }
}
