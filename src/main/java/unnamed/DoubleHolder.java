/*
 * A mutable, serializable box holding one double; toString prints only the number.
 */
package unnamed;

import java.io.Serializable;

public final class DoubleHolder implements Serializable {
    public double value;

    public final String toString() {
        return String.valueOf(this.value);
    }
}
