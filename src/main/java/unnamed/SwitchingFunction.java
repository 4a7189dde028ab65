/*
 * Adapts a GestureState to a one-argument callback whose behaviour is chosen by id. Id 0 takes an
 * Offset and starts the gesture at its packed position with InputDefaults.DEFAULT. Every other id
 * takes a PointerInputChange, forwards it as an event and then consumes it. The result is always
 * Unit.INSTANCE.
 */
package unnamed;

public final class SwitchingFunction implements Function1 {
    public final byte id;
    public final GestureState arg;

    public SwitchingFunction(GestureState onEvent, byte id) {
        super();
        this.id = id;
        this.arg = onEvent;
    }

    @Override
    public final Object invoke(Object obj) {
        ding:
        {
            switch (id) {
                case 0: {
                    long position = ((Offset) obj).packedValue;
                    GestureState gestureState = this.arg;
                    gestureState.onStart(position, InputDefaults.DEFAULT);
                    break ding;
                }

                case 1: {
                    PointerInputChange pointerInputChange = (PointerInputChange) obj;
                    GestureState gestureState2 = this.arg;
                    gestureState2.onEvent(BundleUtils.fromChange(pointerInputChange, false));
                    // Consumed only after onEvent returns, so the state sees the change before it
                    // is marked consumed; if onEvent throws, the change stays unconsumed.
                    pointerInputChange.consume();
                    break ding;
                }
                // Same handling as case 1, so any id other than 0 behaves like 1.
                default: {
                    PointerInputChange pointerInputChange2 = (PointerInputChange) obj;
                    GestureState gestureState3 = this.arg;
                    gestureState3.onEvent(BundleUtils.fromChange(pointerInputChange2, false));
                    pointerInputChange2.consume();
                    break ding;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
