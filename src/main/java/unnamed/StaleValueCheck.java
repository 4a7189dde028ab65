/*
 * Yields true only while the layer state's id still equals the stored timestamp and the
 * condition's predicate returns true. When the id differs, the predicate is not queried.
 */
package unnamed;

public final class StaleValueCheck implements ValueProvider {
    public final long timestamp;
    public final LayerState state;
    public final ConditionHolder condition;

    public StaleValueCheck(long j, LayerState layerState, ConditionHolder conditionHolder) {
        this.timestamp = j;
        this.state = layerState;
        this.condition = conditionHolder;
    }

    @Override
    public final Object get() {
        long j = this.state.id;
        return this.timestamp == j && ((Boolean) this.condition.predicate.get()).booleanValue();
    }
}
