/*
 * Function reference that releases an AutoCloseable: invoke removes it from
 * CallbackRoots.activeRoots, closes it quietly with any exception swallowed, and returns Unit. A
 * null argument skips both steps.
 */
package unnamed;

public final class CloseableReleaser extends FunctionReferenceBase implements Function1 {
    public static final int stability;

    static {
        stability = 0;
        // The static block constructs an instance with arity 1 but keeps no reference to it.
        new CloseableReleaser(1, CallbackRootRegistry.class, "releaseCallbackRoot", "releaseCallbackRoot(Ljava/lang/AutoCloseable;)V", 1);
    }

    @Override
    public final Object invoke(Object value) {
        AutoCloseable closeable = (AutoCloseable) value;
        RootHandle root = CallbackRoots.defaultRoot;
        if (closeable != null) {
            CallbackRoots.activeRoots.remove(closeable);
        }
        if (closeable != null) {
            try {
                CommonUtils.closeQuietly(closeable);
            } catch (Exception e) {
                // Failures while closing are ignored.
            }
        }
        return Unit.INSTANCE;
    }

    public CloseableReleaser(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
