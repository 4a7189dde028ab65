/*
 * Two-argument function object that returns the larger of two numbers as an Integer; MAX is the
 * shared instance.
 */
package unnamed;

public final class MaxFunction extends MethodReference implements ComposableLambda {
    public static final MaxFunction MAX = new MaxFunction(2, MathUtils.class, "max", "max(II)I", 1);

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Both arguments are truncated with intValue before comparing, so 2.9 and 2 give 2.
        return Integer.valueOf(Math.max(((Number) p1).intValue(), ((Number) p2).intValue()));
    }

    public MaxFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
