package unnamed;

import android.graphics.drawable.Drawable;

import kotlin.Lazy;

public abstract class DrawableSizes {
    public static final Lazy defaultSizeLazy;

    static {
        on0 provider = new on0((byte) 4);
        // Created lazily with no synchronization mode, so it must only be first read from one
        // thread.
        defaultSizeLazy = ey.O(ms1.NONE, provider);
    }

    // Packs the intrinsic width and height into one long, or returns the unspecified marker when a side is negative.
    public static final long packIntrinsicSize(Drawable drawable) {
        if (drawable.getIntrinsicWidth() >= 0 && drawable.getIntrinsicHeight() >= 0) {
            float w = (float) drawable.getIntrinsicWidth();
            float h = (float) drawable.getIntrinsicHeight();
            // Width goes in the high 32 bits and height in the low 32; e.g. 24x16 packs 24f's bits
            // above 16f's bits.
            long packed = (long) Float.floatToRawIntBits(w) << 32 | (long) Float.floatToRawIntBits(h) & 0xffffffffL;
            return packed;
        } else {
            // Returned when either intrinsic side is negative, as for drawables with no intrinsic
            // size.
            return 9205357640488583168L;
        }
    }
}
