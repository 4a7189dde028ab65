/*
 * Adapts a PendingTask to ValueSupplier: get runs the task and returns UnitValue.INSTANCE, and
 * kind 0 also passes the task's result to checkNotNull.
 */
package unnamed;

public final class ByteSwitchAction implements ValueSupplier {
    public final byte kind;
    public final PendingTask job;

    public ByteSwitchAction(PendingTask task, byte b) {
        this.kind = b;
        this.job = task;
    }

    @Override
    public final Object get() {
        byte b = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        PendingTask job = this.job;
        switch (b) {
            case 0:
                ArgumentChecks.checkNotNull(job.run());
                return unit;
            default:
                job.run();
                return unit;
        }
    }
}
