/*
 * Immutable record of rendering measurements: encoding time, rendering time, frame count, draw
 * call count and total draw call count. equals, hashCode and toString all cover the same five
 * fields.
 */
package unnamed;

public final class RenderingStats {
    public final double encodingTime;
    public final double renderingTime;
    public final long frameCount;
    public final long drawCallCount;
    public final long totalDrawCallCount;

    public RenderingStats(double encodingTime, double renderingTime, long frameCount, long drawCallCount, long totalDrawCallCount) {
        this.encodingTime = encodingTime;
        this.renderingTime = renderingTime;
        this.frameCount = frameCount;
        this.drawCallCount = drawCallCount;
        this.totalDrawCallCount = totalDrawCallCount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RenderingStats)) {
            return false;
        }
        RenderingStats other2 = (RenderingStats) other;
        // Doubles are compared with Double.compare rather than ==. As a result NaN equals NaN and
        // 0.0 differs from -0.0, which matches how Double.hashCode treats them.
        if (Double.compare(this.encodingTime, other2.encodingTime) != 0) {
            return false;
        }
        if (Double.compare(this.renderingTime, other2.renderingTime) != 0) {
            return false;
        }
        if (this.frameCount != other2.frameCount) {
            return false;
        }
        if (this.drawCallCount != other2.drawCallCount) {
            return false;
        }
        return this.totalDrawCallCount == other2.totalDrawCallCount;
    }

    @Override
    public final int hashCode() {
        // Hash is built in steps of 31: start from the encoding time hash times 31, then
        // StringFormat2 mixes in renderingTime, frameCount and drawCallCount. The hash of
        // totalDrawCallCount is added last, with no further multiply.
        int result = Double.hashCode(this.encodingTime) * 31;
        int result2 = StringFormat2.mixLong(StringFormat2.mixLong(StringFormat2.mixDouble(this.renderingTime, result, 31), 31, this.frameCount), 31, this.drawCallCount);
        return Long.hashCode(this.totalDrawCallCount) + result2;
    }

    @Override
    public final String toString() {
        return "RenderingStats(encodingTime=" + this.encodingTime + ", renderingTime=" + this.renderingTime + ", frameCount=" + this.frameCount + ", drawCallCount=" + this.drawCallCount + ", totalDrawCallCount=" + this.totalDrawCallCount + ")";
    }
}
