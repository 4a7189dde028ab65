/*
 * A Provider that acts on one shared MutableState, chosen by switching_field. Most values store
 * FALSE or TRUE and return Unit. 5 toggles the stored Boolean, 17 clears the state to null, and 2,
 * 3 and 16 return the stored value cast to an interaction type. Any value not listed, including
 * negative bytes, stores TRUE.
 */
package unnamed;

public final class StateResetAction implements Provider {
    public final byte switching_field;
    public final MutableState state;

    public StateResetAction(MutableState mutableState, byte b) {
        this.switching_field = b;
        this.state = mutableState;
    }

    @Override
    public final Object provide() {
        byte b = this.switching_field;
        MutableState mutableState = this.state;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 1:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 2:
                // Throws ClassCastException if the state holds something other than
                // MapInteractions; null passes through.
                return (MapInteractions) mutableState.getValue();
            case 3:
                InteractionHandle interactionHandle = (InteractionHandle) mutableState.getValue();
                // Case 3 requires a non-null handle and fails with "Required value was null."
                // otherwise.
                if (interactionHandle != null) {
                    return interactionHandle;
                }
                Preconditions2.failState("Required value was null.");
                Logger.unreachableNull();
                return interactionHandle;
            case 4:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 5:
                // The state must hold a non-null Boolean; for example, TRUE becomes FALSE.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return unit;
            case 6:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 7:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 8:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 9:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 10:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 11:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 12:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 13:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 14:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 15:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 16:
                // Unlike case 3, this returns null when the state is empty.
                return (InteractionHandle) mutableState.getValue();
            case 17:
                // Stores null, not FALSE, so later readers of the state must accept null.
                mutableState.setValue(null);
                return unit;
            case 18:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 19:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 20:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 21:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            default:
                mutableState.setValue(Boolean.TRUE);
                return unit;
        }
    }
}
