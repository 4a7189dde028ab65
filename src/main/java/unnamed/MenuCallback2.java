/*
 * Receives clicks on the items of a MenuHost and updates to that menu.
 */
package unnamed;

import android.view.MenuItem;

public interface MenuCallback2 {
    void onMenuItemClicked(MenuHost menu, MenuItem item);

    void onMenuUpdated(MenuHost menu, MenuUpdate update);
}
