/*
 * Layout node whose layout takes child 0 from the layout scope as a DefaultMeasurable, finds its
 * index in the measure scope and starts that index; DEFAULT is built with 0, 1, 1.
 */
package unnamed;

public final class ContentNode extends ContentNodeBase {
    public static final ContentNode DEFAULT = new ContentNode(0, 1, 1);

    public ContentNode(int first, int second, int third) {
        super(first, second, third);
    }

    @Override
    public final void layout(LayoutScope scope, Reversible value, MeasureScope measureScope, Constraints cnst, ItemSource layoutDirection) {
        // The cast throws ClassCastException if object 0 is not a DefaultMeasurable.
        DefaultMeasurable measurable = (DefaultMeasurable) scope.getObject(0);
        // getClass throws NullPointerException when object 0 is null.
        measurable.getClass();
        int placeableSize = measureScope.indexOf(measurable);
        measureScope.ensureStarted(placeableSize);
    }
}
