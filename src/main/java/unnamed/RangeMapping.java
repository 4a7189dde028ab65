/*
 * Maps a double through a RangeCurve in one of two directions chosen by the mode byte.
 */
package unnamed;

public final class RangeMapping implements DoubleUnaryFunction {
    public final byte mode;
    public final RangeCurve curve;

    public RangeMapping(RangeCurve curve, byte b) {
        this.mode = b;
        this.curve = curve;
    }

    @Override // unnamed.DoubleUnaryFunction
    public final double apply(double d) {
        byte b = this.mode;
        RangeCurve curve = this.curve;
        switch (b) {
            // Mode 0 applies the forward function, then clamps its output into [min, max].
            case 0:
                double mapped = curve.forward.apply(d);
                double min = curve.min;
                return MathClamp.clamp(mapped, min, curve.max);
            default:
                // Any other mode clamps the input into [min, max] first, then applies the inverse
                // function.
                return curve.inverse.apply(MathClamp.clamp(d, curve.min, curve.max));
        }
    }
}
