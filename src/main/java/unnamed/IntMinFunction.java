/*
 * Function object of two arguments that returns the smaller int, boxed. MIN is its shared
 * instance, registered as q42's "min" with signature (II)I.
 */
package unnamed;

public final class IntMinFunction extends y41 implements l41 {
    public static final IntMinFunction MIN = new IntMinFunction(2, q42.class, "min", "min(II)I", 1);

    @Override // unnamed.l41
    public final Object invoke(Object obj, Object obj2) {
        // Each argument is narrowed with intValue, so a Long or Double is truncated before the
        // comparison.
        return Integer.valueOf(Math.min(((Number) obj).intValue(), ((Number) obj2).intValue()));
    }

    public IntMinFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
