/*
 * Maps a double through a power curve, first clamping negative inputs to 0. Kind 0 uses 1/exponent
 * and other kinds use the exponent, so for non-negative inputs the two kinds undo each other.
 * Example with exponent 2.2: kind 0 maps 0.5 to about 0.73, and the other kind maps 0.73 back to
 * about 0.5.
 */
package unnamed;

public final class PowerCurve implements DoubleUnaryFunction {
    public final byte kind;
    public final double exponent;

    // Kind 0 raises to the inverse exponent; negative inputs are treated as zero.
    @Override
    public final double apply(double d) {
        double d2;
        switch (this.kind) {
            case 0:
                if (d < 0.0d) {
                    d2 = 0.0d;
                } else {
                    d2 = d;
                }
                return Math.pow(d2, 1.0d / this.exponent);
            default:
                // The same clamp applies, so a negative input gives pow(0, exponent).
                if (d < 0.0d) {
                    d2 = 0.0d;
                } else {
                    d2 = d;
                }
                return Math.pow(d2, this.exponent);
        }
    }

    public PowerCurve(double d, byte b) {
        this.kind = b;
        this.exponent = d;
    }
}
