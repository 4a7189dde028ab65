/*
 * Holds one shared default ValueHolder4, built once at class initialization.
 */
package unnamed;

public abstract class Defaults4 {
    public static final ValueHolder4 DEFAULT = new ValueHolder4(new LocalProvider((byte) 0), (byte) 1);
}
