/*
 * Builds a rectangle outline for a size whose high 32 bits hold the width and low 32 bits the
 * height, both as float bits. Kind 0 grows the box by a density-converted margin above and below,
 * kind 1 grows it left and right, and every other kind returns the box from the origin to the
 * size.
 */
package unnamed;

/**
 * Shape whose outline is the layout box grown by 30 units on its vertical edges (START)
 * or on its horizontal edges (END).
 */
public final class EdgeOutlineShape implements ColorHolder {
    /**
     * Chooses the case in createOutline and the name in toString.
     */
    public final byte kind;

    public EdgeOutlineShape(byte kind) {
        this.kind = kind;
    }

    public static final EdgeOutlineShape START = new EdgeOutlineShape((byte) 0);
    public static final EdgeOutlineShape END = new EdgeOutlineShape((byte) 1);

    @Override
    public FloatUtils createOutline(long size, LayoutSide layoutDirection, ExtraState density) {
        switch (kind) {
            case 0: {
                // v is 30 after density.toPx; if that returns 60 for a 100 by 40 size, the bounds
                // are left 0, top -60, right 100, bottom 100.
                float v = density.toPx(30.0f);
                return new RectangleOutline(new RectBounds(
                        0.0f,
                        -v,
                        Float.intBitsToFloat((int) (size >> 32)),
                        Float.intBitsToFloat((int) (size & 0xFFFFFFFFL)) + v
                ));
            }
            case 1: {
                // With the same v of 60, the bounds become left -60, top 0, right 160, bottom 40.
                float v = density.toPx(30.0f);
                return new RectangleOutline(new RectBounds(
                        -v,
                        0.0f,
                        Float.intBitsToFloat((int) (size >> 32)) + v,
                        Float.intBitsToFloat((int) (size & 0xFFFFFFFFL))
                ));
            }
            default:
                return new RectangleOutline(SetFactory.rectOf(0L, size));
        }
    }

    public String toString() {
        return switch (kind) {
            // Only kind 2 prints a fixed name; START and END use Object's default text.
            case 2 -> "RectangleShape";
            default -> super.toString();
        };
    }
}
