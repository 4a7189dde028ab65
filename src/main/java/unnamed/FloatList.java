/*
 * A growable float buffer whose live length is size; getValue returns a copy of just those
 * elements.
 */
package unnamed;

import java.util.Arrays;

public final class FloatList extends Counter {
    public float[] data;
    public int size;

    @Override
    public final Object getValue() {
        return Arrays.copyOf(this.data, this.size);
    }

    @Override
    public final void setCount(int n) {
        float[] current = this.data;
        // Capacity only grows, either doubling or jumping straight to n. For example, length 4
        // with n 5 gives 8, and n 10 gives 10. The size field is left unchanged.
        if (current.length < n) {
            int length = current.length * 2;
            if (n >= length) {
                length = n;
            }
            this.data = Arrays.copyOf(current, length);
        }
    }

    @Override
    public final int getCount() {
        return this.size;
    }
}
