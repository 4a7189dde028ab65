/*
 * One-argument callback that ties an InteropViewHolder to its layout node, with the step chosen by
 * mode. Mode 0 receives Coordinates: it lays out the holder, flags the owner view for layout, and
 * re-dispatches window insets when the view's screen location or size has changed. Mode 1 receives
 * the node owner: for a ComposeOwnerView it registers the holder with the views handler, records
 * the holder-to-node mapping both ways and sets an accessibility delegate, and in every case it
 * parents the child view. Other modes only lay out the holder.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class HolderCallback implements Lambda1 {

    public final byte mode;

    public final InteropViewHolder holder;

    public final UiLayoutNode layoutNode;

    public HolderCallback(InteropViewHolder holder, UiLayoutNode layoutNode, byte mode) {
        this.mode = mode;
        this.holder = holder;
        this.layoutNode = layoutNode;
    }

    @Override
    public final Object invoke(Object it) {
        UnitValue unit = UnitValue.INSTANCE;
        UiLayoutNode layoutNode = this.layoutNode;
        InteropViewHolder holder = this.holder;
        switch (this.mode) {
            case 0:
                Coordinates coordinates = (Coordinates) it;
                DataStoreExtensions.layoutHolder(holder, layoutNode);
                ((ComposeOwnerView) holder.owner).layoutPending = true;
                // location is reused as the output buffer of getLocationOnScreen, so the old x and
                // y must be read out before that call overwrites them.
                int[] location = holder.location;
                int previousX = location[0];
                int previousY = location[1];
                View view = holder.view;
                view.getLocationOnScreen(location);
                long previousSize = holder.lastSize;
                // The new size is stored before the comparison, so holder.lastSize is current even
                // when no insets are dispatched.
                long size = holder.lastSize = coordinates.size();
                InsetsCompat insets = holder.insets;
                // Re-dispatch insets when the holder moved or changed size.
                if (insets != null && (previousX != location[0] || previousY != location[1] || !LongPair.areSame(previousSize, size))) {
                    WindowInsets windowInsets = holder.insetsForLayout(insets).toWindowInsets();
                    // toWindowInsets can return null, in which case nothing is dispatched.
                    if (windowInsets != null) {
                        view.dispatchApplyWindowInsets(windowInsets);
                    }
                }
                return unit;
            case 1:
                NodeOwner nodeOwner = (NodeOwner) it;
                View childView = holder.view;
                // Only a ComposeOwnerView owner gets the handler registration and accessibility
                // setup; for any other owner, only the child view is attached.
                ComposeOwnerView ownerView = nodeOwner instanceof ComposeOwnerView ? (ComposeOwnerView) nodeOwner : null;
                if (ownerView != null) {
                    ownerView.getAndroidViewsHandler$ui().getHolderToLayoutNode().put(holder, layoutNode);
                    ownerView.getAndroidViewsHandler$ui().addView(holder);
                    ownerView.getAndroidViewsHandler$ui().getLayoutNodeToHolder().put(layoutNode, holder);
                    // Sets View.IMPORTANT_FOR_ACCESSIBILITY_YES so the holder is exposed to
                    // accessibility services with the delegate set below.
                    holder.setImportantForAccessibility(1);
                    ViewCompatHelper.setAccessibilityDelegate(holder, new HolderAccessibilityDelegate(ownerView, layoutNode, ownerView));
                }
                // The add is skipped when the child is already inside the holder, so repeating
                // this step does not add the same view twice.
                if (childView.getParent() != holder) {
                    holder.addView(childView);
                }
                return unit;
            default:
                LayoutEvent event = (LayoutEvent) it;
                DataStoreExtensions.layoutHolder(holder, layoutNode);
                return unit;
        }
    }
}
