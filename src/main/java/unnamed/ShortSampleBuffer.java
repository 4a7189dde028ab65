/*
 * Keeps short samples in a growable array and returns a copy of the first size samples as a
 * ShortArrayValue.
 */
package unnamed;

import java.util.Arrays;

public final class ShortSampleBuffer extends Counter {

    public short[] samples;
    public int size;

    @Override
    public final void setCount(int value) {
        short[] samples = this.samples;
        // Grows to double the length or to value, whichever is larger: length 8 asking for 10
        // gives 16, asking for 20 gives 20. It never shrinks and never changes size.
        if (samples.length < value) {
            int newSize = samples.length * 2;
            if (value >= newSize) newSize = value;
            this.samples = Arrays.copyOf(samples, newSize);
        }
    }

    @Override
    public final Object getValue() {
        return new ShortArrayValue(Arrays.copyOf(samples, size));
    }

    @Override
    public final int getCount() {
        return size;
    }
}
