/*
 * Callbacks through which a MenuModel reports content changes and item selections.
 */
package unnamed;

import android.view.MenuItem;

public interface MenuCallback
{
    void onMenuChanged(MenuModel sender);

    boolean onItemSelected(MenuModel sender, MenuItem menuItem);
}
