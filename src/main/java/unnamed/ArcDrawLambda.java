/*
 * Draws a circular progress ring into a DrawScope as two arcs sharing one stroke style. The filled
 * arc runs from 0 to the progress angle in the primary color. The remaining track is drawn in
 * endColor, pulled back by a gap on both sides so the two arcs don't touch. All angles are in
 * degrees. The whole ring is rotated around the center by the sum of two animated values, and the
 * canvas state is saved before drawing and restored afterward.
 */
package unnamed;

public final class ArcDrawLambda implements Function1 {
    public final ValueHolder3 track;
    public final boolean reverse;
    public final float trackStart;
    public final float sweep;
    public final ValueHolder3 trackStroke;
    public final ValueHolder3 trackEnd;
    public final long endColor;
    public final StrokeStyle stroke;
    public final long primary;

    public ArcDrawLambda(AnimatedFloat track, int reverse, float trackStart, float sweep, AnimatedFloat trackStroke, AnimatedFloat trackEnd, long endColor, StrokeStyle stroke, long primary) {
        this.track = track;
        this.reverse = reverse != 0;
        this.trackStart = trackStart;
        this.sweep = sweep;
        this.trackStroke = trackStroke;
        this.trackEnd = trackEnd;
        this.endColor = endColor;
        this.stroke = stroke;
        this.primary = primary;
    }

    @Override
    public final Object invoke(Object obj) {
        long endColor = this.endColor;
        StrokeStyle stroke = this.stroke;
        long primary = this.primary;
        DrawScope drawScope = (DrawScope) obj;
        // The track value is treated as a fraction of a full turn; for example 0.25 becomes 90
        // degrees.
        float progress = ((Number) this.track.getValue()).floatValue() * 360.0f;
        boolean z = this.reverse;
        float f = this.trackStart;
        // Gap in degrees: the start (plus sweep when not taller than wide) over the circumference
        float gap = (z
                && !(Float.intBitsToFloat((int) (drawScope.packedSize() & 4294967295L)) > Float.intBitsToFloat((int) (drawScope.packedSize() >> 32)))
                ? f + this.sweep : f) / (float) (drawScope.toPx(Float.intBitsToFloat((int) (drawScope.packedSize() >> 32))) * 3.141592653589793) * 360.0f;
        float strokeValue = ((Number) this.trackStroke.getValue()).floatValue();
        // The rotation applied to both arcs is the sum of the trackEnd and trackStroke animated
        // values.
        float rotation = ((Number) this.trackEnd.getValue()).floatValue() + strokeValue;
        long center = drawScope.center();
        RecordBuilder drawContext = drawScope.drawContext();
        // The state is saved and the transform pushed so the rotation below only affects these two
        // arcs. The finally block restores to saveCount even if drawing throws.
        long saveCount = drawContext.saveState();
        drawContext.getTransform().push();
        try {
            ((CanvasApi) drawContext.canvas).rotateAround(center, rotation);
            // The track starts past the progress end by min(progress, gap) and sweeps the rest of
            // the circle minus that gap on both ends. Example: progress 90 and gap 10 give start
            // 100 and sweep 360 - 90 - 20 = 250, ending at 350 with 10 degrees left before 0. The
            // gap is capped at progress, so at progress 0 the track covers the full 360.
            DrawUtils.drawArc(drawScope, Math.min(progress, gap) + progress, 360.0f - progress - (Math.min(progress, gap) * 2.0f), endColor, stroke);
            // The filled arc is drawn second, from angle 0 through the progress angle, in the
            // primary color.
            DrawUtils.drawArc(drawScope, 0.0f, progress, primary, stroke);
        } finally {
            DrawStateUtils.restore(drawContext, saveCount);
        }
        return Unit.INSTANCE;
    }
}
