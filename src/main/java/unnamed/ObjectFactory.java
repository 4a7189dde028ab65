/*
 * ValueSource that builds a new FloatHolder with value 1.0f on each getValue2 call; CONSTRUCTOR is
 * the shared instance.
 */
package unnamed;

public final class ObjectFactory extends MethodReference implements ValueSource {
    public static final ObjectFactory CONSTRUCTOR = new ObjectFactory(0, FloatHolder.class, "<init>", "<init>()V", 0);

    @Override
    public final Object getValue2() {
        FloatHolder dirty = new FloatHolder();
        dirty.value = 1.0f;
        return dirty;
    }

    public ObjectFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
