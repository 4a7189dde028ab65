/*
 * Deferred action on a PopupOwner, chosen by the action byte. Action 0 hides the list selection
 * and requests a layout. Any other value shows the popup again when the list has more items than
 * laid-out children but no more children than maxItems.
 */
package unnamed;

public final class PopupRunnable implements Runnable {
    public final byte action;
    public final PopupOwner owner;

    public PopupRunnable(PopupOwner popupOwner, byte action) {
        this.action = action;
        this.owner = popupOwner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                PopupOwner popupOwner = this.owner;
                DropDownList dropDownList = popupOwner.list;
                if (dropDownList != null) {
                    dropDownList.setListSelectionHidden(true);
                    dropDownList.requestLayout();
                    return;
                }
                return;
            default:
                PopupOwner popupOwner2 = this.owner;
                // Returns early unless the list exists, is attached to a window and has more items
                // than its current child count.
                if (popupOwner2.list == null || !popupOwner2.list.isAttachedToWindow() || popupOwner2.list.getCount() <= popupOwner2.list.getChildCount()) {
                    return;
                }
                int childCount = popupOwner2.list.getChildCount();
                int i = popupOwner2.maxItems;
                // The popup is shown only while the child count is at most maxItems, and input
                // method mode 2 is set before show.
                if (childCount <= i) {
                    popupOwner2.popup.setInputMethodMode(2);
                    popupOwner2.show();
                    return;
                }
                return;
        }
    }
}
