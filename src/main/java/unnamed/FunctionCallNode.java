/*
 * Models a named call in an expression tree whose arguments may still need evaluating. resolve
 * turns it into an EvaluatedFunction by resolving each unresolved argument against the same
 * context. dispatch visits the node and then its arguments.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class FunctionCallNode implements ScrollCallbacks {
    public final String name;
    public final List<Argument> args;

    public FunctionCallNode(String name, List<Argument> args) {
        this.name = name;
        this.args = args;
    }

    @Override
    public EvaluatedValue resolve(EvalContext context) {
        // Resolvable arguments are resolved recursively and evaluated ones are kept as they are;
        // any other kind goes to Checks.noWhenBranchMatched.
        List<EvaluatedArgument> resolvedArgs = new ArrayList<>(CollectionSizes.sizeOrDefault(args, 10));
        for (Argument arg : args) {
            EvaluatedArgument resolvedArg;
            if (arg instanceof ScrollCallbacks) {
                resolvedArg = ((ScrollCallbacks) arg).resolve(context);
            } else if (arg instanceof EvaluatedArgument) {
                resolvedArg = (EvaluatedArgument) arg;
            } else {
                Checks.noWhenBranchMatched();
                return null;
            }
            resolvedArgs.add(resolvedArg);
        }
        return new EvaluatedFunction(name, CollectionUtils.toList(resolvedArgs));
    }

    @Override
    public void dispatch(ActionDispatcher dispatcher) {
        // The node is handed to the dispatcher before its arguments, which gives a pre-order walk.
        dispatcher.invoke(this);
        for (Argument arg : args) {
            AppInfoProvider.dispatchArgument(arg, dispatcher);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FunctionCallNode)) return false;
        FunctionCallNode that = (FunctionCallNode) o;
        // Equality and the hash both use name and args, so equal nodes hash alike.
        return name.equals(that.name) && args.equals(that.args);
    }

    @Override
    public int hashCode() {
        int result = name.hashCode();
        result = 31 * result + args.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "FunctionCall(name=" + name + ", args=" + args + ")";
    }
}
