/*
 * Holds the outcome of a connection attempt: the plan that was tried, an optional next plan and an
 * optional failure. `equals`, `hashCode` and `toString` all work on these three fields. The masked
 * constructor always leaves the next plan `null` and drops the failure when bit 4 of the mask is
 * set.
 */
package unnamed;

public final class ConnectResult {
    public final ConnectionPlan plan;
    public final ConnectionPlan nextPlan;
    public final Throwable throwable;

    public ConnectResult(ConnectionPlan plan, SocketConnectionPlan nextPlan, Throwable throwable) {
        this.plan = plan;
        this.nextPlan = nextPlan;
        this.throwable = throwable;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof ConnectResult)) {
            return false;
        }

        final ConnectResult c = (ConnectResult)o;
        if (!Builders.isEqual(this.plan, c.plan)) {
            return false;
        }

        if (!Builders.isEqual(this.nextPlan, c.nextPlan)) {
            return false;
        }

        if (!Builders.isEqual(this.throwable, c.throwable)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the standard multiply-by-31 combination. `plan` is dereferenced directly and must
        // be non-null, while a `null` next plan or throwable hashes as 0.
        int i = this.plan.hashCode() * 31;
        final ConnectionPlan nextPlan = this.nextPlan;
        int n;
        if (nextPlan == null) {
            n = 0;
        } else {
            n = nextPlan.hashCode();
        }

        i = (i + n) * 31;
        final Throwable throwable = this.throwable;
        int hashCode;
        if (throwable != null) {
            hashCode = throwable.hashCode();
        } else {
            hashCode = 0;
        }
        return i + hashCode;
    }

    @Override
    public final String toString() {
        return "ConnectResult(plan=" + this.plan + ", nextPlan=" + this.nextPlan + ", throwable=" + this.throwable + ')';
    }

    public ConnectResult(ConnectionPlan plan, Throwable t, int mask) {
        // Example: a mask of 4 stores a `null` throwable, and a mask of 0 keeps `t`; the next plan
        // is `null` in both cases.
        this(plan, null, (mask & 0b100) != 0 ? null : t);
    }
}
