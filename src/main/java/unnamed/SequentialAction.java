/*
 * Runs two functions in order on the same argument, first then second, and returns Unit; every
 * kind value leads to the same calls.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SequentialAction implements Function1 {
    public final byte kind;
    public final Function1 first;
    public final Function1 second;

    public SequentialAction(Function1 function1, Function1 function12, byte b) {
        this.kind = b;
        this.first = function1;
        this.second = function12;
    }

    @Override
    public final Object invoke(Object p) {
        Unit s = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // The second function runs only if the first returns normally.
                this.first.invoke(p);
                this.second.invoke(p);
                return s;
            default:
                this.first.invoke(p);
                this.second.invoke(p);
                return s;
        }
    }
}
