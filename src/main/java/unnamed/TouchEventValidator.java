package unnamed;

import android.view.MotionEvent;

public final class TouchEventValidator {
    public static final TouchEventValidator INSTANCE = new TouchEventValidator();

    // True when both raw coordinates of the pointer are finite (neither infinite nor NaN).
    public final boolean isPointerFinite(MotionEvent motionEvent, int i) {
        // Masking with Integer.MAX_VALUE drops the sign bit. Under IEEE 754, any pattern at or
        // above 0x7F800000 is infinity or NaN.
        return ((Float.floatToRawIntBits(motionEvent.getRawX(i)) & Integer.MAX_VALUE) < 2139095040) && ((Float.floatToRawIntBits(motionEvent.getRawY(i)) & Integer.MAX_VALUE) < 2139095040);
    }
}
