/*
 * Implements many one-argument callbacks in a single class, choosing the behaviour by id and
 * acting on the one MutableState it holds. Most ids write the argument into the state and return
 * Unit. Other ids toggle a stored Boolean, convert a stored offset to whole pixels, call a
 * function held in the state, or build a DialogResult.
 */
package unnamed;

import java.util.List;

public final class StateUpdateLambda implements Function1 {
    public final byte id;
    /**
     * What it holds depends on id: a StateValue, a list, a string, an Offset, a Boolean, a toggle
     * holder or a function.
     */
    public final MutableState state;

    public StateUpdateLambda(MutableState state, byte id) {
        this.id = id;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (id) {
            case 0:
                MutableState state0 = state;
                StateValue newState0 = (StateValue) p1;

                state0.setValue(newState0);
                return Unit.INSTANCE;
            case 1:
                MutableState state1 = state;
                StateValue newState1 = (StateValue) p1;
                state1.setValue(newState1);

                return Unit.INSTANCE;
            case 2:
                BranchValue branch = (BranchValue) p1;
                // Writes ifTrue when cond is set and ifFalse otherwise.
                state.setValue(branch.cond ? branch.ifTrue : branch.ifFalse);
                return Unit.INSTANCE;
            case 3:
                List<String> lsUpdate = (List<String>) p1;
                // This is the only case that checks state for null; every other case uses it
                // directly.
                if (state != null) {
                    state.setValue(lsUpdate);
                }
                return Unit.INSTANCE;
            case 4:
                String newName = (String) p1;
                this.state.setValue(newName);

                return Unit.INSTANCE;
            case 5:
                ScrollState tState = (ScrollState) p1;
                Offset offset = (Offset) state.getValue();
                // packed holds x's float bits in its upper 32 bits and y's in its lower 32.
                float x = Float.intBitsToFloat((int)(offset.packed >> 32));
                int x0 = MathUtils.roundToPixels(x);
                float y = Float.intBitsToFloat((int)(((Offset) state.getValue()).packed & 0xffffffffL));
                int y0 = MathUtils.roundToPixels(y);
                // Pack the rounded coordinates: x in the high 32 bits, y in the low 32 bits
                return new IntOffset((long) y0 & 0xffffffffL | (long) x0 << 32);
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
                // The argument is ignored; these ids flip the stored Boolean, so a state holding
                // true becomes false.
                Boolean upd = (Boolean) p1;
                state.setValue(!(boolean)state.getValue());
                return Unit.INSTANCE;
            case 13:
                Boolean checked = (Boolean) p1;
                ToggleHolder toggle = (ToggleHolder) state.getValue();
                // A null holder or a null onChange makes this a no-op; otherwise the checked value
                // is forwarded to onChange.
                if (toggle != null) {
                    Function1 onChange = toggle.onChange;
                    if (onChange != null) {
                        onChange.invoke(checked);
                    }
                }
                return Unit.INSTANCE;
            case 14:
                StateValue newState0a = (StateValue) p1;

                state.setValue(newState0a);
                return Unit.INSTANCE;
            case 15:
                DialogArgs newState0b = (DialogArgs) p1;

                // The dialog arguments are not read; the result is a new DialogResult that shares
                // this state and uses id 16.
                return new DialogResult(state, (byte) 16);
            case 16:
                final StateValue value = (StateValue) p1;
                state.setValue(value);
                return Unit.INSTANCE;
            case 17:
                Boolean hasAttribution = (Boolean) p1;
                // The same flip as ids 6 to 12; the attribution flag passed in is not read.
                state.setValue(!(boolean)state.getValue());
                return Unit.INSTANCE;
            case 18:
                Float f = (Float) p1;
                // Applies the function held in the state to the float and returns its result as a
                // float rather than Unit.
                return ((Number)((Function1)state.getValue()).invoke(f)).floatValue();
            case 19:
                String onNpeUpdate = (String) p1;

                state.setValue(onNpeUpdate);
                return Unit.INSTANCE;
            case 20:
                // The offset goes to the function held in the state; that call's return value is
                // dropped and Unit is returned.
                Offset onNpeError = (Offset) p1;

                ((Function1) state.getValue()).invoke(onNpeError);

                return Unit.INSTANCE;
            case 21:
                StateValue copy = (StateValue) p1;

                state.setValue(copy);
                return Unit.INSTANCE;
            case 22:
                String changed = (String) p1;

                state.setValue(changed);
                return Unit.INSTANCE;
            default:
                String newName_ = (String) p1;

                state.setValue(newName_);
                return Unit.INSTANCE;
        }
    }
}
