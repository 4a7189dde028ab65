/*
 * Generator that adds nothing to DelegatingGenerator and only passes its delegate to the
 * superclass.
 */
package unnamed;

public final class WrappedGenerator extends DelegatingGenerator {
    public WrappedGenerator(Generator delegate) {
        super(delegate);
    }
}
