/*
 * A stateless singleton that appends an alpha modifier with value 1.0 and flag true to whatever
 * modifier it gets.
 */
package unnamed;

public final class OpacityTransform implements ModifierTransform {
    public static final OpacityTransform INSTANCE = new OpacityTransform();

    @Override
    public final Modifier apply(Modifier modifier) {
        return modifier.then(new AlphaModifier(1.0f, true));
    }
}
