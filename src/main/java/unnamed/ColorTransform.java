/*
 * Converts packed colors between two color spaces by way of XYZ. The public constructor adapts any
 * RGB space. For intent 3 with exactly one RGB side, it also precomputes a per-component
 * white-point ratio. transform unpacks a color, converts it to XYZ, applies the ratio if there is
 * one, and packs the result in the destination space.
 */
package unnamed;

public class ColorTransform {
	  public final ColorSpaceSpec sourceSpace;
	  public final ColorSpaceSpec destSpace;
	  public final float[] componentScale;
	  public final ColorSpaceSpec xyzSpace;

	  public ColorTransform(ColorSpaceSpec from, ColorSpaceSpec to, int intent) {
	    // Mapping of the arguments: sourceSpace gets the unadapted target, xyzSpace the adapted
	    // source, and destSpace the adapted target.
	    this(to, tab(from), tab(to), componentScale(from, to, intent));
	  }

	  // RGB color spaces are chromatically adapted before conversion
	  private static ColorSpaceSpec tab(ColorSpaceSpec space) {
	     if (HandleUtil.sameModel(space.model, 12884901888L)) {
	        space = ColorAdaptation.adapt(space);
	     }
	     return space;
	  }

	  // Only intent 3 with exactly one RGB space gets a white point scale
	  private static float[] componentScale(ColorSpaceSpec from, ColorSpaceSpec to, int intent) {
	     // The D50 reference is the default and stands in for whichever side is not RGB.
	     float[] scale = GraphicsConstants.D50_XYZ;
	     if (intent == 3) {
	        boolean fromRgb = HandleUtil.sameModel(from.model, 12884901888L);
	        boolean toRgb = HandleUtil.sameModel(to.model, 12884901888L);
	        // If both sides are RGB, or neither is, no scale is applied.
	        if (fromRgb && toRgb || !(fromRgb || toRgb)) {
	           return null;
	        }

	        RgbColorSpace rgb = (RgbColorSpace)(fromRgb ? from : to);
	        WhitePointValue whitePoint = rgb.whitePoint;
	        float[] numerator;
	        if (fromRgb) {
	           numerator = whitePoint.toXyz();
	        } else {
	           numerator = scale;
	        }

	        float[] denominator;
	        if (toRgb) {
	           denominator = whitePoint.toXyz();
	        } else {
	           denominator = scale;
	        }

	        float x = denominator[0];
	        float y = denominator[1];
	        // Each component is numerator divided by denominator. Leaving RGB gives white point
	        // over reference; entering RGB gives reference over white point. Example: white X 0.9
	        // and reference X 1.0 give 0.9 out of RGB and about 1.11 into it.
	        scale = new float[]{numerator[0] / x, numerator[1] / y, numerator[2] / denominator[2]};
	     } else {
	        scale = null;
	     }

	     return scale;
	  }

	  // Converts a packed color through XYZ, applying the component scale when present.
	  public long transform(long color) {
	    float r = PackedColor.red(color);
	    float g = PackedColor.green(color);
	    float b = PackedColor.blue(color);
	    float a = PackedColor.alpha(color);

	    long xy = xyzSpace.toXy(r, g, b);
	    // x sits in the high 32 bits and y in the low 32 bits, each stored as float bits.
	    float xf = Float.intBitsToFloat((int) (xy >> 32));
	    float yf = Float.intBitsToFloat((int) (xy & 0xffffffffL));
	    float zf = xyzSpace.toZ(r, g, b);

	    float[] scale = componentScale;
	    if (scale != null) {
	      xf *= scale[0];
	      yf *= scale[1];
	      zf *= scale[2];
	    }

	    // sourceSpace is passed as the final argument of the packing call.
	    long res = destSpace.xyzaToColor(xf, yf, zf, a, sourceSpace);

	    return res;
	  }

	  public ColorTransform(
	         ColorSpaceSpec sourceSpace,
	         ColorSpaceSpec xyzSpace,
	         ColorSpaceSpec destSpace,
	        float[] componentScale) {
	    this.sourceSpace = sourceSpace;
	    this.xyzSpace = xyzSpace;
	    this.destSpace = destSpace;
	    this.componentScale = componentScale;
	  }
}
