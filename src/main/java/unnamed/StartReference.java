/*
 * Shared function reference to StartableWrapper.start; invoking it starts the wrapper's delegate
 * and returns Unit.
 */
package unnamed;

public final class StartReference extends FunctionReference implements Function1 {
    public static final StartReference instance = new StartReference(1, StartableWrapper.class, "start", "start()V", 0);

    public StartReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        StartableWrapper wrapper = (StartableWrapper) obj;
        // getClass throws NullPointerException for a null wrapper before the delegate is touched.
        wrapper.getClass();
        wrapper.delegate.start();
        return Unit.INSTANCE;
    }
}
