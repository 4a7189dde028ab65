/*
 * Base for suspend lambdas that store their parameter count, narrowed to a byte, and report it
 * through getArity. toString renders the lambda itself only when it has no completion.
 */
package unnamed;

public abstract class AbstractArityFunction extends RestrictedSuspendLambda implements ArityAware {
    public final byte arity;

    public AbstractArityFunction(int arity, Continuation completion) {
        super(completion);
        this.arity = (byte) arity;
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final String toString() {
        if (this.completion == null) {
            ClassReferences.INSTANCE.getClass();
            return LambdaRenderer.render(this);
        }
        return super.toString();
    }
}
