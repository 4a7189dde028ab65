/*
 * Creates one shared default Holder from a SpecFactory at class load.
 */
package unnamed;

public abstract class ConfigHolder {
    public static final Holder DEFAULT_SPEC;

    static {
        SpecFactory factory = new SpecFactory((byte) 7);
        DEFAULT_SPEC = new Holder(factory, (byte) 1);
    }
}
