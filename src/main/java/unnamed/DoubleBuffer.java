/*
 * Pairs two separate OpBuffer instances, front and back, created with the object.
 */
package unnamed;

public final class DoubleBuffer extends ComposableFactory {
    public final OpBuffer front = new OpBuffer();
    public final OpBuffer back = new OpBuffer();
}
