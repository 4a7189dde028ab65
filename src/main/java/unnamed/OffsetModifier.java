/*
 * Layout modifier node that pads its child by the part of the insets not yet consumed. It measures
 * the child with constraints offset by the remaining horizontal and vertical totals, sizes itself
 * to the child plus those totals within the original constraints, and places the child at the
 * remaining left and top amounts. combineContext wraps the incoming insets together with its own
 * in a CombinedInsets.
 */
package unnamed;

public class OffsetModifier extends InsetsConsumerNode implements MeasuringNode {
    public InsetsSource ownInsets;

    public OffsetModifier(InsetsSource ownInsets) {
        this.ownInsets = ownInsets;
    }

    @Override
    public final InsetsSource combineContext(InsetsSource other) {
        InsetsSource ownInsets = this.ownInsets;
        return new CombinedInsets(other, ownInsets);
    }

    @Override
    public final void onReleased() {
        super.onReleased();
        // After the superclass release, this node's measurement is invalidated.
        CoordinateUtils.invalidateMeasurement(this);
    }

    @Override
    public final ProviderListener measure(LayoutScope scope, MeasurableNode measurable, long constraints) {
        // Each side's remaining amount is the inset minus what is already consumed; e.g. a left
        // inset of 24 with 8 consumed leaves 16, which becomes the child's x offset.
        int horizontal = insets.getLeft(scope, scope.getLayoutDirection())
                - this.consumed.getLeft(scope, scope.getLayoutDirection());
        int vertical = insets.getTop(scope) - this.consumed.getTop(scope);
        int rightAdjust = insets.getRight(scope, scope.getLayoutDirection())
                - this.consumed.getRight(scope, scope.getLayoutDirection());
        int bottomAdjust = insets.getBottom(scope) - this.consumed.getBottom(scope);
        int horizontalPlusRightAdjust = rightAdjust + horizontal;
        int verticalPlusBottomAdjust = bottomAdjust + vertical;
        // The constraints are offset by the negated left+right and top+bottom totals before the
        // child is measured.
        PlacedItem placeable = measurable.measure(
                ConstraintsMath.offset(-horizontalPlusRightAdjust, -verticalPlusBottomAdjust, constraints));
        // The node's size is the child's size plus the totals, clamped into the original
        // constraints; e.g. a child 184 wide with a total of 16 gives 200.
        int width = ConstraintsMath.constrainWidth(constraints, placeable.width + horizontalPlusRightAdjust);
        int height = ConstraintsMath.constrainHeight(constraints, placeable.height + verticalPlusBottomAdjust);
        PlaceAction placeAction = new PlaceAction(placeable, horizontal, vertical, (byte) 0);
        return scope.layout(width, height, EmptyMaps.INSTANCE, placeAction);
    }
}
