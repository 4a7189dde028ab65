/*
 * Evaluates a curve formula on x, with kind choosing the formula and params supplying its
 * constants. Kinds 0, 1, 4 and 5 delegate to CurveKt. Kinds 2 and 3 use a linear piece below the
 * threshold and a power curve at or above it. Kind 6 and the default body reverse kinds 2 and 3:
 * they compare x with the linear piece's value at the threshold.
 */
package unnamed;

public final class TransferCurve implements DoubleUnaryFunction {
   public final byte kind;
   public final CurveParams params;

   public TransferCurve(CurveParams params, byte kind) {
      this.kind = kind;
      this.params = params;
   }

   @Override
   public final double value(double x) {
      byte kind = this.kind;
      CurveParams params = this.params;
      switch (kind) {
         case 0: {
            float[] table = CurveKt.table;
            return CurveKt.evaluateA(params, x);
         }
         case 1: {
            float[] table = CurveKt.table;
            return CurveKt.evaluateC(params, x);
         }
         case 2: {
            double scale = params.scale;
            double offset = params.offset;
            double slope = params.slope;
            double threshold = params.threshold;
            double gamma = params.gamma;
            // With scale 1, offset 0, gamma 2, threshold 0.5 and slope 0.5, x = 0.8 gives 0.64 and
            // x = 0.2 gives 0.1.
            return x >= threshold ? Math.pow(scale * x + offset, gamma) : slope * x;
         }
         case 3: {
            double scale = params.scale;
            double offset = params.offset;
            double slope = params.slope;
            double threshold = params.threshold;
            double addend = params.addend;
            double linearOffset = params.linearOffset;
            double gamma = params.gamma;
            return x >= threshold ? Math.pow(scale * x + offset, gamma) + addend : slope * x + linearOffset;
         }
         case 4: {
            float[] table = CurveKt.table;
            return CurveKt.evaluateB(params, x);
         }
         case 5: {
            float[] table = CurveKt.table;
            return CurveKt.evaluateD(params, x);
         }
         case 6: {
            double scale = params.scale;
            double offset = params.offset;
            double slope = params.slope;
            double threshold = params.threshold;
            double gamma = params.gamma;
            // With the same parameters, 0.64 is at least 0.25, so it gives (0.64^0.5 - 0) / 1 =
            // 0.8, and 0.1 gives 0.1 / 0.5 = 0.2. This undoes kind 2 when its two pieces meet at
            // the threshold.
            return x >= threshold * slope ? (Math.pow(x, 1.0 / gamma) - offset) / scale : x / slope;
         }
         default: {
            double scale = params.scale;
            double offset = params.offset;
            double slope = params.slope;
            double threshold = params.threshold;
            double addend = params.addend;
            double linearOffset = params.linearOffset;
            double gamma = params.gamma;
            return x >= threshold * slope ? (Math.pow(x - addend, 1.0 / gamma) - offset) / scale : (x - linearOffset) / slope;
         }
      }
   }
}
