/*
 * An Action whose perform body is empty, so calling it has no effect.
 */
package unnamed;

public final class NoOpAction implements Action {
    @Override
    public final void perform() {
    }
}
