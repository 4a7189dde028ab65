/*
 * Forwards touch drags from an action-menu item or an overflow button to that view's popup menu.
 * Kind 0 is set by the ActionMenuItemView constructor and kind 1 by the OverflowButtonView one.
 * getPopup finds the popup through the view's presenter. onForwardingStarted opens it, and
 * onForwardingStopped hides the overflow menu on kind 1.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.view.menu.ActionMenuItemView;

public final class MenuItemAccessibilityHelper extends DragForwardingListener {
    public final byte kind;
    public final View view;

    /**
     * Kind 0: the item view is both the forwarding source and the view whose popup is looked up.
     */
    public MenuItemAccessibilityHelper(ActionMenuItemView actionMenuItemView) {
        super(actionMenuItemView);
        this.kind = (byte) 0;
        this.view = actionMenuItemView;
    }

    @Override
    public final PopupListMenu getPopup() {
        byte b = this.kind;
        View view = this.view;
        MenuPopup popup = null;
        switch (b) {
            case 0:
                // Kind 0 goes from the item's popup callback to the presenter's actionButtonPopup,
                // and yields null if either is missing.
                ItemPopupCallback callback = ((ActionMenuItemView) view).mPopupCallback;
                if (callback != null) {
                    PopupMenuHelper popupHelper = ((PopupCallbackImpl) callback).presenter.actionButtonPopup;
                    if (popupHelper != null) {
                        popup = popupHelper.getPopup();
                        break;
                    }
                }
                break;
            default:
                // Kind 1 reads the overflow popup straight from the button's presenter.
                PopupMenuHelper overflowPopup = ((OverflowButtonView) view).presenter.overflowPopup;
                if (overflowPopup != null) {
                    popup = overflowPopup.getPopup();
                    break;
                }
                break;

        }
        return popup;
    }

    @Override
    public final boolean onForwardingStarted() {
        byte b = this.kind;
        View view = this.view;
        boolean z = true;
        switch (b) {
            case 0:
                ActionMenuItemView actionMenuItemView = (ActionMenuItemView) view;
                MenuItemInvoker invoker = actionMenuItemView.mItemInvoker;
                // Forwarding starts only if the invoker accepts the item and its popup is showing
                // afterwards; otherwise it returns false.
                if (invoker != null && invoker.invokeItem(actionMenuItemView.mItemData)) {
                    PopupListMenu popup = getPopup();
                    if (popup != null && popup.isShowing()) {
                        return z;
                    }
                }
                return false;
            default:
                ((OverflowButtonView) view).presenter.showOverflowMenu();
                return z;
        }
    }

    @Override
    public boolean onForwardingStopped() {
        switch (this.kind) {
            case 1:
                MenuActionPresenter presenter = ((OverflowButtonView) this.view).presenter;
                // While postedOpenRunnable is set, it returns false and leaves the menu alone;
                // otherwise it hides the overflow menu and returns true.
                if (presenter.postedOpenRunnable != null) {
                    return false;
                }
                presenter.hideOverflowMenu();
                return true;
            default:
                return super.onForwardingStopped();
        }
    }

    /**
     * The forwarding source is the anchor, while presenter lookups use the button, so the two
     * views may differ.
     */
    public MenuItemAccessibilityHelper(OverflowButtonView button, OverflowButtonView anchor) {
        super(anchor);
        this.kind = (byte) 1;
        this.view = button;
    }
}
