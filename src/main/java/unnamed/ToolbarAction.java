/*
 * Runnable that runs one of two actions on a Toolbar. Kind 0 collapses the action view of the item
 * held by the toolbar's presenter Q; any other kind calls toolbar.m().
 */
package unnamed;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarAction implements Runnable {
    public final byte kind;
    public final Toolbar toolbar;

    public ToolbarAction(Toolbar toolbar, byte kind) {
        this.kind = kind;
        this.toolbar = toolbar;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte kind = this.kind;
        Toolbar toolbar = this.toolbar;
        switch (kind) {
            case 0:
                g44 presenter = toolbar.Q;
                // With no presenter, or no item held in g, there is nothing to collapse and run
                // simply returns.
                p52 expandedItem = presenter == null ? null : presenter.g;
                if (expandedItem != null) {
                    expandedItem.collapseActionView();
                    return;
                }
                return;
            default:
                toolbar.m();
                return;
        }
    }
}
