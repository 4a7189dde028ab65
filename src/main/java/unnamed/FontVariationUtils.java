/*
 * Wraps TextView auto-size and font-variation calls, and derives typefaces whose weight axis is
 * shifted by a delta. createVariationTypeface first looks in a 30-entry bounded cache keyed by
 * base typeface, settings string and delta. On a miss it applies the settings through one lazily
 * created Paint shared by all calls, then caches the resulting typeface.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.fonts.FontVariationAxis;
import android.text.TextUtils;
import android.widget.TextView;

import java.util.Objects;

public abstract class FontVariationUtils {
    public static final BoundedCache cache = new BoundedCache(30);
    public static Paint sharedPaint;

    public static int getAutoSizeGranularity(TextView tv) {
        return tv.getAutoSizeStepGranularity();
    }

    public static String getFontVariationSettings(TextView tv) {
        return tv.getFontVariationSettings();
    }

    public static void setAutoSizeUniform(TextView tv, int minAutoSizeTextSize, int maxAutoSizeTextSize, int autoSizeStepGranularity) {
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so all three sizes are raw pixels.
        tv.setAutoSizeTextTypeUniformWithConfiguration(minAutoSizeTextSize, maxAutoSizeTextSize, autoSizeStepGranularity, 0);
    }

    public static void setAutoSizePresetSizes(TextView tv, int[] sizes) {
        // Preset sizes are likewise taken as pixels.
        tv.setAutoSizeTextTypeUniformWithPresetSizes(sizes, 0);
    }

    public static void setFontVariationSettingsCompat(TextView tv, String fontVariationSettings) {
        // Setting a string equal to the current one would be skipped, so it is cleared first to
        // make the view apply it again.
        if (Objects.equals(tv.getFontVariationSettings(), fontVariationSettings)) {
            tv.setFontVariationSettings("");
        }
        tv.setFontVariationSettings(fontVariationSettings);
    }

    public static Typeface createVariationTypeface(Typeface base, String str, int delta) {
        TypefaceKey key = new TypefaceKey(base, str, delta);
        Typeface tr = (Typeface) cache.get(key);
        if (tr != null) {
            return tr;
        }
        Paint tempTextPaint = sharedPaint;
        if (tempTextPaint == null) {
            tempTextPaint = new Paint();
            sharedPaint = tempTextPaint;
        }
        // With a zero delta, str is used unchanged. Otherwise the weight axis is shifted and
        // clamped to 1..1000: 'wght' 700 with delta 400 gives 1000. Settings without a weight axis
        // get one at 400 plus delta, so delta -500 gives 1.
        if (delta != 0) {
            FontVariationAxis[] axes;
            if (TextUtils.isEmpty(str)) {
                axes = new FontVariationAxis[0];
            } else {
                axes = FontVariationAxis.fromFontVariationSettings(str);
            }
            // When fromFontVariationSettings returns null, str is kept as given.
            if (axes != null) {
                boolean hasWeight = false;
                for (int i = 0; i < axes.length; i++) {
                    FontVariationAxis myAxis = axes[i];
                    if ("wght".equals(myAxis.getTag())) {
                        float f = 1.0f;
                        float bestAxisValue = myAxis.getStyleValue() + ((float) delta);
                        if (bestAxisValue >= 1.0f) {
                            f = Math.min(bestAxisValue, 1000.0f);
                        }
                        axes[i] = new FontVariationAxis("wght", f);
                        hasWeight = true;
                    }
                }
                if (!hasWeight) {
                    FontVariationAxis[] axes2 = new FontVariationAxis[(axes.length + 1)];
                    System.arraycopy(axes, 0, axes2, 0, axes.length);
                    float f2 = 1.0f;
                    float bestAxisValue2 = 400.0f + ((float) delta);
                    if (bestAxisValue2 >= 1.0f) {
                        f2 = Math.min(bestAxisValue2, 1000.0f);
                    }
                    axes2[axes.length] = new FontVariationAxis("wght", f2);
                    axes = axes2;
                }
                str = FontVariationAxis.toFontVariationSettings(axes);
            }
        }
        // This is the same reset as in setFontVariationSettingsCompat, so the settings are applied
        // against the new base typeface even when the string is unchanged.
        if (Objects.equals(tempTextPaint.getFontVariationSettings(), str)) {
            tempTextPaint.setFontVariationSettings(null);
        }
        tempTextPaint.setTypeface(base);
        // A false return means the font accepted none of the settings. Then null is returned and
        // nothing is cached, so the next call with the same key tries again.
        if (tempTextPaint.setFontVariationSettings(str)) {
            Typeface bestTypeface = tempTextPaint.getTypeface();
            cache.put(key, bestTypeface);
            return bestTypeface;
        }
        return null;
    }
}
