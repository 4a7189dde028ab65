package unnamed;

import android.view.KeyEvent;

public interface KeyEventHandler extends MapEventSource2 {
    /**
     * Called before onKeyEvent; both return whether the event was consumed.
     */
    boolean onPreKeyEvent(KeyEvent keyEvent);
    boolean onKeyEvent(KeyEvent keyEvent);
}
