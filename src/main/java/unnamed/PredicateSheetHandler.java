/*
 * Handles sheet events by passing each one to an optional callback and returning the callback's
 * Boolean answer. canHandle always answers false.
 */
package unnamed;

public final class PredicateSheetHandler extends SheetBase implements Handler2 {

    public Function1 callback;

    @Override
    public final boolean canHandle(SheetEvent argument) {
        return false;
    }

    @Override
    public final boolean handle(SheetEvent argument) {
        // With no callback set, every event is reported as not handled. The callback's result is
        // cast to Boolean, so it must return one.
        Function1 function = this.callback;
        if (function != null) {
            return ((Boolean) function.invoke(argument)).booleanValue();
        }
        return false;
    }
}
