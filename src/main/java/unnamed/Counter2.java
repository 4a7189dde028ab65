/*
 * Mutable, serializable int holder whose toString is the bare value, so 42 prints as "42".
 */
package unnamed;

import java.io.Serializable;

public final class Counter2 implements Serializable {
    public int value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
