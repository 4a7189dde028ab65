/*
 * Runs a reset on the target and then refreshes the target's owner; every kind value takes the
 * same two steps in the same order.
 */
package unnamed;

public final class ActionRunner implements Action {
    public final Target target;
    public final byte kind;

    public ActionRunner(Target target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                target.reset();
                target.owner.refresh();
                return;
            default:
                target.reset();
                target.owner.refresh();
                return;
        }
    }
}
