/*
 * Callback run with a focus request for a node that hosts an Android view. Variant 0 acts only
 * when the view is neither focused nor holding focus. It converts the request direction and finds
 * the bounds of the currently focused target under the focus owner's root. It shifts those bounds
 * into the view's coordinates and passes them to requestFocus as a hint. If Android refuses, the
 * request is marked cancelled. Any other variant only calls requireView, and both variants return
 * Unit.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

public final class FocusBoundsRequester implements Function1 {
    public final byte variant;
    public final FocusInteropNode node;

    public FocusBoundsRequester(FocusInteropNode focusInteropNode, byte b) {
        this.variant = b;
        this.node = focusInteropNode;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.variant;
        Unit unit = Unit.INSTANCE;
        FocusInteropNode focusInteropNode = this.node;
        FocusRequest focusRequest = (FocusRequest) obj;
        switch (b) {
            case 0: {
                View view = NodeUtils.requireView(focusInteropNode);
                if (!view.isFocused() && !view.hasFocus()) {
                    FocusOwner focusOwner = ((FocusHost) OwnerUtils.requireOwner(focusInteropNode)).getFocusOwner();
                    View rootView = CommonUtils.rootView(focusInteropNode);
                    Integer direction = FocusInterop.toAndroidDirection(focusRequest.direction);
                    int[] rootLocation = new int[2];
                    rootView.getLocationOnScreen(rootLocation);
                    int[] viewLocation = new int[2];
                    view.getLocationOnScreen(viewLocation);
                    LayoutCoordinates focused = TextDisplay.findFocused(((FocusOwnerImpl) focusOwner).rootTarget);
                    // With no focused target there are no bounds, so the rect stays null and focus
                    // is requested without a hint.
                    BoundsRect bounds = focused != null ? TextDisplay.focusRect(focused) : null;
                    Rect rect = null;
                    // Example: a focused left edge of 40, with the root at screen x 0 and the view
                    // at x 100, gives 40 + 0 - 100 = -60 in view coordinates.
                    if (bounds != null) {
                        // Translate the focused bounds from the root view into this view's coordinates
                        rect = new Rect(
                                (int) bounds.left + rootLocation[0] - viewLocation[0],
                                (int) bounds.top + rootLocation[1] - viewLocation[1],
                                (int) bounds.right + rootLocation[0] - viewLocation[0],
                                (int) bounds.bottom + rootLocation[1] - viewLocation[1]);
                    }
                    // Only a refused requestFocus sets cancelled; a view that already has focus
                    // leaves the request untouched.
                    if (!FocusInterop.requestFocus(view, direction, rect)) {
                        focusRequest.cancelled = true;
                    }
                }
                return unit;
            }
            default: {
                NodeUtils.requireView(focusInteropNode);
                return unit;
            }
        }
    }
}
