/*
 * Punycode helpers: the "xn--" prefix, bias adaptation and digit-to-character mapping.
 */
package unnamed;

public abstract class Punycode {

	public static final wt PUNYCODE_PREFIX;

	static {
		// Loads the byte string class before the prefix is built
		wt ignored = wt.i;
		PUNYCODE_PREFIX = Sentinel.of("xn--");
	}

	/**
	 * Example: delta 1000, 2 points, first time gives 1000/700 = 1, then 1 + 1/2 = 1, the loop is
	 * skipped, and 36*1/39 = 0.
	 */
	public static int adaptBias(int delta, int numPoints, boolean firstTime) {
		delta = firstTime ? delta / 700 : delta / 2;
		delta += delta / numPoints;

		int k = 0;
		while (delta > 455) {
			delta /= 35;
			k += 36;
		}

		return k + (36 * delta / (delta + 38));
	}

	/**
	 * Digits 0 to 25 map to 'a' to 'z'; digits 26 to 35 map to '0' to '9' (26 + 22 = 48).
	 */
	public static int digitToChar(int digit) {
		if (digit < 26) {
			return digit + 97;
		}
		if (digit < 36) {
			return digit + 22;
		}
		Logger3.throwIllegalStateInt("unexpected digit: ", digit);
		return 0;
	}
}
