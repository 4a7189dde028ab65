/*
 * Adapts a menu item expand listener. Each collapse or expand callback passes the item through the
 * wrapper, hands the wrapped item to the delegate, and returns the delegate's answer unchanged.
 */
package unnamed;

import android.view.MenuItem;

public final class MenuItemExpandListener implements MenuItem.OnActionExpandListener {
    public final MenuItemWrapper wrapper;
    public final MenuItem.OnActionExpandListener delegate;

    public MenuItemExpandListener(MenuItemWrapper wrapper, MenuItem.OnActionExpandListener delegate) {
        this.wrapper = wrapper;
        this.delegate = delegate;
    }

    @Override
    public final boolean onMenuItemActionCollapse(MenuItem item) {
        MenuItem wrapped = wrapper.wrap(item);
        return delegate.onMenuItemActionCollapse(wrapped);
    }

    @Override
    public final boolean onMenuItemActionExpand(MenuItem item) {
        MenuItem wrapped = wrapper.wrap(item);
        return delegate.onMenuItemActionExpand(wrapped);
    }
}
