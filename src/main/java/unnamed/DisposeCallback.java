/*
 * Calls the wrapped ValueSource only while the shape state is not done, and returns the unit
 * value. Both kinds run the same check and call.
 */
package unnamed;

public final class DisposeCallback implements ObjectFunction {
    public final byte kind;
    public final ShapeState state;
    public final ValueSource callback;

    public DisposeCallback(ShapeState shapeState, ValueSource source, byte b) {
        this.kind = b;
        this.state = shapeState;
        this.callback = source;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        ValueSource source = this.callback;
        ShapeState shapeState = this.state;
        // The argument is cast to Throwable but not otherwise used. A non-Throwable argument fails
        // the cast with ClassCastException.
        Throwable th = (Throwable) obj;
        switch (b) {
            case 0:
                if (!shapeState.isDone()) {
                    source.getValue();
                }
                return unit;
            default:
                if (!shapeState.isDone()) {
                    source.getValue();
                }
                return unit;
        }
    }
}
