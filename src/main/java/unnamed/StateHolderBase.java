/*
 * Holds the given ValueSource wrapped by Lazies.of as state.
 */
package unnamed;

public final class StateHolderBase extends StyleUtils implements TagLabel {
    public final Lazy2 state;

    public StateHolderBase(ValueSource source) {
        this.state = Lazies.of(source);
    }
}
