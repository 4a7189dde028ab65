/*
 * Singleton transform provider. initial yields a tagged modifier with no spec, and applyTo chains
 * onto the incoming modifier a tagged modifier that carries the given spec.
 */
package unnamed;

public final class DefaultTransform implements TransformProvider {
    public static final DefaultTransform INSTANCE;

    @Override
    public final ModifierHolder applyTo(ModifierHolder modifier, TransformSpec spec) {
        // A null modifier fails here with a NullPointerException.
        modifier.getClass();
        return modifier.then(new TaggedModifier(spec, 13));
    }

    @Override
    public final ModifierHolder initial() {
        return new TaggedModifier(null, 7);
    }

    static {
        INSTANCE = new DefaultTransform();
    }
}
