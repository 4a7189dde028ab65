/*
 * Mutable bundle of canvas, density, layout direction and packed size used for drawing. Equality,
 * hashing and printing cover all four fields.
 */
package unnamed;

public final class DrawParams {
    public DrawingSurface canvas;
    public ExtraState density;
    public LayoutDirection layoutDirection;
    public long size;

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DrawParams) {
                DrawParams drawParams = (DrawParams) obj;
                // layoutDirection is compared by identity and size with Size2.equalsPacked on the
                // packed long, while density and canvas use null-safe equality.
                if (Builders.nullSafeEquals(this.density, drawParams.density) && this.layoutDirection == drawParams.layoutDirection && Builders.nullSafeEquals(this.canvas, drawParams.canvas) && Size2.equalsPacked(this.size, drawParams.size)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Standard 31-multiplier combination, folding density first, then layoutDirection, canvas
        // and finally the packed size.
        return Long.hashCode(this.size) + ((this.canvas.hashCode() + ((this.layoutDirection.hashCode() + (this.density.hashCode() * 31)) * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("DrawParams(density=");
        sb.append(this.density);
        sb.append(", layoutDirection=");
        sb.append(this.layoutDirection);
        sb.append(", canvas=");
        sb.append(this.canvas);
        sb.append(", size=");
        // Size2.toStringPacked expands the packed long so the size prints as a readable size
        // instead of a raw number.
        sb.append((Object) Size2.toStringPacked(this.size));
        sb.append(")");
        return sb.toString();
    }
}
