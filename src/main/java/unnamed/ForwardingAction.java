/*
 * Wraps a call to one of two static functions as a Provider and holds its three arguments until
 * getValue2 runs it. Each constructor fixes the mode and hands a function-reference name and
 * descriptor to ReceiverFunctionReference. Mode 0 returns BringIntoViewNode.localRect for the
 * node, coordinates and rect source; mode 1 returns GestureRouter.isCurrent for the router,
 * attached map and style.
 */
package unnamed;

public final class ForwardingAction extends ReceiverFunctionReference implements Provider {
    public final byte mode;
    public final Object first;
    public final Object second;
    public final Object third;

    public ForwardingAction(BringIntoViewNode first, LayoutCoords second, RectSource third) {
        // The descriptor strings only label the reference; getValue2 picks the call by mode, not
        // by them.
        super(0, SelectionDisplay.class, "localRect", "bringIntoView$localRect(Landroidx/compose/foundation/relocation/BringIntoViewResponderNode;Landroidx/compose/ui/layout/LayoutCoordinates;Lkotlin/jvm/functions/Function0;)Landroidx/compose/ui/geometry/Rect;", 0);
        this.mode = 0;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public ForwardingAction(GestureRouter first, AttachedMap second, StyleManager third) {
        super(0, SelectionDisplay.class, "valid", "capture$valid(Lorg/maplibre/compose/interaction/internal/FeatureClickDispatcher;Lorg/maplibre/compose/map/MapAttachment;Lorg/maplibre/compose/style/StyleBinding;)Z", 0);
        this.mode = 1;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object getValue2() {
        byte mode = this.mode;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // The fields are typed Object, so each branch casts back to the types its constructor
        // took; mode 1 lands in default.
        switch (mode) {
            default:
                return GestureRouter.isCurrent((GestureRouter) first, (AttachedMap) second, (StyleManager) third);
            case 0:
                return BringIntoViewNode.localRect((BringIntoViewNode) first, (LayoutCoords) second, (RectSource) third);
        }
    }
}
