/*
 * Tracks pointer hover to set a hover icon. On the Main pass, the first supported change decides
 * what happens. Batch type 4 marks a refocus as pending and may apply this node's icon or an
 * ancestor's. Type 5 hands the icon back to an ancestor or clears it. Detach and cancel also clear
 * it. When focusTarget is set, the touch bounds are widened.
 */
package unnamed;

import java.util.List;

public abstract class FocusNode extends SheetBase implements TraversableNode, PointerInputNode, LocalConsumer {
   public boolean pendingRefocus;
   public TouchTarget focusTarget;
   public HoverIcon defaultFocus;

   public FocusNode(HoverIcon defaultFocus, TouchTarget focusTarget) {
      this.focusTarget = focusTarget;
      this.defaultFocus = defaultFocus;
   }

   @Override
   public final void onDetach() {
      this.clearPendingFocus();
   }

   @Override
   public final void onPointerEvent(PointerEventBatch event, EventPass pass, long bounds) {
      // Every pass other than Main is ignored.
      if (pass == EventPass.Main) {
         List changes = event.changes;
         int size = changes.size();
         for (int i = 0; i < size; i++) {
            // The check is on each change's type, but the branch is chosen by the batch's type.
            // Only the first supported change matters, since every path after it returns.
            if (this.isSupportedEvent(((PointerChange) changes.get(i)).type)) {
               int type = event.type;
               if (type == 4) {
                  this.pendingRefocus = true;
                  this.onFocusEntered();
                  return;
               }

               if (type == 5) {
                  this.clearPendingFocus();
                  return;
               }

               return;
            }
         }
         return;
      }
   }

   public final void requestDefaultFocus() {
      NodeHolder holder = new NodeHolder();
      NodeTraversal.visitAncestors(this, new AncestorIconFinder(holder));
      FocusNode found = (FocusNode) holder.value;
      HoverIcon icon;
      // An ancestor found by the traversal wins if its defaultFocus is non-null; otherwise this
      // node's own icon is used.
      if (found == null || (icon = found.defaultFocus) == null) {
         icon = this.defaultFocus;
      }

      this.applyFocusState(icon);
   }

   public void applyFocusState(DefaultsHolder2 icon) {
      // With no service present this does nothing. A null icon clears the delegate.
      ModifierBase service = (ModifierBase) HandleUtil.currentValueOf(this, LocalKeys.pointerService);
      if (service != null) {
         ((FieldBinder) service).delegate = icon;
      }
   }

   public final void onFocusEntered() {
      LocationResult result = new LocationResult();
      result.value = true;
      NodeTraversal.visitDescendants(this, new DescendantAction(result, (byte) 1));
      // The flag starts true and the descendant visit may set it false. That blocks this node from
      // applying its icon.
      if (result.value) {
         this.requestDefaultFocus();
      }
   }

   public boolean isSupportedEvent(int type) {
      // Change types 3 and 4 are excluded.
      return type != 3 && type != 4;
   }

   public final void clearPendingFocus() {
      if (this.pendingRefocus) {
         this.pendingRefocus = false;
         // When detached, the pending flag is still cleared, but the icon is left unchanged.
         if (isAttached) {
            NodeHolder holder = new NodeHolder();
            NodeTraversal.visitAncestors(this, new TraversalAction(holder, (byte) 2));
            FocusNode found = (FocusNode) holder.value;
            if (found != null) {
               found.requestDefaultFocus();
            } else {
               this.applyFocusState(null);
            }
         }
      }
   }

   @Override
   public final void onPointerCancel() {
      this.clearPendingFocus();
   }

   @Override
   public final long touchBoundsExpansion() {
      if (this.focusTarget != null) {
         DensityScope density = NodeUtils.requireLayoutNode(this).density;
         int sentinel = DefaultValues.SENTINEL;
         // Packs 10, 40, 10 and 40, each turned into pixels with the layout node's density.
         return BoundsPacking.pack(density.roundToPx(10.0F), density.roundToPx(40.0F), density.roundToPx(10.0F), density.roundToPx(40.0F));
      }

      // Without a focus target, the default packed value is returned.
      return DefaultValues.DEFAULT_PACKED_VALUE;
   }
}
