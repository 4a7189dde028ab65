/*
 * Holds one shared DefaultValue instance, created with the byte value zero.
 */
package unnamed;

public interface Defaults {

    DefaultValue defaultInstance = new DefaultValue((byte) 0);
}
