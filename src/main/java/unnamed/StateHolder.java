/*
 * Holds a process-wide AtomicReference that starts at InitialState.VALUE when the class is
 * initialized.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public abstract class StateHolder {
    public static final AtomicReference STATE;

    static {
        STATE = new AtomicReference<>(InitialState.VALUE);
        new AtomicLong(1L);
    }
}
