/*
 * Wraps an AnchorHandle and, as a ValueSource, hands back itself, so callers reach the holder
 * through it.
 */
package unnamed;

public final class HandleProvider implements ValueSource {
    public final AnchorHandle holder;

    public HandleProvider(AnchorHandle holder) {
        this.holder = holder;
    }

    @Override
    public final Object value() {
        return this;
    }
}
