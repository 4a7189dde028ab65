/*
 * Wraps one WaiterNode and prints it as WaiterEB(<node>). It does not override equals or hashCode,
 * so instances compare by identity.
 */
package unnamed;

public final class WaiterEB {

    public final WaiterNode waiter;

    public WaiterEB(WaiterNode waiter) {
        this.waiter = waiter;
    }

    @Override
    public final String toString() {
        return "WaiterEB(" + this.waiter + ")";
    }
}
