/*
 * Lambda that renders PublisherContent for a state and its content. mode 0 checks the composer's
 * changed flags first and may skip; mode 1 always renders, passing kt2.C(9) as the flags.
 */
package unnamed;

public final class ThumbLambda implements l41 {
    public final byte mode;
    public final ComposableContent spec;
    public final SnapshotPublisher state;

    /**
     * The int parameter only selects this constructor; its value is not stored.
     */
    public ThumbLambda(SnapshotPublisher mutableState, ComposableContent composableContent, int i) {
        this.mode = 1;
        this.state = mutableState;
        this.spec = composableContent;
    }

    public ThumbLambda(SnapshotPublisher mutableState, ComposableContent composableContent) {
        this.mode = 0;
        this.state = mutableState;
        this.spec = composableContent;
    }

    @Override // unnamed.l41
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                f51 composer = (f51) obj;
                int changed = ((Integer) obj2).intValue();
                // composer.S receives bit 0 of changed and whether the low two bits differ from 2.
                // When it returns false, composer.V is called instead of rendering.
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    PublisherContent.render(this.state, this.spec, composer, 8);
                } else {
                    composer.V();
                }
                return b94.a;
            default:
                PublisherContent.render(this.state, this.spec, (f51) obj, kt2.C(9));
                return b94.a;
        }
    }
}
