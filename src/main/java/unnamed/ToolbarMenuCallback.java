/*
 * Menu callbacks bound to a Toolbar. Item selection always returns false. A menu change triggers a
 * call on the toolbar, except while its overflow presenter exists and reports the overflow as
 * showing.
 */
package unnamed;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarMenuCallback implements MenuActionCallback, MenuCallback {
    public final Toolbar toolbar;

    public ToolbarMenuCallback(Toolbar bar) {
        this.toolbar = bar;
    }

    @Override
    public final boolean onItemSelected(MenuModel menu, MenuItem item) {
        return false;
    }

    @Override
    public final void onMenuChanged(MenuModel menu) {
        OverflowPresenter p = this.toolbar.f.y;
        if (p != null && p.isOverflowShowing()) {
            return;
        }
        this.toolbar.L.V();
    }
}
