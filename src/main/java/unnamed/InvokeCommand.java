/*
 * A buffered operation whose two object slots hold a function and a composition scope; executing
 * it calls the function with that scope. DEFAULT declares zero ints and two objects.
 */
package unnamed;

public final class InvokeCommand extends ContentNodeBase {
    public static final InvokeCommand DEFAULT = new InvokeCommand(0, 2, 1);

    public InvokeCommand(int ints, int objects, int kind) {
        super(ints, objects, kind);
    }

    @Override
    public final void execute(OpIterator iterator, Reversible applier, SlotWriter slots, RememberManager rememberManager, ErrorContext errorContext) {
        Function1 function1 = (Function1) iterator.getObject(0);
        CompositionScope scope = (CompositionScope) iterator.getObject(1);
        function1.invoke(scope);
    }
}
