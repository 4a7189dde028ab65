/*
 * Action over two mutable states. Kind 0 sets the first to false and the second to null. Any other
 * kind adds the first state's trimmed text to the set held in the second state, then empties the
 * first.
 */
package unnamed;

import java.util.Set;

public final class TextSetAction implements Function0 {
    public final byte kind;
    public final MutableState firstState;
    public final MutableState secondState;

    public TextSetAction(MutableState firstState, MutableState secondState, byte kind) {
        this.kind = kind;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Object obj = Unit.INSTANCE;
        MutableState secondState = this.secondState;
        MutableState firstState = this.firstState;
        switch (kind) {
            case 0:
                // Kind 0 writes a Boolean into the first state, whereas other kinds read that
                // state as a String.
                firstState.setValue(Boolean.FALSE);
                secondState.setValue(null);
                return obj;
            default:
                // Blank input leaves both states unchanged: "  tag " adds "tag", while "   " does
                // nothing.
                if (!Strings.isBlank((String) firstState.getValue())) {
                    Set set = SetFactory.plus((Set) secondState.getValue(), Strings.trim((String) firstState.getValue()).toString());
                    secondState.setValue(set);
                    firstState.setValue("");
                }
                break;
        }
        return obj;
    }
}
