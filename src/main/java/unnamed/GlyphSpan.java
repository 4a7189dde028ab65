/*
 * Draws one glyph as a ReplacementSpan, scaled to the line height of the surrounding paint.
 * getSize must run first: it sets scale to the font's ascent-to-descent height over the glyph's
 * stored height from a flat metadata table. It then stores the stored width times that scale and
 * reports the font metrics unchanged. draw paints any span background over that width and applies
 * other spans' draw state to a cached TextPaint. It then draws two chars from a shared char array
 * in the glyph's typeface and restores the paint.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;
import android.text.style.ReplacementSpan;

import java.nio.ByteBuffer;

public final class GlyphSpan extends ReplacementSpan {
    public final Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();
    public TextPaint textPaint;
    /**
     * Stays -1 until getSize runs; draw uses it as the background width.
     */
    public short width = -1;

    public final GlyphRasterizer rasterizer;
    public float scale = 1.0f;

    public GlyphSpan(GlyphRasterizer rasterizer) {
        super();
        Requirements.requireNonNull("rasterizer cannot be null", rasterizer);
        this.rasterizer = rasterizer;
    }

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end,
            float x, int top, int y, int bottom, Paint paint
    ) {
        TextPaint paintToUse = null;
        boolean styled = false;
        if (text instanceof Spanned) {
            Spanned spanned = (Spanned) text;
            CharacterStyle[] spans = spanned.getSpans(start, end, CharacterStyle.class);
            // A separate paint is built only when some span other than this one covers the range;
            // a lone self span uses the incoming paint.
            if (spans.length != 0 && (spans.length != 1 || spans[0] != this)) {
                // The TextPaint is created once and reused on later draws.
                TextPaint workPaint = this.textPaint;
                if (workPaint == null) {
                    workPaint = new TextPaint();
                    this.textPaint = workPaint;
                }

                workPaint.set(paint);
                // Only spans that change draw state are applied; metric-affecting spans are
                // skipped, so the width from getSize stays in force.
                for (int index = 0; index < spans.length; ++index) {
                    CharacterStyle span = spans[index];
                    if (!(span instanceof MetricAffectingSpan)) {
                        span.updateDrawState(workPaint);
                    }
                }
                paintToUse = workPaint;
                styled = true;
            }
        }

        if (!styled && paint instanceof TextPaint) {
            paintToUse = (TextPaint) paint;
        }

        // A zero bgColor means no background. Otherwise the rectangle runs from x across width and
        // from top to bottom, and color and style are restored so the glyph draws with the
        // original settings.
        if (paintToUse != null && paintToUse.bgColor != 0) {
            float right = x + (float) this.width;
            int oldColor = paintToUse.getColor();
            Paint.Style oldStyle = paintToUse.getStyle();
            paintToUse.setColor(paintToUse.bgColor);
            paintToUse.setStyle(Paint.Style.FILL);
            canvas.drawRect(x, (float) top, right, (float) bottom, paintToUse);
            paintToUse.setStyle(oldStyle);
            paintToUse.setColor(oldColor);
        }

        EmojiRegistry.getInstance().getClass();
        float atY = (float) y;
        Paint push = paintToUse != null ? paintToUse : paint;
        GlyphRasterizer emoji = this.rasterizer;
        GestureConfig repo = emoji.repo;
        Typeface glyphTypeface = (Typeface) repo.third;
        Typeface typeface = push.getTypeface();
        push.setTypeface(glyphTypeface);
        // Each glyph takes two chars in repo.second; index 5 reads chars 10 and 11.
        int charOffset = emoji.index * 2;
        canvas.drawText((char[]) repo.second, charOffset, 2, x, atY, push);
        push.setTypeface(typeface);
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Paint.FontMetricsInt metrics = this.fontMetrics;
        paint.getFontMetricsInt(metrics);
        // Example: ascent -40 and descent 10 give a target height of 50.
        float targetHeight = Math.abs(metrics.descent - metrics.ascent) * 1.0F;
        GlyphRasterizer rasterizer = this.rasterizer;
        FlatTable item = rasterizer.metadataItem();
        int heightOffset = item.fieldOffset(14);
        short zero = 0;
        // Field 14 holds the stored height, and 100 there makes the scale 0.5. An absent field
        // reads as 0, and float division by it gives Infinity.
        this.scale = targetHeight / (heightOffset != 0 ? ((ByteBuffer) item.buffer).getShort(heightOffset + item.position) : (short) 0);
        FlatTable heightItem = rasterizer.metadataItem();
        int heightOffset2 = heightItem.fieldOffset(14);
        if (heightOffset2 != 0) {
            ((ByteBuffer) heightItem.buffer).getShort(heightOffset2 + heightItem.position);
        }
        FlatTable widthItem = rasterizer.metadataItem();
        int widthOffset = widthItem.fieldOffset(12);
        // Field 12 holds the stored width, which is scaled and truncated: 120 at scale 0.5 gives
        // 60. That value is both the returned advance and the width draw uses.
        short size = this.width = (short) (int) ((widthOffset != 0 ? ((ByteBuffer) widthItem.buffer).getShort(widthOffset + widthItem.position) : zero) * this.scale);
        // Copying the paint's metrics keeps the line's ascent, descent, top and bottom the same as
        // for plain text.
        if (fm != null) {
            fm.ascent = metrics.ascent;
            fm.descent = metrics.descent;
            fm.top = metrics.top;
            fm.bottom = metrics.bottom;
        }
        return size;
    }
}
