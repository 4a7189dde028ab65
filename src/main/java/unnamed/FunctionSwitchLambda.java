/*
 * Places one MeasuredItem at offset (0, 0) through the PlacementHelper passed to invoke and
 * returns UnitValue.INSTANCE.
 */
package unnamed;

public final class FunctionSwitchLambda extends LambdaBase implements UnaryFunction {
    public final byte variant;
    public final MeasuredItem placeable;

    public FunctionSwitchLambda(MeasuredItem item, byte variant) {
        super(1);
        this.variant = variant;
        this.placeable = item;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.variant;
        UnitValue unit = UnitValue.INSTANCE;
        MeasuredItem placeable = this.placeable;
        // Every variant, including values not listed, makes the same placement call, so the
        // variant never changes the outcome.
        switch (b) {
            case 0:
                PlacementHelper.place((PlacementHelper) obj, placeable, 0, 0);
                return unit;
            case 1:
                PlacementHelper.place((PlacementHelper) obj, placeable, 0, 0);
                return unit;
            default:
                PlacementHelper.place((PlacementHelper) obj, placeable, 0, 0);
                return unit;
        }
    }
}
