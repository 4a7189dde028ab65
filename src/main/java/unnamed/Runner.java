/*
 * A Runnable that acts on a Toggle: variant 0 calls touchState(false), and any other variant calls
 * markStale.
 */
package unnamed;

public final class Runner implements Runnable {
    public final byte variant;
    public final Toggle target;

    public Runner(Toggle toggle, byte b) {
        this.variant = b;
        this.target = toggle;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0:
                this.target.touchState(false);
                return;
            default:
                this.target.markStale();
                return;
        }
    }
}
