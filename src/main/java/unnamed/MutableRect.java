/*
 * Holds a float rectangle that is changed in place. intersect clips it, offset shifts it by a
 * packed pair of floats, and isEmpty tells whether the result still has area.
 */
package unnamed;

public final class MutableRect {
    public float bottom = 0.0f;
    public float left = 0.0f;
    public float right = 0.0f;
    public float top = 0.0f;

    /**
     * Keeps only the overlap; edges are not normalized, so a disjoint clip can leave left greater
     * than right.
     */
    public final void intersect(float newLeft, float newTop, float newRight, float newBottom) {
        this.left = Math.max(newLeft, this.left);
        this.top = Math.max(newTop, this.top);
        this.right = Math.min(newRight, this.right);
        this.bottom = Math.min(newBottom, this.bottom);
    }

    public final boolean isEmpty() {
        float left = this.left;
        float right = this.right;
        // Uses non-short-circuit |, so both comparisons run. Zero width counts as empty: left 5,
        // right 5 gives true.
        return left >= right | this.top >= this.bottom;
    }

    public final void offset(long packedOffset) {
        // The high 32 bits carry dx and the low 32 bits carry dy, each as raw float bits.
        float dx = Float.intBitsToFloat((int) (packedOffset >> 32));
        float dy = Float.intBitsToFloat((int) (packedOffset & 4294967295L));
        this.left += dx;
        this.top += dy;
        this.right += dx;
        this.bottom += dy;
    }

    @Override
    public final String toString() {
        String leftText = HandleUtil.d0(this.left);
        String topText = HandleUtil.d0(this.top);
        String rightText = HandleUtil.d0(this.right);
        String bottomText = HandleUtil.d0(this.bottom);
        StringBuilder builder = StringBuildHelper.m("MutableRect(", leftText, ", ", topText, ", ");
        builder.append(rightText);
        builder.append(", ");
        builder.append(bottomText);
        builder.append(")");
        return builder.toString();
    }
}
