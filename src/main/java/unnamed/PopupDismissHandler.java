package unnamed;

import android.widget.PopupWindow;

/**
 * Forwards a PopupWindow dismissal to a DismissCallback by calling its onDismissed method.
 */
public final class PopupDismissHandler implements PopupWindow.OnDismissListener {
    public final DismissCallback listener;

    public PopupDismissHandler(DismissCallback dismissCallback) {
        this.listener = dismissCallback;
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        this.listener.onDismissed();
    }
}
