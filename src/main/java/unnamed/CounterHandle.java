/*
 * Changes a counter by one on one of two target types, chosen by kind. Kind 0 treats the target as
 * f51 and adjusts its A field; any other kind treats it as dp3 and adjusts k.
 */
package unnamed;

public final class CounterHandle {
    public final byte kind;
    public final Object target;

    public CounterHandle(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void decrement() {
        switch (this.kind) {
            case 0:
                ((f51) this.target).A--;
                return;
            // A target whose class does not match the kind fails the cast with ClassCastException.
            default:
                ((dp3) this.target).k--;
                return;
        }
    }

    public final void increment() {
        switch (this.kind) {
            case 0:
                ((f51) this.target).A++;
                return;
            default:
                ((dp3) this.target).k++;
                return;
        }
    }
}
