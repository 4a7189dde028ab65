/*
 * Runs one of two zero-argument actions chosen by kind. Kind 0 sets a MutableState to false and
 * returns Unit. Any other kind reads a LinkedGraph and returns whether both of its tracked states
 * are PostExit.
 */
package unnamed;

public final class PostExitCheck extends LambdaBase implements Provider {
    public final byte kind;
    public final Object target;

    public PostExitCheck(Object target, byte kind) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object a() {
        byte kind = this.kind;
        Object target = this.target;
        boolean exited = false;
        switch (kind) {
            case 0:
                ((MutableState) target).setValue(Boolean.FALSE);
                return Unit.a;
            default:
                LinkedGraph graph = (LinkedGraph) target;
                // Both graph.a.g() and the value of graph.d must equal PostExit; either one alone
                // gives false.
                if (graph.a.g() == PostExitState.PostExit && graph.d.getValue() == PostExitState.PostExit) {
                    exited = true;
                }
                return Boolean.valueOf(exited);
        }
    }
}
