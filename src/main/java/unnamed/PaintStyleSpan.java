/*
 * A text span that applies a PaintDrawStyle to the TextPaint whenever the draw state is updated.
 * FillStyle selects fill. A StrokeStyle selects stroke and copies its width, miter, join and cap.
 */
package unnamed;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class PaintStyleSpan extends CharacterStyle implements UpdateAppearance {
    public final PaintDrawStyle paintStyle;

    public PaintStyleSpan(PaintDrawStyle paintStyle) {
        this.paintStyle = paintStyle;
    }

    @Override
    public final void updateDrawState(TextPaint paint) {
        if (paint != null) {
            PaintDrawStyle paintStyle = this.paintStyle;
            FillStyle fill = FillStyle.INSTANCE;
            if (EqualityChecks.areEqual(paintStyle, fill)) {
                paint.setStyle(Paint.Style.FILL);
                // Returning here leaves the stroke settings and path effect as the paint already
                // had them.
                return;
            }
            if (!(paintStyle instanceof StrokeStyle)) {
                Logger.noBranchMatched();
                return;
            }
            paint.setStyle(Paint.Style.STROKE);
            StrokeStyle strokeStyle = (StrokeStyle) paintStyle;
            paint.setStrokeWidth(strokeStyle.width);
            paint.setStrokeMiter(strokeStyle.miter);
            int joinValue = strokeStyle.join;
            // Join code 0 maps to MITER, 1 to ROUND and 2 to BEVEL, and any other code falls back
            // to MITER. Cap codes 0, 1 and 2 map to BUTT, ROUND and SQUARE, with BUTT as the
            // fallback.
            Paint.Join join = joinValue == 0 ? Paint.Join.MITER : joinValue == 1 ? Paint.Join.ROUND : joinValue == 2 ? Paint.Join.BEVEL : Paint.Join.MITER;
            paint.setStrokeJoin(join);
            int capValue = strokeStyle.cap;
            Paint.Cap cap = capValue == 0 ? Paint.Cap.BUTT : capValue == 1 ? Paint.Cap.ROUND : capValue == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT;
            paint.setStrokeCap(cap);
            // Removes any path effect the paint was carrying.
            paint.setPathEffect(null);
        }
    }
}
