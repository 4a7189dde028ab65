/*
 * Measures a render owner and records float draw values for it. The first measured size and flags
 * are cached, and values go into a CommandBuffer the owner creates lazily. Density and font scale
 * are read straight from the owner.
 */
package unnamed;

import java.util.Arrays;

public final class DrawCommandRecorder implements ExtraState {
    public final RenderOwner owner;
    public long cachedFlags;
    public long cachedSize;
    public boolean isMeasured;

    public DrawCommandRecorder(RenderOwner renderOwner) {
        this.owner = renderOwner;
        // The constant works as an unset marker: measureOnce fills the cache only while cachedSize
        // still equals it.
        this.cachedSize = 9223372034707292159L;
        this.cachedFlags = 0L;
    }

    /**
     * Sets isMeasured and measures the owner's node on every call. Size and flags are stored only
     * on a call that still sees the unset marker. The owner's pending layout work is flushed
     * before the fresh measurement is returned.
     */
    public final Measurement measureOnce() {
        this.isMeasured = true;
        RenderOwner renderOwner = this.owner;
        Measurement measureNode = renderOwner.measureNode();
        if (ValueUtils.isSameValue(this.cachedSize, 9223372034707292159L)) {
            this.cachedSize = FloatUtils.packSize(measureNode.getValue(0L));
            this.cachedFlags = measureNode.getFlags();
        }
        // The flush happens on every call, whether or not the cache was filled on this call.
        renderOwner.getLayoutState().pending.flush();
        return measureNode;
    }

    @Override
    public final float getDensity() {
        return this.owner.getDensity();
    }

    @Override
    public final float getFontScale() {
        return this.owner.getFontScale();
    }

    /**
     * Stores value under key in the owner's command buffer, which keeps keys, values and kinds in
     * parallel arrays that share an index.
     */
    public final void recordFloat(DrawCommand key, float value) {
        RenderOwner renderOwner = this.owner;
        CommandBuffer commandBuffer = renderOwner.commandBuffer;
        if (commandBuffer == null) {
            commandBuffer = new CommandBuffer();
            renderOwner.commandBuffer = commandBuffer;
        }
        // A negative search result means the key is not present yet.
        int binarySearch = SetOf.binarySearch((DrawCommand[]) commandBuffer.keys, key);
        if (binarySearch < 0) {
            // A new key is appended at index count with kind 3.
            int i = commandBuffer.count;
            DrawCommand[] keys = (DrawCommand[]) commandBuffer.keys;
            // When full, all three arrays are doubled together so they stay the same length. For
            // example, count 4 at capacity 4 grows each to 8.
            if (i == keys.length) {
                int i2 = i * 2;
                commandBuffer.keys = (DrawCommand[]) Arrays.copyOf(keys, i2);
                commandBuffer.values = Arrays.copyOf((float[]) commandBuffer.values, i2);
                commandBuffer.kinds = Arrays.copyOf((byte[]) commandBuffer.kinds, i2);
            }
            ((DrawCommand[]) commandBuffer.keys)[i] = key;
            ((byte[]) commandBuffer.kinds)[i] = 3;
            ((float[]) commandBuffer.values)[i] = value;
            commandBuffer.count++;
            return;
        }
        // For an existing key, a different value overwrites it and sets kind 1. An equal value is
        // left as is, except that kind 2 is reset to 0.
        if (((float[]) commandBuffer.values)[binarySearch] != value) {
            ((float[]) commandBuffer.values)[binarySearch] = value;
            ((byte[]) commandBuffer.kinds)[binarySearch] = 1;
        } else if (((byte[]) commandBuffer.kinds)[binarySearch] == 2) {
            ((byte[]) commandBuffer.kinds)[binarySearch] = 0;
        }
    }
}
