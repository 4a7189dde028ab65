/*
 * Mutable holder for a single nullable Float that starts as null.
 */
package unnamed;

public final class FloatBox {
    public Float value;
}
