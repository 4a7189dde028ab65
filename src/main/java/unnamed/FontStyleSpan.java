/*
 * Text span that changes a TextPaint's font in the same way for drawing and for measuring, so the
 * measured size matches what is drawn.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class FontStyleSpan extends MetricAffectingSpan {
    public final byte kind;
    public final Object value;

    public FontStyleSpan(Object value, byte kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void updateDrawState(TextPaint paint) {
        byte b = this.kind;
        Object value = this.value;
        // Kind 0 treats value as a font-feature-settings String. Any other kind casts it to a
        // Typeface, so a mismatched value throws ClassCastException here.
        switch (b) {
            case 0:
                paint.setFontFeatureSettings((String) value);
                return;
            default:
                paint.setTypeface((Typeface) value);
                return;
        }
    }

    @Override
    public final void updateMeasureState(TextPaint paint) {
        byte b = this.kind;
        Object value = this.value;
        // This must stay identical to updateDrawState, or layout widths would differ from the
        // drawn glyphs.
        switch (b) {
            case 0:
                paint.setFontFeatureSettings((String) value);
                return;
            default:
                paint.setTypeface((Typeface) value);
                return;
        }
    }
}
