/*
 * A one-argument numeric mapping over a ScaleSpec. Kind 0 clamps the input to the spec's min and
 * max and then applies the forward transform. Any other kind applies the inverse transform and
 * then clamps the result.
 */
package unnamed;

public final class ScaleFunction extends LambdaBase implements Function1 {
    public final byte kind;
    public final ScaleSpec scaleSpec;

    public ScaleFunction(ScaleSpec scaleSpec, byte kind) {
        super(1);
        this.kind = kind;
        this.scaleSpec = scaleSpec;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0: {
                double d = ((Number) p1).doubleValue();
                ScaleSpec scaleSpec = this.scaleSpec;
                // The clamp comes before the transform. For example, with min 0 and max 10, an
                // input of 15 is transformed as 10.
                double dValue = MathClamp.clamp(d, scaleSpec.min, scaleSpec.max);
                double vt = this.scaleSpec.forward.transform(dValue);
                return Double.valueOf(vt);
            }
            default: {
                double d2 = ((Number) p1).doubleValue();
                // Here the clamp comes last, so it is the output that gets clamped to the spec's
                // range.
                double vt2 = this.scaleSpec.inverse.transform(d2);
                ScaleSpec scaleSpec2 = this.scaleSpec;
                return Double.valueOf(MathClamp.clamp(vt2, scaleSpec2.min, scaleSpec2.max));
            }
        }
    }
}
