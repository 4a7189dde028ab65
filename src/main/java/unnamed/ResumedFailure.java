/*
 * Completed-with-error outcome carrying a volatile resumed flag, starting at 0, whose field offset
 * is resolved once at class load.
 */
package unnamed;

public final class ResumedFailure extends CompletedWithError {
    public static final long RESUMED_OFFSET;
    private volatile int _resumed$volatile = 0;

    static {
        Class<?> cls = ResumedFailure.class;
        try {
            // The offset lets code access _resumed$volatile directly through Unsafe; a missing
            // field rethrows the original exception unchecked.
            RESUMED_OFFSET = UnsafeAccess.unsafe.objectFieldOffset(cls.getDeclaredField("_resumed$volatile"));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public ResumedFailure(Throwable th, boolean handled) {
        super(th, handled);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
