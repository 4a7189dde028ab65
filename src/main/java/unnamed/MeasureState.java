/*
 * Mutable size bounds, padding, clip flag and spacing, with no logic of its own.
 */
package unnamed;

public final class MeasureState {
    public int padding;
    public boolean clipped;
    public int minWidth;
    public int minHeight;
    public int maxWidth;
    public int maxHeight;
    public Spacing start;
    public Spacing end;
}
